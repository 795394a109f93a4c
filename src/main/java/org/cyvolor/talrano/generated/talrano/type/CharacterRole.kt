/*
 * Declares the CharacterRole object type, which types the characterRoles field and its fragment
 * condition.
 */
package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class CharacterRole {
  companion object {
    val type: ObjectType = ObjectType.Builder("CharacterRole").build()
  }

  interface Data : Fragment.Data
}
