/*
 * Declares the Manga object type used by mangas, chronology and the Manga fragment condition.
 */
package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class Manga {
  companion object {
    val type: ObjectType = ObjectType.Builder("Manga").build()
  }

  interface Data : Fragment.Data
}
