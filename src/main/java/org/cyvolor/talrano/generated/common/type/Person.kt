package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

/**
 * Represents each of single person in persons collection
 */
class Person {
  /**
   * The builder sets only the "Person" type name here, with no interfaces or keys.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("Person").build()
  }

  /**
   * Represents each of single person in persons collection
   */
  interface Data : Fragment.Data
}
