/*
 * Declares the IncompleteDate object type used by airedOn and releasedOn, which select only its
 * date.
 */
package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class IncompleteDate {
  companion object {
    val type: ObjectType = ObjectType.Builder("IncompleteDate").build()
  }

  interface Data : Fragment.Data
}
