/*
 * Maps the schema's String scalar to kotlin.String. The `__typename` fields use this type.
 */
package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String"
    )
  }
}
