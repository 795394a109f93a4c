/*
 * Describes a GraphQL query for a paged, filtered anime list, bundling its variables, document
 * text, name, id and the adapters that write variables and read results. The caller builds the
 * query from its filter values, then serializeVariables hands them to a variables adapter that
 * writes them as JSON. ADAPTER parses the response into Data, whose Anime entries implement the
 * AnimeContent fragment interface. The document always sends censored as false, whatever variables
 * are given.
 */
package org.cyvolor.talrano.generated.common

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.common.adapter.AnimeListQuery_ResponseAdapter
import org.cyvolor.talrano.generated.common.adapter.AnimeListQuery_VariablesAdapter
import org.cyvolor.talrano.generated.common.fragment.AnimeContent
import org.cyvolor.talrano.generated.common.selections.AnimeListQuerySelections
import org.cyvolor.talrano.generated.common.type.AnimeKindEnum
import org.cyvolor.talrano.generated.common.type.AnimeStatusEnum
import org.cyvolor.talrano.generated.common.type.OrderEnum

/**
 * Only page and limit are non-null, matching the PositiveInt! variables; the rest mirror optional
 * document variables. Kind, status, season, duration and rating are Any because the document types
 * them as custom string scalars.
 */
data class AnimeListQuery(
    val page: Any,
    val limit: Any,
    val order: OrderEnum?,
    val kind: Any?,
    val status: Any?,
    val season: Any?,
    val score: Int?,
    val duration: Any?,
    val rating: Any?,
    val genre: String?,
    val studio: String?,
    val search: String?,
) : Query<AnimeListQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The flag for default values is forwarded unchanged, so the adapter alone decides which
        // null or default variables get written.
        AnimeListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    data class Data(
        val animes: List<Anime>,
    ) : Query.Data {
        /**
         * Every field except airedOn overrides the AnimeContent fragment; airedOn is selected
         * directly in the query body.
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
        ) : AnimeContent {
            data class AiredOn(
                val date: Any?,
            )

            data class Poster(
                override val originalUrl: String,
                override val mainUrl: String,
            ) : AnimeContent.Poster

            companion object {
                /**
                 * Anime declares AnimeContent, so the safe cast returns the receiver itself rather
                 * than null.
                 */
                fun Anime.animeContent(): AnimeContent? =
                    this as? AnimeContent
            }
        }
    }

    companion object : ExecutableDefinition<Data> {
        override val ADAPTER: Adapter<Data> = AnimeListQuery_ResponseAdapter.Data.obj()
        /**
         * The root field is named data, typed as the schema Query type, and carries the selection
         * tree used to read the response.
         */
        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = org.cyvolor.talrano.generated.common.type.Query.type,
        ).selections(AnimeListQuerySelections.__root).build()

        /**
         * Each \$ escapes Kotlin templating, so variable references such as $page reach the server
         * literally. The fragments are appended after the query so the spreads resolve.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query AnimeList(\$page: PositiveInt!, \$limit: PositiveInt!, \$order: OrderEnum, \$kind: AnimeKindString, \$status: AnimeStatusString, \$season: SeasonString, \$score: Int, \$duration: DurationString, \$rating: RatingString, \$genre: String, \$studio: String, \$search: String) { animes(page: \$page, limit: \$limit, order: \$order, kind: \$kind, status: \$status, season: \$season, score: \$score, duration: \$duration, rating: \$rating, genre: \$genre, censored: false, studio: \$studio, search: \$search) { __typename ...AnimeContent airedOn { date } } }  fragment AnimeBasic on Anime { id name russian poster { originalUrl mainUrl } }  fragment AnimeContent on Anime { __typename ...AnimeBasic kind season status score }"

        const val OPERATION_ID =
            "4e51cb6b5c55210de52164a303c56202544376ab76b46864da5e4371c601bdd7"

        /**
         * Matches the operation name following the query keyword in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "AnimeList"
    }
}
