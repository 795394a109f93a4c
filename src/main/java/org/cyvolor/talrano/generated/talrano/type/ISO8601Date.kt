/*
 * Maps the ISO8601Date scalar to kotlin.Any, so fields of this type carry an untyped value.
 */
package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.CustomScalarType

class ISO8601Date {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "ISO8601Date",
      className = "kotlin.Any"
    )
  }
}
