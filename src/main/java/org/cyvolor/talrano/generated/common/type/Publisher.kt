/*
 * Names the GraphQL object type Publisher and a Data marker interface for fragments on it.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class Publisher {
  companion object {
    val type: ObjectType = ObjectType.Builder("Publisher").build()
  }

  interface Data : Fragment.Data
}
