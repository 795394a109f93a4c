package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

/**
 * Represents each of single Manga in manga collection
 */
class Manga {
  /**
   * The builder sets only the "Manga" type name here, with no interfaces or keys.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("Manga").build()
  }

  /**
   * Represents each of single Manga in manga collection
   */
  interface Data : Fragment.Data
}
