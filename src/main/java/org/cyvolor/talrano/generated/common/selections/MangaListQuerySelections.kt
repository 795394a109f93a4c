/*
 * Describes the response shape of a filtered, paged manga list query for Apollo's runtime. Three
 * private lists nest from the inside out. The innermost is the date inside airedOn. Next is each
 * manga item, which combines __typename, the shared MangaContentSelections fragment and airedOn.
 * Last is the public root field, whose arguments carry the filters. The lists are declared
 * child-first because Kotlin initializes object properties in declaration order and each list
 * refers to the ones above it.
 */
package org.cyvolor.talrano.generated.common.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.common.fragment.selections.MangaContentSelections
import org.cyvolor.talrano.generated.common.type.GraphQLString
import org.cyvolor.talrano.generated.common.type.ISO8601Date
import org.cyvolor.talrano.generated.common.type.IncompleteDate
import org.cyvolor.talrano.generated.common.type.Manga
import org.cyvolor.talrano.generated.common.type.Query

public object MangaListQuerySelections {
  /**
   * Only the nullable date is read from airedOn. The wrapping IncompleteDate object is nullable
   * too, so either level can be absent.
   */
  private val __airedOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    )
    .build()
  )

  /**
   * Each manga matches the "Manga" type condition through __typename and takes its fields from
   * MangaContentSelections. It also selects airedOn directly at this level.
   */
  private val __mangas: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Manga",
      possibleTypes = listOf("Manga")
    ).selections(
      selections = MangaContentSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "airedOn",
      type = IncompleteDate.type
    ).selections(
      selections = __airedOn
    ).build()
  )

  /**
   * Of the eleven arguments, only censored is a literal, fixed in the query as false. The other
   * ten are each bound to the operation variable of the same name. For example, a page variable of
   * 2 becomes the page argument's value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mangas",
      type = Manga.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__mangas_censored
      ).value(false).build(),
      CompiledArgument.Builder(
        Query.__mangas_genre
      ).value(CompiledVariable("genre")).build(),
      CompiledArgument.Builder(
        Query.__mangas_kind
      ).value(CompiledVariable("kind")).build(),
      CompiledArgument.Builder(
        Query.__mangas_limit
      ).value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(
        Query.__mangas_order
      ).value(CompiledVariable("order")).build(),
      CompiledArgument.Builder(
        Query.__mangas_page
      ).value(CompiledVariable("page")).build(),
      CompiledArgument.Builder(
        Query.__mangas_publisher
      ).value(CompiledVariable("publisher")).build(),
      CompiledArgument.Builder(
        Query.__mangas_score
      ).value(CompiledVariable("score")).build(),
      CompiledArgument.Builder(
        Query.__mangas_search
      ).value(CompiledVariable("search")).build(),
      CompiledArgument.Builder(
        Query.__mangas_season
      ).value(CompiledVariable("season")).build(),
      CompiledArgument.Builder(
        Query.__mangas_status
      ).value(CompiledVariable("status")).build()
    )).selections(
      selections = __mangas
    ).build()
  )
}
