/*
 * Describes a detail query for anime looked up by id: an animes field whose items carry the
 * AnimeContentSelections fragment plus many extra fields. Several of those fields nest their own
 * selection lists or further fragments, for links, genres and the user's rate. Each nested list is
 * a private property declared before __animes, and __animes comes before __root, because each
 * initializer reads the properties above it. Where notNull() is placed separates a nullable list
 * from nullable items: ExternalLink.type.notNull().list() allows a null list but not a null entry.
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
import org.cyvolor.talrano.generated.common.fragment.selections.GenresSelections
import org.cyvolor.talrano.generated.common.fragment.selections.LinkSelections
import org.cyvolor.talrano.generated.common.fragment.selections.UserRateFragmentSelections
import org.cyvolor.talrano.generated.common.type.Anime
import org.cyvolor.talrano.generated.common.type.AnimeOriginEnum
import org.cyvolor.talrano.generated.common.type.AnimeRatingEnum
import org.cyvolor.talrano.generated.common.type.ExternalLink
import org.cyvolor.talrano.generated.common.type.Genre
import org.cyvolor.talrano.generated.common.type.GraphQLID
import org.cyvolor.talrano.generated.common.type.GraphQLInt
import org.cyvolor.talrano.generated.common.type.GraphQLString
import org.cyvolor.talrano.generated.common.type.ISO8601Date
import org.cyvolor.talrano.generated.common.type.ISO8601DateTime
import org.cyvolor.talrano.generated.common.type.IncompleteDate
import org.cyvolor.talrano.generated.common.type.Query
import org.cyvolor.talrano.generated.common.type.Screenshot
import org.cyvolor.talrano.generated.common.type.Studio
import org.cyvolor.talrano.generated.common.type.Topic
import org.cyvolor.talrano.generated.common.type.UserRate
import org.cyvolor.talrano.generated.common.type.Video
import org.cyvolor.talrano.generated.common.type.VideoKindEnum

/**
 * Holds only immutable lists, built once when the object is first accessed and then shared by
 * every use.
 */
public object AnimeMainQuerySelections {
  /**
   * airedOn and releasedOn both select only a nullable date, but each parent field is given its
   * own list.
   */
  private val __airedOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    )
    .build()
  )

  /**
   * As with the other fragment-backed lists, __typename is fetched so that each item can be
   * matched against its single possible type before the fields of LinkSelections are applied.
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
    )
    .selections(
      selections = LinkSelections.__root
    )
    .build()
  )

  /**
   * Same shape as the genres selection in the genres query: __typename plus the GenresSelections
   * fragment, guarded by the Genre type.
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

  private val __releasedOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    )
    .build()
  )

  /**
   * Screenshots select neither __typename nor id here, only originalUrl, which is non-null.
   */
  private val __screenshots: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "originalUrl",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * id and name are non-null while imageUrl may be null, so a studio without an image still fits
   * this selection.
   */
  private val __studios: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * topic selects only its id, which, unlike the studio and video ids here, is nullable.
   */
  private val __topic: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build()
  )

  /**
   * userRate is a nullable field, so this whole fragment-backed selection is absent when the
   * server returns null for it.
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
    )
    .selections(
      selections = UserRateFragmentSelections.__root
    )
    .build()
  )

  /**
   * Every video field except name is non-null, and kind is read as the VideoKindEnum type.
   */
  private val __videos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "kind",
      type = VideoKindEnum.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Nullability differs between the list fields. externalLinks, genres and licensors allow a null
   * list but not null entries. fandubbers, fansubbers, screenshots, studios and videos require a
   * non-null list. episodes and episodesAired are non-null Int, while duration is nullable.
   * nextEpisodeAt is a nullable ISO8601DateTime, and origin and rating are nullable enums read as
   * AnimeOriginEnum and AnimeRatingEnum.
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
    .build(),
    CompiledField.Builder(
      name = "descriptionHtml",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "episodes",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "episodesAired",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "externalLinks",
      type = ExternalLink.type.notNull().list()
    )
    .selections(
      selections = __externalLinks
    )
    .build(),
    CompiledField.Builder(
      name = "fandubbers",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "fansubbers",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "franchise",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = Genre.type.notNull().list()
    )
    .selections(
      selections = __genres
    )
    .build(),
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
      name = "nextEpisodeAt",
      type = ISO8601DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "origin",
      type = AnimeOriginEnum.type
    )
    .build(),
    CompiledField.Builder(
      name = "rating",
      type = AnimeRatingEnum.type
    )
    .build(),
    CompiledField.Builder(
      name = "releasedOn",
      type = IncompleteDate.type
    )
    .selections(
      selections = __releasedOn
    )
    .build(),
    CompiledField.Builder(
      name = "screenshots",
      type = Screenshot.type.notNull().list().notNull()
    )
    .selections(
      selections = __screenshots
    )
    .build(),
    CompiledField.Builder(
      name = "studios",
      type = Studio.type.notNull().list().notNull()
    )
    .selections(
      selections = __studios
    )
    .build(),
    CompiledField.Builder(
      name = "topic",
      type = Topic.type
    )
    .selections(
      selections = __topic
    )
    .build(),
    CompiledField.Builder(
      name = "userRate",
      type = UserRate.type
    )
    .selections(
      selections = __userRate
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "videos",
      type = Video.type.notNull().list().notNull()
    )
    .selections(
      selections = __videos
    )
    .build()
  )

  /**
   * The only argument, ids, is bound to the operation variable named id, so the variable name
   * differs from the argument name. The result is still a non-null list of non-null Anime.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "animes",
      type = Anime.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__animes_ids).value(CompiledVariable("id"))
      .build()
    ))
    .selections(
      selections = __animes
    )
    .build()
  )
}
