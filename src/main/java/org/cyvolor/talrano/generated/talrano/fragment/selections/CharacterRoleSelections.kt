/*
 * Builds the compiled Apollo selections for a character role: the rolesRu list and a required
 * character. The character's sub-selection is __typename plus an inline fragment on Character that
 * reuses the basic character fields.
 */
package org.cyvolor.talrano.generated.talrano.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.talrano.type.GraphQLString

object CharacterRoleSelections {
  /**
   * Sits above __root, which reads it during initialization.
   */
  private val __character =
      listOf(CompiledField.Builder(name = "__typename", type=GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("Character", listOf("Character"))
          .selections(CharacterBasicSelections.__root)
          .build())

  /**
   * rolesRu is notNull both inside and outside the list, which matches the non-null List<String>
   * property.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "rolesRu", type=GraphQLString.type.notNull().list().notNull())
          .build(),
          CompiledField.Builder(name = "character", type=org.cyvolor.talrano.generated.talrano.type.Character.type.notNull())
          .selections(__character)
          .build())
}
