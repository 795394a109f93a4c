/*
 * Declares the schema's Anime object type and an empty marker interface for fragment data on it.
 */
package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class Anime {
  companion object {
    val type: ObjectType = ObjectType.Builder("Anime").build()
  }

  interface Data : Fragment.Data
}
