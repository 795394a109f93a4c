/*
 * Names the GraphQL object type IncompleteDate and gives fragments on it a shared Data marker
 * interface.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class IncompleteDate {
  companion object {
    val type: ObjectType = ObjectType.Builder("IncompleteDate").build()
  }

  interface Data : Fragment.Data
}
