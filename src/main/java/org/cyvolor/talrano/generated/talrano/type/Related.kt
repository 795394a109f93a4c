/*
 * Declares the GraphQL object type named Related, with an empty Data interface extending
 * Fragment.Data.
 */
package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class Related {
  interface Data : Fragment.Data

  companion object {
    val type = ObjectType.Builder(name = "Related").build()
  }
}
