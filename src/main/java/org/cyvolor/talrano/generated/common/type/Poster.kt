/*
 * Names the GraphQL object type Poster and a Data marker interface for fragments on it.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class Poster {
  companion object {
    val type: ObjectType = ObjectType.Builder("Poster").build()
  }

  interface Data : Fragment.Data
}
