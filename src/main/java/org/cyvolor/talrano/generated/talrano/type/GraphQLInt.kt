/*
 * Maps the schema's Int scalar to kotlin.Int when values of this type are read.
 */
package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Int",
      className = "kotlin.Int"
    )
  }
}
