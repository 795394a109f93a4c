/*
 * Defines a GraphQL query that takes one anime id and fetches that anime's characters, chronology,
 * staff, related titles, score distribution and status distribution. The query instance holds the
 * single variable and hands it to the generated variables adapter for serialization. The companion
 * supplies the operation id, document text, name, response adapter and root field that the Apollo
 * runtime reads when sending the request and parsing the reply. Replies are decoded by the
 * response adapter into the nested Data classes. Those classes implement the shared fragment
 * interfaces, so code written against a fragment accepts these objects. The document, the
 * selections object and both adapters describe the same shape and only work together while they
 * stay in step.
 */
package org.cyvolor.talrano.generated.talrano

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import org.cyvolor.talrano.generated.talrano.adapter.AnimeExtraQuery_ResponseAdapter
import org.cyvolor.talrano.generated.talrano.adapter.AnimeExtraQuery_VariablesAdapter
import org.cyvolor.talrano.generated.talrano.fragment.AnimeContent
import org.cyvolor.talrano.generated.talrano.fragment.CharacterBasic
import org.cyvolor.talrano.generated.talrano.fragment.MangaContent
import org.cyvolor.talrano.generated.talrano.fragment.PersonBasic
import org.cyvolor.talrano.generated.talrano.fragment.RelatedFragment
import org.cyvolor.talrano.generated.talrano.fragment.Scores
import org.cyvolor.talrano.generated.talrano.fragment.Stats
import org.cyvolor.talrano.generated.talrano.selections.AnimeExtraQuerySelections
import org.cyvolor.talrano.generated.talrano.type.AnimeKindEnum
import org.cyvolor.talrano.generated.talrano.type.AnimeRatingEnum
import org.cyvolor.talrano.generated.talrano.type.AnimeStatusEnum
import org.cyvolor.talrano.generated.talrano.type.MangaKindEnum
import org.cyvolor.talrano.generated.talrano.type.MangaStatusEnum
import org.cyvolor.talrano.generated.talrano.type.UserRateStatusEnum

/**
 * The id is sent as the `$id` variable, which the document declares as a non-null String and
 * passes to the `ids` argument of `animes`.
 */
data class AnimeExtraQuery(
  val id: String,
) : Query<AnimeExtraQuery.Data> {
  /**
   * Returns the fixed identifier from the companion, so every instance reports the same id
   * whatever its variable value.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter, which writes the `id` value into the JSON variables
    // object; the withDefaultValues flag is passed through unchanged.
    AnimeExtraQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Returns the shared companion adapter instead of building a new one on each call.
   */
  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * The root list is non-null, but nothing here stops it from being empty, so callers must not
   * assume a first element exists.
   */
  data class Data(
    val animes: List<Anime>,
  ) : Query.Data {
    /**
     * Every list here is nullable, with non-null entries, matching the nullability the server
     * schema declares for each field.
     */
    data class Anime(
      val characterRoles: List<CharacterRole>?,
      val chronology: List<Chronology>?,
      val personRoles: List<PersonRole>?,
      val related: List<Related>?,
      val scoresStats: List<ScoresStat>?,
      val statusesStats: List<StatusesStat>?,
    ) {
      /**
       * Its `__typename` is not an override because the CharacterRole fragment does not select one
       * at its own level, only inside `character`.
       */
      data class CharacterRole(
        val __typename: String,
        override val rolesRu: List<String>,
        override val character: Character,
      ) : org.cyvolor.talrano.generated.talrano.fragment.CharacterRole {
        companion object {
          /**
           * The class implements the fragment interface, so this safe cast succeeds and returns
           * the receiver for every instance.
           */
          fun CharacterRole.characterRole(): org.cyvolor.talrano.generated.talrano.fragment.CharacterRole? =
              this as? org.cyvolor.talrano.generated.talrano.fragment.CharacterRole
        }

        /**
         * A single object serves as both the CharacterBasic view and the nested Character view of
         * the CharacterRole fragment, so either kind of consumer can take it directly.
         */
        data class Character(
          override val __typename: String,
          override val id: String,
          override val name: String,
          override val russian: String?,
          override val poster: Poster?,
        ) : CharacterBasic, org.cyvolor.talrano.generated.talrano.fragment.CharacterRole.Character {
          companion object {
            fun Character.characterBasic(): CharacterBasic? = this as? CharacterBasic
          }

          data class Poster(
            override val originalUrl: String,
            override val mainUrl: String,
          ) : CharacterBasic.Poster,
              org.cyvolor.talrano.generated.talrano.fragment.CharacterRole.Character.Poster
        }
      }

      /**
       * The fields `airedOn`, `rating` and `releasedOn` are selected inline beside the
       * AnimeContent spread, not inside it, which is why they lack `override`.
       */
      data class Chronology(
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
        val rating: AnimeRatingEnum?,
        val releasedOn: ReleasedOn?,
      ) : AnimeContent {
        companion object {
          fun Chronology.animeContent(): AnimeContent? = this as? AnimeContent
        }

        data class Poster(
          override val originalUrl: String,
          override val mainUrl: String,
        ) : AnimeContent.Poster

        /**
         * `date` is typed Any?, so it holds whatever the JSON reader produced and callers must
         * check its type or convert it themselves.
         */
        data class AiredOn(
          val date: Any?,
        )

        data class ReleasedOn(
          val date: Any?,
        )
      }

      /**
       * It mirrors CharacterRole: `person` implements both PersonBasic and the fragment's nested
       * Person view.
       */
      data class PersonRole(
        val __typename: String,
        override val rolesRu: List<String>,
        override val person: Person,
      ) : org.cyvolor.talrano.generated.talrano.fragment.PersonRole {
        companion object {
          fun PersonRole.personRole(): org.cyvolor.talrano.generated.talrano.fragment.PersonRole? =
              this as? org.cyvolor.talrano.generated.talrano.fragment.PersonRole
        }

        data class Person(
          override val __typename: String,
          override val id: String,
          override val name: String,
          override val russian: String?,
          override val poster: Poster?,
        ) : PersonBasic, org.cyvolor.talrano.generated.talrano.fragment.PersonRole.Person {
          companion object {
            fun Person.personBasic(): PersonBasic? = this as? PersonBasic
          }

          data class Poster(
            override val originalUrl: String,
            override val mainUrl: String,
          ) : PersonBasic.Poster,
              org.cyvolor.talrano.generated.talrano.fragment.PersonRole.Person.Poster
        }
      }

      /**
       * `anime` and `manga` are both nullable, so callers must check each one; `relationText` is
       * non-null for every entry.
       */
      data class Related(
        val __typename: String,
        override val anime: Anime?,
        override val manga: Manga?,
        override val relationText: String,
      ) : RelatedFragment {
        companion object {
          fun Related.relatedFragment(): RelatedFragment? = this as? RelatedFragment
        }

        /**
         * Unlike Chronology, `airedOn` here is an override, because RelatedFragment selects it
         * inside its `anime` block.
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
          override val airedOn: AiredOn?,
        ) : AnimeContent, RelatedFragment.Anime {
          companion object {
            fun Anime.animeContent(): AnimeContent? = this as? AnimeContent
          }

          data class Poster(
            override val originalUrl: String,
            override val mainUrl: String,
          ) : AnimeContent.Poster, RelatedFragment.Anime.Poster

          data class AiredOn(
            override val date: Any?,
          ) : RelatedFragment.Anime.AiredOn
        }

        /**
         * Manga content has no `season` field, so code that handles both related kinds cannot read
         * season from this branch.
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
          override val airedOn: AiredOn?,
        ) : MangaContent, RelatedFragment.Manga {
          companion object {
            fun Manga.mangaContent(): MangaContent? = this as? MangaContent
          }

          data class Poster(
            override val originalUrl: String,
            override val mainUrl: String,
          ) : MangaContent.Poster, RelatedFragment.Manga.Poster

          /**
           * Like the other AiredOn classes, it carries the date as an untyped value taken straight
           * from the response.
           */
          data class AiredOn(
            override val date: Any?,
          ) : RelatedFragment.Manga.AiredOn
        }
      }

      /**
       * Each entry pairs one non-null score with its non-null count, so a distribution is built by
       * walking the list and reading both fields.
       */
      data class ScoresStat(
        val __typename: String,
        override val score: Int,
        override val count: Int,
      ) : Scores {
        companion object {
          fun ScoresStat.scores(): Scores? = this as? Scores
        }
      }

      /**
       * Both fields are non-null; `status` is decoded through the generated UserRateStatusEnum
       * type.
       */
      data class StatusesStat(
        val __typename: String,
        override val status: UserRateStatusEnum,
        override val count: Int,
      ) : Stats {
        companion object {
          fun StatusesStat.stats(): Stats? = this as? Stats
        }
      }
    }
  }

  companion object : ExecutableDefinition<Data> {
    /**
     * This constant is what `id()` returns and identifies this exact document text, so editing the
     * document by hand leaves the two mismatched.
     */
    const val OPERATION_ID: String = "15fff4f936a09d80b6843e70c0823394ee78f41fa2a40073462beb0096b99dcf"

    /**
     * The getter rebuilds the string on each access. `${'$'}` yields a literal dollar sign for the
     * variable, and the fragment definitions follow the query, including nested ones such as
     * AnimeBasic spread inside AnimeContent.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query AnimeExtra(${'$'}id: String!) { animes(ids: ${'$'}id) { characterRoles { __typename ...CharacterRole } chronology { __typename ...AnimeContent airedOn { date } rating releasedOn { date } } personRoles { __typename ...PersonRole } related { __typename ...RelatedFragment } scoresStats { __typename ...Scores } statusesStats { __typename ...Stats } } }  fragment CharacterBasic on Character { id name russian poster { originalUrl mainUrl } }  fragment CharacterRole on CharacterRole { rolesRu character { __typename ...CharacterBasic } }  fragment AnimeBasic on Anime { id name russian poster { originalUrl mainUrl } }  fragment AnimeContent on Anime { __typename ...AnimeBasic kind season status score }  fragment PersonBasic on Person { id name russian poster { originalUrl mainUrl } }  fragment PersonRole on PersonRole { rolesRu person { __typename ...PersonBasic } }  fragment MangaBasic on Manga { id name russian poster { originalUrl mainUrl } }  fragment MangaContent on Manga { __typename ...MangaBasic kind status score }  fragment RelatedFragment on Related { anime { __typename ...AnimeContent airedOn { date } } manga { __typename ...MangaContent airedOn { date } } relationText }  fragment Scores on ScoreStat { score count }  fragment Stats on StatusStat { status count }"

    const val OPERATION_NAME: String = "AnimeExtra"

    /**
     * `obj()` wraps the Data object adapter so it reads a whole JSON object; `adapter()` returns
     * this instance.
     */
    override val ADAPTER: Adapter<Data> = AnimeExtraQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data", has the schema's Query type and carries the generated
     * selection tree, which the runtime uses to walk the response alongside the parsed Data.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(name = "data", type =
        org.cyvolor.talrano.generated.talrano.type.Query.type).selections(
        AnimeExtraQuerySelections.__root).build()
  }
}
