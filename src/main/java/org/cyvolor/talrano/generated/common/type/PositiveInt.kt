/*
 * Declares the PositiveInt custom scalar, which Kotlin holds as Any and not as Int.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.CustomScalarType

class PositiveInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("PositiveInt", "kotlin.Any")
  }
}
