/*
 * Describes, as an Apollo compiled selection tree, what a relation entry reads: an optional anime,
 * an optional manga and a required relationText. Each of the two media branches adds __typename, a
 * fragment spread for its content fields and a nullable airedOn object narrowed to its date.
 * __root nests the private lists, which are declared first so they are initialized before it.
 */
package org.cyvolor.talrano.generated.talrano.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.talrano.type.Anime
import org.cyvolor.talrano.generated.talrano.type.GraphQLString
import org.cyvolor.talrano.generated.talrano.type.ISO8601Date
import org.cyvolor.talrano.generated.talrano.type.IncompleteDate
import org.cyvolor.talrano.generated.talrano.type.Manga

public object RelatedFragmentSelections {
  private val __airedOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    ).build()
  )

  /**
   * __typename is requested next to the spread so the Anime type condition can be checked against
   * the response. possibleTypes holds only Anime, so the spread applies whenever the object is
   * present.
   */
  private val __anime: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Anime",
      possibleTypes = listOf("Anime")
    )
    .selections(AnimeContentSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "airedOn",
      type = IncompleteDate.type
    )
    .selections(__airedOn)
    .build()
  )

  /**
   * Same content as __airedOn; the suffix only gives the manga branch its own property name.
   */
  private val __airedOn1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    ).build()
  )

  private val __manga: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Manga",
      possibleTypes = listOf("Manga")
    )
    .selections(MangaContentSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "airedOn",
      type = IncompleteDate.type
    )
    .selections(__airedOn1)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "anime",
      type = Anime.type
    )
    .selections(__anime)
    .build(),
    CompiledField.Builder(
      name = "manga",
      type = Manga.type
    )
    .selections(__manga)
    .build(),
    CompiledField.Builder(
      name = "relationText",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
