/*
 * Pairs a required person with a non-null list of rolesRu strings. The nested Person adds a
 * required __typename to the PersonBasic fields.
 */
package org.cyvolor.talrano.generated.talrano.fragment

interface PersonRole {
  val person: Person

  val rolesRu: List<String>

  interface Person : PersonBasic {
    override val id: String

    override val name: String

    override val russian: String?

    override val poster: Poster?

    val __typename: String

    interface Poster : PersonBasic.Poster {
      override val originalUrl: String

      override val mainUrl: String
    }

    companion object {
      fun Person.personBasic(): PersonBasic? {
        // Person extends PersonBasic, so this cast always succeeds.
        if (this is PersonBasic) return this
        return null
      }
    }
  }
}
