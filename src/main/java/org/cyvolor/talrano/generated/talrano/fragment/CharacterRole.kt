/*
 * Pairs a required character with a non-null list of non-null rolesRu strings. The nested
 * Character adds a required __typename to the CharacterBasic fields.
 */
package org.cyvolor.talrano.generated.talrano.fragment

interface CharacterRole {
  val character: Character

  val rolesRu: List<String>

  interface Character : CharacterBasic {
    override val id: String

    override val name: String

    override val russian: String?

    override val poster: Poster?

    val __typename: String

    interface Poster : CharacterBasic.Poster {
      override val originalUrl: String

      override val mainUrl: String
    }

    companion object {
      fun Character.characterBasic(): CharacterBasic? {
        // Character extends CharacterBasic, so this cast always succeeds.
        if (this is CharacterBasic) return this
        return null
      }
    }
  }
}
