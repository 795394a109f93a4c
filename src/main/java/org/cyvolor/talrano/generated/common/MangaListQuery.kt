/*
 * Defines a GraphQL query that fetches one page of manga, filtered by order, kind, status, season,
 * score, genre, publisher and search text. Callers build an instance with these values, and the
 * Apollo runtime calls serializeVariables to write them as JSON. The runtime then sends the
 * operation and parses the reply through ADAPTER into Data. The companion holds the id, name,
 * document text and root field, which every instance shares.
 */
package org.cyvolor.talrano.generated.common

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.common.adapter.MangaListQuery_ResponseAdapter
import org.cyvolor.talrano.generated.common.adapter.MangaListQuery_VariablesAdapter
import org.cyvolor.talrano.generated.common.fragment.MangaContent
import org.cyvolor.talrano.generated.common.selections.MangaListQuerySelections
import org.cyvolor.talrano.generated.common.type.MangaKindEnum
import org.cyvolor.talrano.generated.common.type.MangaStatusEnum
import org.cyvolor.talrano.generated.common.type.OrderEnum

/**
 * In the document, page and limit map to the non-null PositiveInt scalar, and kind, status and
 * season map to custom string scalars, so these fields are typed Any. Null values stand for
 * optional variables.
 */
data class MangaListQuery(
  val page: Any,
  val limit: Any,
  val order: OrderEnum?,
  val kind: Any?,
  val status: Any?,
  val season: Any?,
  val score: Int?,
  val genre: String?,
  val publisher: String?,
  val search: String?,
) : Query<MangaListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Each variable is written by the variables adapter, with withDefaultValues passed through
    // unchanged.
    MangaListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(
    val mangas: List<Manga>,
  ) : Query.Data {
    @Suppress("USELESS_CAST")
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
    ) : MangaContent {
      data class AiredOn(
        val date: Any?,
      )

      data class Poster(
        override val originalUrl: String,
        override val mainUrl: String,
      ) : MangaContent.Poster

      companion object {
        /**
         * Manga implements MangaContent, so this cast never yields null.
         */
        fun Manga.mangaContent(): MangaContent? = this as? MangaContent
      }
    }
  }

  companion object : ExecutableDefinition<Data> {
    const val OPERATION_ID: String =
        "876efef43a9023c33aadee66a8262d84b9c1bbf8b40fcb7862ff75cb8f99ad8e"

    const val OPERATION_NAME: String = "MangaList"

    @Suppress("UNUSED_VARIABLE")
    val OPERATION_DOCUMENT: String
      get() = "query MangaList(${'$'}page: PositiveInt!, ${'$'}limit: PositiveInt!, ${'$'}order: OrderEnum, ${'$'}kind: MangaKindString, ${'$'}status: MangaStatusString, ${'$'}season: SeasonString, ${'$'}score: Int, ${'$'}genre: String, ${'$'}publisher: String, ${'$'}search: String) { mangas(page: ${'$'}page, limit: ${'$'}limit, order: ${'$'}order, kind: ${'$'}kind, status: ${'$'}status, season: ${'$'}season, score: ${'$'}score, genre: ${'$'}genre, publisher: ${'$'}publisher, censored: false, search: ${'$'}search) { __typename ...MangaContent airedOn { date } } }  fragment MangaBasic on Manga { id name russian poster { originalUrl mainUrl } }  fragment MangaContent on Manga { __typename ...MangaBasic kind status score }"

    override val ADAPTER: Adapter<Data> = MangaListQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the root "data" field of type Query, with the selection tree the response is read
     * against.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      "data",
      org.cyvolor.talrano.generated.common.type.Query.type
    )
        .selections(MangaListQuerySelections.__root).build()
  }
}
