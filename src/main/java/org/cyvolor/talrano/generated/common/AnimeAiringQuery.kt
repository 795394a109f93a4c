/*
 * Describes a GraphQL query for ongoing TV anime of one season, ordered by popularity and capped
 * at 12, together with the typed shape of its reply. An Apollo client writes the season variable
 * through serializeVariables, sends the text from document(), and parses the reply through
 * adapter() into Data. Each Anime in the reply carries the AnimeBasic fragment fields plus score.
 * The instance methods only return constants held in the companion, so every instance shares them.
 */
package org.cyvolor.talrano.generated.common

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.common.adapter.AnimeAiringQuery_ResponseAdapter
import org.cyvolor.talrano.generated.common.adapter.AnimeAiringQuery_VariablesAdapter
import org.cyvolor.talrano.generated.common.fragment.AnimeBasic
import org.cyvolor.talrano.generated.common.selections.AnimeAiringQuerySelections

/**
 * season is untyped here and is handed unchanged to the variables adapter, which writes it as the
 * $season variable; as a data class, two queries with equal season are equal.
 */
data class AnimeAiringQuery(val season: Any?) : Query<AnimeAiringQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    AnimeAiringQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  public companion object : ExecutableDefinition<Data> {
    public const val OPERATION_ID: String =
        "0516981b8e9aeee2529d9f91d135bef577b623a47235a43849e2d1a5c83fc5ba"

    /**
     * The getter rebuilds the string on each read; ${'$'} emits a literal dollar sign so $season
     * stays a GraphQL variable instead of Kotlin interpolation, and the AnimeBasic fragment
     * definition follows so the spread can resolve.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query AnimeAiring(${'$'}season: SeasonString) { animes(kind: \"tv\", status: \"ongoing\", season: ${'$'}season, order: popularity, limit: 12) { __typename ...AnimeBasic score } }  fragment AnimeBasic on Anime { id name russian poster { originalUrl mainUrl } }"

    public const val OPERATION_NAME: String = "AnimeAiring"

    override val ADAPTER: Adapter<Data> = AnimeAiringQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named data on the Query type and uses the same selections as the document,
     * so response parsing follows the same field tree the server was asked for.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder("data",
        org.cyvolor.talrano.generated.common.type.Query.type)
        .selections(AnimeAiringQuerySelections.__root).build()
  }

  public data class Data(
    public val animes: List<Anime>,
  ) : Query.Data {
    /**
     * russian, poster and score may be null in the reply, while id and name are always present.
     */
    public data class Anime(
      public val __typename: String,
      public override val id: String,
      public override val name: String,
      public override val russian: String?,
      public override val poster: Poster?,
      public val score: Double?,
    ) : AnimeBasic {
      public companion object {
        /**
         * Anime implements AnimeBasic, so this cast never yields null and just exposes an item as
         * its fragment type.
         */
        public fun Anime.animeBasic(): AnimeBasic? = this as? AnimeBasic
      }

      public data class Poster(
        public override val originalUrl: String,
        public override val mainUrl: String,
      ) : AnimeBasic.Poster
    }
  }
}
