/*
 * Describes the AnimeMain GraphQL query for the Apollo runtime: it requests anime records for one
 * id and models the response as nested Kotlin classes. The instance holds only the id variable,
 * which serializeVariables passes to the variables adapter. The companion holds the constants that
 * id(), document(), name(), adapter() and rootField() return. The response adapter parses the
 * server JSON into Data, and AnimeMainQuerySelections supplies the field tree behind ROOT_FIELD.
 * The document text, the selections, the adapters and the Data classes describe the same fields,
 * so a change to one needs the matching change in the others.
 */
package org.cyvolor.talrano.generated.common

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.common.adapter.AnimeMainQuery_ResponseAdapter
import org.cyvolor.talrano.generated.common.adapter.AnimeMainQuery_VariablesAdapter
import org.cyvolor.talrano.generated.common.fragment.AnimeContent
import org.cyvolor.talrano.generated.common.fragment.Genres
import org.cyvolor.talrano.generated.common.fragment.Link
import org.cyvolor.talrano.generated.common.fragment.UserRateFragment
import org.cyvolor.talrano.generated.common.selections.AnimeMainQuerySelections
import org.cyvolor.talrano.generated.common.type.AnimeKindEnum
import org.cyvolor.talrano.generated.common.type.AnimeOriginEnum
import org.cyvolor.talrano.generated.common.type.AnimeRatingEnum
import org.cyvolor.talrano.generated.common.type.AnimeStatusEnum
import org.cyvolor.talrano.generated.common.type.ExternalLinkKindEnum
import org.cyvolor.talrano.generated.common.type.UserRateStatusEnum
import org.cyvolor.talrano.generated.common.type.VideoKindEnum

/**
 * The id property is the $id variable that the document passes to animes(ids: $id); it is
 * unrelated to id(), which returns the operation identifier.
 */
data class AnimeMainQuery(
                           val id: String) : Query<AnimeMainQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID constant, so it is the same for every instance whatever the id
   * variable holds.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The whole instance and the withDefaultValues flag go to the variables adapter unchanged, and
   * that adapter decides how each field is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    AnimeMainQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  companion object : ExecutableDefinition<Data> {
    const val OPERATION_ID: String = "35c23693a5a3a1fbdded23d53c404928fd1ee67ff19c1eac560988934546b358"

    /**
     * The getter returns the literal each time. The query body comes first and the fragment
     * definitions it spreads follow it, including AnimeBasic, which AnimeContent spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AnimeMain(\$id: String!) { animes(ids: \$id) { __typename ...AnimeContent airedOn { date } descriptionHtml duration episodes episodesAired externalLinks { __typename ...Link } fandubbers fansubbers franchise genres { __typename ...Genres } licenseNameRu licensors nextEpisodeAt origin rating releasedOn { date } screenshots { originalUrl } studios { id name imageUrl } topic { id } userRate { __typename ...UserRateFragment } url videos { id url name kind imageUrl } } }  fragment AnimeBasic on Anime { id name russian poster { originalUrl mainUrl } }  fragment AnimeContent on Anime { __typename ...AnimeBasic kind season status score }  fragment Link on ExternalLink { kind url }  fragment Genres on Genre { id russian }  fragment UserRateFragment on UserRate { id status chapters episodes volumes score rewatches text }"

    const val OPERATION_NAME: String = "AnimeMain"

    /**
     * The root is named data and typed as the schema Query type, and its children come from the
     * selection tree rather than from parsing the document string.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = org.cyvolor.talrano.generated.common.type.Query.type
    ).selections(AnimeMainQuerySelections.__root).build()

    /**
     * obj() wraps the Data adapter so it reads and writes a JSON object.
     */
    override val ADAPTER: Adapter<Data> = AnimeMainQuery_ResponseAdapter.Data.obj()
  }

  /**
   * Response payload; animes and its list fields hold non-null entries, as the adapters read them.
   */
  data class Data(
    val animes: List<Anime>
  ) : Query.Data {
    /**
     * The nine override properties come from the AnimeContent fragment and the AnimeBasic fragment
     * it includes; the rest match the query's own fields. Counts such as episodes and
     * episodesAired are non-null, but duration is nullable.
     */
    data class Anime(
      override val __typename: String,
      override val id: String,
      override val name: String,
      override val russian: String?,
      override val poster: Poster?,
      override val kind: AnimeKindEnum?,
      override val season: String?,
      override val status: AnimeStatusEnum?,
      override val score: Double?,
      val airedOn: AiredOn?,
      val descriptionHtml: String?,
      val duration: Int?,
      val episodes: Int,
      val episodesAired: Int,
      val externalLinks: List<ExternalLink>?,
      val fandubbers: List<String>,
      val fansubbers: List<String>,
      val franchise: String?,
      val genres: List<Genre>?,
      val licenseNameRu: String?,
      val licensors: List<String>?,
      val nextEpisodeAt: Any?,
      val origin: AnimeOriginEnum?,
      val rating: AnimeRatingEnum?,
      val releasedOn: ReleasedOn?,
      val screenshots: List<Screenshot>,
      val studios: List<Studio>,
      val topic: Topic?,
      val userRate: UserRate?,
      val url: String,
      val videos: List<Video>
    ) : AnimeContent {
      data class AiredOn(
        val date: Any?
      )

      data class ReleasedOn(
        val date: Any?
      )

      data class Screenshot(
        val originalUrl: String
      )

      data class Video(
        val id: String,
        val url: String,
        val name: String?,
        val kind: VideoKindEnum,
        val imageUrl: String
      )

      data class Studio(
        val id: String,
        val name: String,
        val imageUrl: String?
      )

      /**
       * Implements Link through kind and url and adds __typename from the document's own
       * selection.
       */
      data class ExternalLink(
        val __typename: String,
        override val kind: ExternalLinkKindEnum,
        override val url: String
      ) : Link {
        companion object {
          /**
           * Because ExternalLink always implements Link, this cast never gives null for a non-null
           * receiver; the same holds for genres(), userRateFragment() and animeContent().
           */
          fun ExternalLink.link(): Link? = this as? Link
        }
      }

      data class Topic(
        val id: String?
      )

      data class Genre(
        val __typename: String,
        override val id: String,
        override val russian: String
      ) : Genres {
        companion object {
          fun Genre.genres(): Genres? = this as? Genres
        }
      }

      /**
       * Every count (chapters, episodes, volumes, score and rewatches) is a non-null Int, while
       * text may be null.
       */
      data class UserRate(
        val __typename: String,
        override val id: String,
        override val status: UserRateStatusEnum,
        override val chapters: Int,
        override val episodes: Int,
        override val volumes: Int,
        override val score: Int,
        override val rewatches: Int,
        override val text: String?
      ) : UserRateFragment {
        companion object {
          fun UserRate.userRateFragment(): UserRateFragment? = this as? UserRateFragment
        }
      }

      /**
       * Both URLs are required here, though the poster itself is nullable on Anime.
       */
      data class Poster(
        override val originalUrl: String,
        override val mainUrl: String
      ) : AnimeContent.Poster

      companion object {
        fun Anime.animeContent(): AnimeContent? = this as? AnimeContent
      }
    }
  }
}
