/*
 * Declares the GraphQL Boolean scalar, mapped to kotlin.Boolean for Apollo's type metadata.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
