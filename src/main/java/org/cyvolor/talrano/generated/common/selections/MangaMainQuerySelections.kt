/*
 * Describes the response shape of a detail query that looks up mangas by id, for Apollo's runtime.
 * The root field passes one operation variable as the ids argument and returns a non-null list of
 * non-null Manga objects. Each item merges the shared MangaContentSelections fragment with many
 * fields selected directly. Some nested objects use their own shared fragments, each preceded by
 * __typename: external links, genres and the user rate. Others select plain fields inline:
 * publishers, topic and the two dates. Every private list sits above the lists that use it, since
 * object properties initialize in declaration order.
 */
package org.cyvolor.talrano.generated.common.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.common.fragment.selections.GenresSelections
import org.cyvolor.talrano.generated.common.fragment.selections.LinkSelections
import org.cyvolor.talrano.generated.common.fragment.selections.MangaContentSelections
import org.cyvolor.talrano.generated.common.fragment.selections.UserRateFragmentSelections
import org.cyvolor.talrano.generated.common.type.ExternalLink
import org.cyvolor.talrano.generated.common.type.Genre
import org.cyvolor.talrano.generated.common.type.GraphQLID
import org.cyvolor.talrano.generated.common.type.GraphQLInt
import org.cyvolor.talrano.generated.common.type.GraphQLString
import org.cyvolor.talrano.generated.common.type.ISO8601Date
import org.cyvolor.talrano.generated.common.type.IncompleteDate
import org.cyvolor.talrano.generated.common.type.Manga
import org.cyvolor.talrano.generated.common.type.Publisher
import org.cyvolor.talrano.generated.common.type.Query
import org.cyvolor.talrano.generated.common.type.Topic
import org.cyvolor.talrano.generated.common.type.UserRate

public object MangaMainQuerySelections {
  /**
   * Nested selection for airedOn, reading only its nullable date.
   */
  private val __airedOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    )
    .build()
  )

  /**
   * Each external link is filled from LinkSelections once __typename matches the "ExternalLink"
   * type condition.
   */
  private val __externalLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).selections(
      selections = LinkSelections.__root
    ).build()
  )

  /**
   * Same shape as the genre items in MangaGenresQuerySelections: __typename, then the shared
   * GenresSelections fragment.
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
    ).selections(
      selections = GenresSelections.__root
    ).build()
  )

  /**
   * Publishers select id and name inline with no fragment, so no __typename is requested. Both
   * fields are declared non-null.
   */
  private val __publishers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Same shape as __airedOn, but kept as its own list for releasedOn.
   */
  private val __releasedOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    )
    .build()
  )

  /**
   * Both the topic and its id are nullable, so a topic that is present may still carry no id.
   */
  private val __topic: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build()
  )

  /**
   * The user rate, when present, is filled from UserRateFragmentSelections after __typename
   * matches "UserRate".
   */
  private val __userRate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserRate",
      possibleTypes = listOf("UserRate")
    ).selections(
      selections = UserRateFragmentSelections.__root
    ).build()
  )

  /**
   * Nullability differs per field. chapters, volumes, url and publishers are non-null.
   * externalLinks, genres and licensors are nullable lists of non-null items, so an absent list is
   * distinct from an empty one. topic, userRate, descriptionHtml and franchise may be null, and
   * licenseNameRu may be null as well.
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
    ).build(),
    CompiledField.Builder(
      name = "chapters",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "descriptionHtml",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "externalLinks",
      type = ExternalLink.type.notNull().list()
    ).selections(
      selections = __externalLinks
    ).build(),
    CompiledField.Builder(
      name = "franchise",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = Genre.type.notNull().list()
    ).selections(
      selections = __genres
    ).build(),
    CompiledField.Builder(
      name = "licenseNameRu",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "licensors",
      type = GraphQLString.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "publishers",
      type = Publisher.type.notNull().list().notNull()
    ).selections(
      selections = __publishers
    ).build(),
    CompiledField.Builder(
      name = "releasedOn",
      type = IncompleteDate.type
    ).selections(
      selections = __releasedOn
    ).build(),
    CompiledField.Builder(
      name = "topic",
      type = Topic.type
    ).selections(
      selections = __topic
    ).build(),
    CompiledField.Builder(
      name = "userRate",
      type = UserRate.type
    ).selections(
      selections = __userRate
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "volumes",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * The ids argument is bound to the operation variable named "id", not "ids", so the variable a
   * caller supplies must use that name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mangas",
      type = Manga.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__mangas_ids
      ).value(CompiledVariable("id")).build()
    )).selections(
      selections = __mangas
    ).build()
  )
}
