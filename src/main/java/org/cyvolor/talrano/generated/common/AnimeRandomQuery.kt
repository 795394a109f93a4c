/*
 * Defines a GraphQL query with no variables that asks for twelve random released anime of kind tv,
 * movie or ona with censored set to true. Each entry carries the AnimeBasic fragment fields plus a
 * score. Apollo sends the request using id, document and name, then decodes the JSON reply through
 * ADAPTER into Data, whose nested Anime and Poster classes mirror the selection set. ROOT_FIELD
 * anchors that selection set, taken from AnimeRandomQuerySelections, on the schema's Query type.
 */
package org.cyvolor.talrano.generated.common

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.common.adapter.AnimeRandomQuery_ResponseAdapter
import org.cyvolor.talrano.generated.common.fragment.AnimeBasic
import org.cyvolor.talrano.generated.common.selections.AnimeRandomQuerySelections

public class AnimeRandomQuery : Query<AnimeRandomQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query holds no state, so equality rests only on the runtime class: any two
   * AnimeRandomQuery instances are equal, and hashCode below stays consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables
  }


  public companion object : ExecutableDefinition<Data> {
    public const val OPERATION_ID: String =
        "fbff93f1012c2121a7fb2e1932900a92b7731699c342f319ddec65c3465aab0d"

    /**
     * The fragment definition is appended after the query body because the ...AnimeBasic spread
     * can only be resolved if its definition is sent in the same document.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query AnimeRandom { animes(kind: \"tv,movie,ona\", status: \"released\", order: random, limit: 12, censored: true) { __typename ...AnimeBasic score } }  fragment AnimeBasic on Anime { id name russian poster { originalUrl mainUrl } }"

    public const val OPERATION_NAME: String = "AnimeRandom"

    /**
     * obj() wraps the response adapter so that Data is read from and written as a JSON object.
     */
    override val ADAPTER: Adapter<Data> = AnimeRandomQuery_ResponseAdapter.Data.obj()

    override val ROOT_FIELD: CompiledField =
        CompiledField.Builder("data", org.cyvolor.talrano.generated.common.type.Query.type)
            .selections(AnimeRandomQuerySelections.__root)
            .build()
  }

  data class Data(
    val animes: List<Anime>,
  ) : Query.Data {
    /**
     * Anime implements AnimeBasic directly, so the fragment's fields sit flat beside the
     * query-only score; russian, poster and score may be null, while id and name may not.
     */
    data class Anime(
      val __typename: String,
      public override val id: String,
      public override val name: String,
      public override val russian: String?,
      public override val poster: Poster?,
      val score: Double?,
    ) : AnimeBasic {
      data class Poster(
        override val originalUrl: String,
        override val mainUrl: String,
      ) : AnimeBasic.Poster

      companion object {
        /**
         * Anime always implements AnimeBasic, so the is branch always matches and the receiver
         * comes back typed as AnimeBasic.
         */
        fun Anime.animeBasic(): AnimeBasic? {
          return when(this) {
            is AnimeBasic -> this
            else -> null
          }
        }
      }
    }
  }
}
