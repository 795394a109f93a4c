/*
 * Defines a GraphQL query, for the Apollo runtime, that fetches manga records for one id string,
 * plus the typed model its response is read into. An instance holds only the id variable, which
 * serializeVariables writes through the variables adapter. document(), id(), name(), adapter() and
 * rootField() all return values held in the companion object, so every instance shares one adapter
 * and one root field. The response adapter builds Data, whose Manga entries implement MangaContent
 * and nest types that implement the Link, Genres and UserRateFragment interfaces.
 */
package org.cyvolor.talrano.generated.common

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.common.adapter.MangaMainQuery_ResponseAdapter
import org.cyvolor.talrano.generated.common.adapter.MangaMainQuery_VariablesAdapter
import org.cyvolor.talrano.generated.common.fragment.Genres
import org.cyvolor.talrano.generated.common.fragment.Link
import org.cyvolor.talrano.generated.common.fragment.MangaContent
import org.cyvolor.talrano.generated.common.fragment.UserRateFragment
import org.cyvolor.talrano.generated.common.selections.MangaMainQuerySelections
import org.cyvolor.talrano.generated.common.type.ExternalLinkKindEnum
import org.cyvolor.talrano.generated.common.type.MangaKindEnum
import org.cyvolor.talrano.generated.common.type.MangaStatusEnum
import org.cyvolor.talrano.generated.common.type.UserRateStatusEnum

/**
 * The id is sent as the $id variable, which the document passes as mangas(ids: $id), so this one
 * string fills the ids argument.
 */
data class MangaMainQuery(
  val id: String,
) : Query<MangaMainQuery.Data> {
  /**
   * mangas is non-null in the model, so an absent list cannot be represented here; an empty one
   * can.
   */
  data class Data(
    val mangas: List<Manga>,
  ) : Query.Data {
    /**
     * Fields marked override come from MangaContent and the MangaBasic fragment it spreads; the
     * others are selected directly on mangas. chapters, volumes, url and publishers are non-null,
     * so the response adapter needs them present.
     */
    data class Manga(
      override val __typename: String,
      override val id: String,
      override val name: String,
      override val russian: String?,
      override val poster: Poster?,
      override val kind: MangaKindEnum?,
      override val status: MangaStatusEnum?,
      override val score: Double?,
      val airedOn: AiredOn?,
      val chapters: Int,
      val descriptionHtml: String?,
      val externalLinks: List<ExternalLink>?,
      val franchise: String?,
      val genres: List<Genre>?,
      val licenseNameRu: String?,
      val licensors: List<String>?,
      val publishers: List<Publisher>,
      val releasedOn: ReleasedOn?,
      val topic: Topic?,
      val userRate: UserRate?,
      val url: String,
      val volumes: Int,
    ) : MangaContent {
      /**
       * __typename is kept because the document selects it just before spreading Link.
       */
      data class ExternalLink(
        val __typename: String,
        override val kind: ExternalLinkKindEnum,
        override val url: String,
      ) : Link {
        companion object {
          /**
           * The receiver is a non-null ExternalLink, which implements Link, so this safe cast
           * never returns null.
           */
          fun ExternalLink.link(): Link? = this as? Link
        }
      }
      
      data class UserRate(
        val __typename: String,
        override val id: String,
        override val status: UserRateStatusEnum,
        override val chapters: Int,
        override val episodes: Int,
        override val volumes: Int,
        override val score: Int,
        override val rewatches: Int,
        override val text: String?,
      ) : UserRateFragment {
        companion object {
          fun UserRate.userRateFragment(): UserRateFragment? = this as? UserRateFragment
        }
      }
      
      data class Publisher(
        val id: String,
        val name: String,
      )
      
      data class Genre(
        val __typename: String,
        override val id: String,
        override val russian: String,
      ) : Genres {
        companion object {
          fun Genre.genres(): Genres? = this as? Genres
        }
      }
      
      /**
       * Implements MangaContent.Poster, so a Poster can be used wherever that nested type is
       * expected.
       */
      data class Poster(
        override val originalUrl: String,
        override val mainUrl: String,
      ) : MangaContent.Poster
      
      /**
       * date is typed Any?, so it holds whatever value the response adapter reads for it, with no
       * date type applied.
       */
      data class ReleasedOn(
        val date: Any?,
      )
      
      data class AiredOn(
        val date: Any?,
      )
      
      data class Topic(
        val id: String?,
      )
      
      companion object {
        fun Manga.mangaContent(): MangaContent? = this as? MangaContent
      }
    }
  }
  
  companion object : ExecutableDefinition<Data> {
    /**
     * Holds the query text followed by every fragment it uses, including MangaBasic, which is
     * reached only through MangaContent; document() returns this text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MangaMain(${'$'}id: String!) { mangas(ids: ${'$'}id) { __typename ...MangaContent airedOn { date } chapters descriptionHtml externalLinks { __typename ...Link } franchise genres { __typename ...Genres } licenseNameRu licensors publishers { id name } releasedOn { date } topic { id } userRate { __typename ...UserRateFragment } url volumes } }  fragment MangaBasic on Manga { id name russian poster { originalUrl mainUrl } }  fragment MangaContent on Manga { __typename ...MangaBasic kind status score }  fragment Link on ExternalLink { kind url }  fragment Genres on Genre { id russian }  fragment UserRateFragment on UserRate { id status chapters episodes volumes score rewatches text }"
    
    const val OPERATION_ID: String = "34de57143cdfb4a6c6e983e1623d9394d821707f884138528a9a59056fbe40d7"
    
    const val OPERATION_NAME: String = "MangaMain"
    
    /**
     * Created once in the companion, so every MangaMainQuery instance reads responses with this
     * same adapter.
     */
    override val ADAPTER: Adapter<Data> = MangaMainQuery_ResponseAdapter.Data.obj()
    
    /**
     * The root field is named data and typed as the schema Query type; its selections come from
     * MangaMainQuerySelections.__root.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
              name="data",
              type=org.cyvolor.talrano.generated.common.type.Query.type,
            ).selections(MangaMainQuerySelections.__root).build()
  }
  
  override fun id(): String = MangaMainQuery.OPERATION_ID

  override fun document(): String = MangaMainQuery.OPERATION_DOCUMENT

  override fun name(): String = MangaMainQuery.OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter can write its id; withDefaultValues is forwarded
    // unchanged.
    MangaMainQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = MangaMainQuery.ADAPTER

  override fun rootField(): CompiledField = MangaMainQuery.ROOT_FIELD
}
