/*
 * Declares the schema's Character object type and an empty marker interface for fragment data on
 * it.
 */
package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class Character {
  companion object {
    val type: ObjectType = ObjectType.Builder("Character").build()
  }

  interface Data : Fragment.Data
}
