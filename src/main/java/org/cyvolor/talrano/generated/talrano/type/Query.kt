/*
 * Declares the GraphQL object type named Query and an ids argument definition for each of its
 * animes, characters and mangas fields.
 */
package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class Query {
  interface Data : Fragment.Data

  companion object {
    /**
     * There are three separate definitions, one per field, even though all three arguments carry
     * the same name ids.
     */
    val __animes_ids = CompiledArgumentDefinition.Builder(name = "ids").build()
    val __characters_ids = CompiledArgumentDefinition.Builder(name = "ids").build()
    val __mangas_ids = CompiledArgumentDefinition.Builder(name = "ids").build()
    val type = ObjectType.Builder(name = "Query").build()
  }
}
