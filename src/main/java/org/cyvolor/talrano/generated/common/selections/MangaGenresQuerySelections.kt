/*
 * Describes the response shape of a genre query limited to manga: one non-null list of non-null
 * Genre objects. Each item is filled from the shared GenresSelections fragment after a __typename
 * field that is used to match the "Genre" type condition. Unlike the other queries here, it takes
 * no operation variables.
 */
package org.cyvolor.talrano.generated.common.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.common.fragment.selections.GenresSelections
import org.cyvolor.talrano.generated.common.type.Genre
import org.cyvolor.talrano.generated.common.type.GraphQLString
import org.cyvolor.talrano.generated.common.type.Query

public object MangaGenresQuerySelections {
  private val __genres: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Genre",
      possibleTypes = listOf("Genre")
    ).selections(
      selections = GenresSelections.__root
    ).build()
  )

  /**
   * The entryType argument is the literal "Manga", written into the query itself, so a caller
   * cannot change it through variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "genres",
      type = Genre.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__genres_entryType
      ).value("Manga").build()
    )).selections(
      selections = __genres
    ).build()
  )
}
