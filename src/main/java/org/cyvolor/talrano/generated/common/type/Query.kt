/*
 * Describes the root Query type as an ObjectType, plus one CompiledArgumentDefinition for each
 * argument of the animes, characters, genres, mangas, people and users fields. Each definition is
 * built once in the companion object and holds only the bare argument name. The field that an
 * argument belongs to is therefore known only from the Kotlin property that holds it. Data is the
 * marker interface for fragment data whose selections sit on Query.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class Query {
    companion object {
        /**
         * Built from the name alone, with no other builder settings. The "page" definitions for
         * characters, mangas, people and users are separate instances with the same name string,
         * so their names cannot tell them apart.
         */
        val __animes_page: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("page").build()

        val __animes_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

        val __animes_order: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("order").build()

        val __animes_kind: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("kind").build()

        val __animes_status: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("status").build()

        val __animes_season: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("season").build()

        val __animes_score: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("score").build()

        /**
         * Only animes has definitions for duration, rating and studio. Mangas has publisher
         * instead, and has no duration or rating.
         */
        val __animes_duration: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("duration").build()

        val __animes_rating: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("rating").build()

        val __animes_genre: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("genre").build()

        val __animes_studio: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("studio").build()

        val __animes_censored: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("censored").build()

        /**
         * Ids and search end the animes set. Search also appears under characters, mangas, people
         * and users.
         */
        val __animes_ids: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ids").build()

        val __animes_search: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()

        val __characters_page: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("page").build()

        val __characters_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

        val __characters_search: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("search").build()

        /**
         * Genres takes only entryType. Unlike the other list fields here, it has no page or limit.
         */
        val __genres_entryType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("entryType").build()

        val __mangas_page: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("page").build()

        val __mangas_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

        val __mangas_order: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("order").build()

        val __mangas_kind: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("kind").build()

        val __mangas_status: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("status").build()

        val __mangas_season: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("season").build()

        val __mangas_score: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("score").build()

        val __mangas_genre: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("genre").build()

        val __mangas_publisher: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("publisher").build()

        val __mangas_censored: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("censored").build()

        val __mangas_ids: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ids").build()

        val __mangas_search: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()

        val __people_page: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("page").build()

        val __people_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

        val __people_search: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()

        /**
         * The three is-flags exist only for people. Users gets only page, limit and search.
         */
        val __people_isSeyu: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("isSeyu").build()

        val __people_isProducer: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("isProducer").build()

        val __people_isMangaka: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("isMangaka").build()

        val __users_page: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("page").build()

        val __users_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

        val __users_search: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()

        /**
         * Holds only the type name "Query". Nothing else is set on the builder.
         */
        val type: ObjectType = ObjectType.Builder("Query").build()
    }

    /**
     * Declares no members of its own. It only narrows Fragment.Data to data selected on Query.
     */
    interface Data : Fragment.Data
}
