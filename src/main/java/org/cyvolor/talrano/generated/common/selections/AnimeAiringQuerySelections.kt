/*
 * Describes, as Apollo compiled selections, one animes field that takes fixed filters and a single
 * season variable. Each returned item is read through the AnimeBasicSelections fragment, and a
 * score field is added beside it. __animes is declared first because the initializer of __root
 * reads it, and object properties are initialized in declaration order.
 */
package org.cyvolor.talrano.generated.common.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.common.fragment.selections.AnimeBasicSelections
import org.cyvolor.talrano.generated.common.type.Anime
import org.cyvolor.talrano.generated.common.type.GraphQLFloat
import org.cyvolor.talrano.generated.common.type.GraphQLString
import org.cyvolor.talrano.generated.common.type.Query

public object AnimeAiringQuerySelections {
  /**
   * Each Anime item is checked by __typename against possibleTypes, so the fragment's fields apply
   * only when the server reports Anime. score sits outside the fragment and is nullable.
   */
  private val __animes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Anime",
      possibleTypes = listOf("Anime")
    )
    .selections(
      selections = AnimeBasicSelections.__root
    )
    .build(),
    CompiledField.Builder(
      name = "score",
      type = GraphQLFloat.type
    )
    .build()
  )

  /**
   * Every argument except season is a literal, so a request always passes kind tv, limit 12, order
   * popularity and status ongoing. Anime.type.notNull().list().notNull() means that neither the
   * list nor its items may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "animes",
      type = Anime.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__animes_kind).value("tv")
      .build(),
      CompiledArgument.Builder(Query.__animes_limit).value(12)
      .build(),
      CompiledArgument.Builder(Query.__animes_order).value("popularity")
      .build(),
      CompiledArgument.Builder(Query.__animes_season).value(CompiledVariable("season"))
      .build(),
      CompiledArgument.Builder(Query.__animes_status).value("ongoing")
      .build()
    ))
    .selections(
      selections = __animes
    )
    .build()
  )
}
