/*
 * Describes the genres field, filtered to the Anime entry type, with each genre's fields taken
 * from the GenresSelections fragment.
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

public object AnimeGenresQuerySelections {
  /**
   * __typename is selected beside the fragment so that each response item is matched against the
   * possible type Genre before the fragment's fields are read.
   */
  private val __genres: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Genre",
      possibleTypes = listOf("Genre")
    )
    .selections(
      selections = GenresSelections.__root
    )
    .build()
  )

  /**
   * entryType is a literal and no variable appears, so this selection is the same for every
   * request. Both the list and its items are non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "genres",
      type = Genre.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__genres_entryType).value("Anime")
      .build()
    ))
    .selections(
      selections = __genres
    )
    .build()
  )
}
