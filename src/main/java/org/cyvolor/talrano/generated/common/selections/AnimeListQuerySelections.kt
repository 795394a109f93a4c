/*
 * Describes a filtered, paged animes query in which every filter except censored comes from an
 * operation variable. Its items combine the AnimeContentSelections fragment with an airedOn date.
 * The lists are built bottom-up: __airedOn feeds __animes, which feeds __root. Each one must be
 * declared above the one that reads it, because object properties initialize in declaration order.
 */
package org.cyvolor.talrano.generated.common.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.common.fragment.selections.AnimeContentSelections
import org.cyvolor.talrano.generated.common.type.Anime
import org.cyvolor.talrano.generated.common.type.GraphQLString
import org.cyvolor.talrano.generated.common.type.ISO8601Date
import org.cyvolor.talrano.generated.common.type.IncompleteDate
import org.cyvolor.talrano.generated.common.type.Query

public object AnimeListQuerySelections {
  /**
   * airedOn is a nullable IncompleteDate, and its only selected subfield, date, is itself
   * nullable, so a caller can get null at either level.
   */
  private val __airedOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    )
    .build()
  )

  /**
   * airedOn is requested next to the fragment rather than inside it, so it is selected whatever
   * AnimeContentSelections contains.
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
      selections = AnimeContentSelections.__root
    )
    .build(),
    CompiledField.Builder(
      name = "airedOn",
      type = IncompleteDate.type
    )
    .selections(
      selections = __airedOn
    )
    .build()
  )

  /**
   * censored is fixed to false, while twelve arguments each bind a CompiledVariable named the same
   * as the argument. Apollo fills these from the operation's variables when it resolves the field.
   * So two requests that differ only in page, for example 1 versus 2, produce distinct argument
   * values for animes.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "animes",
      type = Anime.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__animes_censored).value(false)
      .build(),
      CompiledArgument.Builder(Query.__animes_duration).value(CompiledVariable("duration"))
      .build(),
      CompiledArgument.Builder(Query.__animes_genre).value(CompiledVariable("genre"))
      .build(),
      CompiledArgument.Builder(Query.__animes_kind).value(CompiledVariable("kind"))
      .build(),
      CompiledArgument.Builder(Query.__animes_limit).value(CompiledVariable("limit"))
      .build(),
      CompiledArgument.Builder(Query.__animes_order).value(CompiledVariable("order"))
      .build(),
      CompiledArgument.Builder(Query.__animes_page).value(CompiledVariable("page"))
      .build(),
      CompiledArgument.Builder(Query.__animes_rating).value(CompiledVariable("rating"))
      .build(),
      CompiledArgument.Builder(Query.__animes_score).value(CompiledVariable("score"))
      .build(),
      CompiledArgument.Builder(Query.__animes_search).value(CompiledVariable("search"))
      .build(),
      CompiledArgument.Builder(Query.__animes_season).value(CompiledVariable("season"))
      .build(),
      CompiledArgument.Builder(Query.__animes_status).value(CompiledVariable("status"))
      .build(),
      CompiledArgument.Builder(Query.__animes_studio).value(CompiledVariable("studio"))
      .build()
    ))
    .selections(
      selections = __animes
    )
    .build()
  )
}
