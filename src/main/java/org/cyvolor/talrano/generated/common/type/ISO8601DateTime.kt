/*
 * Declares the ISO8601DateTime custom scalar, so Kotlin sees its values only as kotlin.Any.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.CustomScalarType

class ISO8601DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("ISO8601DateTime", "kotlin.Any")
  }
}
