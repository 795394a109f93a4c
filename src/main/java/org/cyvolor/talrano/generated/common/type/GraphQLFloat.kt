/*
 * Declares the GraphQL Float scalar, which Kotlin code receives as Double.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
