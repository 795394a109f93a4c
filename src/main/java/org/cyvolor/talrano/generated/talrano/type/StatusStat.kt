/*
 * Declares the GraphQL object type named StatusStat, with an empty Data interface extending
 * Fragment.Data.
 */
package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class StatusStat {
  interface Data : Fragment.Data

  companion object {
    val type = ObjectType.Builder(name = "StatusStat").build()
  }
}
