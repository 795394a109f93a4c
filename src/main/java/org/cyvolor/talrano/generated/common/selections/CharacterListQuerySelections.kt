/*
 * Describes, as Apollo compiled selections, the response shape of a characters query, so Apollo's
 * runtime can walk it field by field, for example when reading or writing the normalized cache.
 * The public root list holds one non-null list of non-null Character objects, and its three
 * arguments come from operation variables. Each item's fields come from the shared
 * CharacterBasicSelections fragment, reached through the private list above the root.
 */
package org.cyvolor.talrano.generated.common.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.common.fragment.selections.CharacterBasicSelections
import org.cyvolor.talrano.generated.common.type.Character
import org.cyvolor.talrano.generated.common.type.GraphQLString
import org.cyvolor.talrano.generated.common.type.Query

public object CharacterListQuerySelections {
  /**
   * Child selection for each character. It must be declared before __root because Kotlin
   * initializes object properties in declaration order and __root refers to it. The __typename
   * field lets the runtime check the object's concrete type against the fragment's "Character"
   * type condition.
   */
  private val __characters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Character",
      possibleTypes = listOf("Character")
    ).selections(
      selections = CharacterBasicSelections.__root
    ).build()
  )

  /**
   * limit, page and search are bound by name to operation variables. Their values are therefore
   * read from the variables supplied when the query runs rather than fixed in the query text.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "characters",
      type = Character.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__characters_limit
      ).value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(
        Query.__characters_page
      ).value(CompiledVariable("page")).build(),
      CompiledArgument.Builder(
        Query.__characters_search
      ).value(CompiledVariable("search")).build()
    )).selections(
      selections = __characters
    ).build()
  )
}
