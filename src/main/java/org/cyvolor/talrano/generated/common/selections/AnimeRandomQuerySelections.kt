/*
 * Describes an animes field that uses only fixed filters and returns items through the
 * AnimeBasicSelections fragment plus score. The item shape matches the airing selections, but no
 * variables are passed at all.
 */
package org.cyvolor.talrano.generated.common.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.common.fragment.selections.AnimeBasicSelections
import org.cyvolor.talrano.generated.common.type.Anime
import org.cyvolor.talrano.generated.common.type.GraphQLFloat
import org.cyvolor.talrano.generated.common.type.GraphQLString
import org.cyvolor.talrano.generated.common.type.Query

public object AnimeRandomQuerySelections {
  /**
   * score is nullable and sits outside the fragment, so it is selected regardless of what
   * AnimeBasicSelections contains.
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
   * kind is passed as one comma-separated string, tv,movie,ona, not as a list. censored is true
   * here, unlike the false used by the list selections. order random, limit 12 and status released
   * are all literals, so every request sends identical arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "animes",
      type = Anime.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__animes_censored).value(true)
      .build(),
      CompiledArgument.Builder(Query.__animes_kind).value("tv,movie,ona")
      .build(),
      CompiledArgument.Builder(Query.__animes_limit).value(12)
      .build(),
      CompiledArgument.Builder(Query.__animes_order).value("random")
      .build(),
      CompiledArgument.Builder(Query.__animes_status).value("released")
      .build()
    ))
    .selections(
      selections = __animes
    )
    .build()
  )
}
