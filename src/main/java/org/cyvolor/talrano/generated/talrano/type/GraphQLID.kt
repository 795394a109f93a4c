/*
 * Maps the schema's ID scalar to kotlin.String, so identifiers are handled as strings, not
 * numbers.
 */
package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "ID",
      className = "kotlin.String"
    )
  }
}
