/*
 * Declares the ISO8601Date custom scalar, which is typed as kotlin.Any in Kotlin.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.CustomScalarType

class ISO8601Date {
  companion object {
    val type: CustomScalarType = CustomScalarType("ISO8601Date", "kotlin.Any")
  }
}
