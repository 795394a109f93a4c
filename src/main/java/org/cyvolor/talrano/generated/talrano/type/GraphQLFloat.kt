/*
 * Maps the schema's Float scalar to kotlin.Double, so values of this type are read as doubles.
 */
package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Float",
      className = "kotlin.Double"
    )
  }
}
