/*
 * Defines the GraphQL query that fetches extra data for manga with a given id: character roles,
 * chronology, person roles, related anime and manga, score statistics and status statistics. The
 * query holds only the id variable, which MangaExtraQuery_VariablesAdapter writes as JSON. The
 * response is read through MangaExtraQuery_ResponseAdapter into the nested Data classes. Those
 * classes copy the shape of the selection set, and each one implements the matching fragment
 * interfaces, so code written against a fragment type can take these values. The companion object
 * holds the operation constants and the root field, so they are reachable without building a
 * query.
 */
package org.cyvolor.talrano.generated.talrano

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.talrano.adapter.MangaExtraQuery_ResponseAdapter
import org.cyvolor.talrano.generated.talrano.adapter.MangaExtraQuery_VariablesAdapter
import org.cyvolor.talrano.generated.talrano.fragment.AnimeContent
import org.cyvolor.talrano.generated.talrano.fragment.CharacterBasic
import org.cyvolor.talrano.generated.talrano.fragment.MangaContent
import org.cyvolor.talrano.generated.talrano.fragment.PersonBasic
import org.cyvolor.talrano.generated.talrano.fragment.RelatedFragment
import org.cyvolor.talrano.generated.talrano.fragment.Scores
import org.cyvolor.talrano.generated.talrano.fragment.Stats
import org.cyvolor.talrano.generated.talrano.selections.MangaExtraQuerySelections
import org.cyvolor.talrano.generated.talrano.type.AnimeKindEnum
import org.cyvolor.talrano.generated.talrano.type.AnimeStatusEnum
import org.cyvolor.talrano.generated.talrano.type.MangaKindEnum
import org.cyvolor.talrano.generated.talrano.type.MangaStatusEnum
import org.cyvolor.talrano.generated.talrano.type.UserRateStatusEnum

/**
 * Being a data class, two queries with equal id strings are equal and hash alike, since id is the
 * only constructor field.
 */
public data class MangaExtraQuery(
  public val id: String,
) : Query<MangaExtraQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variable writing is handed to the generated variables adapter, and withDefaultValues is passed
   * through unchanged, so this class itself writes nothing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    MangaExtraQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Because the companion implements ExecutableDefinition, ROOT_FIELD and ADAPTER can be read from
   * the class alone, with no query instance.
   */
  public companion object : ExecutableDefinition<Data> {
    public const val OPERATION_ID: String =
        "e6548eab15cf4f09fc1102dfeba8b12ce14878e75177bff6cbdb53398b52f3e2"

    /**
     * Each read of this property evaluates the getter again. ${'$'} puts a literal dollar sign
     * into the text, so the GraphQL variable $id stays unexpanded by Kotlin. The single id string
     * is passed to the ids argument of mangas. Every fragment spread in the operation needs a
     * matching fragment definition later in this same string, such as CharacterRole, which in turn
     * uses CharacterBasic.
     */
    public val OPERATION_DOCUMENT: String get() =
        "query MangaExtra(${'$'}id: String!) { mangas(ids: ${'$'}id) { characterRoles { __typename ...CharacterRole } chronology { __typename ...MangaContent airedOn { date } releasedOn { date } } personRoles { __typename ...PersonRole } related { __typename ...RelatedFragment } scoresStats { __typename ...Scores } statusesStats { __typename ...Stats } } }  fragment CharacterBasic on Character { id name russian poster { originalUrl mainUrl } }  fragment CharacterRole on CharacterRole { rolesRu character { __typename ...CharacterBasic } }  fragment MangaBasic on Manga { id name russian poster { originalUrl mainUrl } }  fragment MangaContent on Manga { __typename ...MangaBasic kind status score }  fragment PersonBasic on Person { id name russian poster { originalUrl mainUrl } }  fragment PersonRole on PersonRole { rolesRu person { __typename ...PersonBasic } }  fragment AnimeBasic on Anime { id name russian poster { originalUrl mainUrl } }  fragment AnimeContent on Anime { __typename ...AnimeBasic kind season status score }  fragment RelatedFragment on Related { anime { __typename ...AnimeContent airedOn { date } } manga { __typename ...MangaContent airedOn { date } } relationText }  fragment Scores on ScoreStat { score count }  fragment Stats on StatusStat { status count }"

    public const val OPERATION_NAME: String = "MangaExtra"

    /**
     * The root field is named data and typed as the schema's Query type. Its selection tree comes
     * from MangaExtraQuerySelections.__root, so it must stay in step with the document text above.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = org.cyvolor.talrano.generated.talrano.type.Query.type
    ).selections(MangaExtraQuerySelections.__root).build()

    /**
     * obj() wraps the response adapter so that it reads and writes a JSON object, and the result
     * is a non-null Data.
     */
    override val ADAPTER: Adapter<Data> = MangaExtraQuery_ResponseAdapter.Data.
        obj()
  }

  /**
   * mangas is a non-null list. Every element's sections are nullable, so callers must handle null
   * separately from an empty list.
   */
  public data class Data(
    public val mangas: List<Manga>,
  ) : Query.Data {
    public data class Manga(
      public val characterRoles: List<CharacterRole>?,
      public val chronology: List<Chronology>?,
      public val personRoles: List<PersonRole>?,
      public val related: List<Related>?,
      public val scoresStats: List<ScoresStat>?,
      public val statusesStats: List<StatusesStat>?,
    ) {
      /**
       * __typename is a plain property here, not an override, because the CharacterRole fragment
       * interface does not declare it. The nested Character does override it through
       * CharacterBasic.
       */
      public data class CharacterRole(
        public val __typename: String,
        public override val rolesRu: List<String>,
        public override val character: Character,
      ) : org.cyvolor.talrano.generated.talrano.fragment.CharacterRole {
        public data class Character(
          public override val __typename: String,
          public override val id: String,
          public override val name: String,
          public override val russian: String?,
          public override val poster: Poster?,
        ) : CharacterBasic,
            org.cyvolor.talrano.generated.talrano.fragment.CharacterRole.Character {
          public data class Poster(
            public override val originalUrl: String,
            public override val mainUrl: String,
          ) : CharacterBasic.Poster,
              org.cyvolor.talrano.generated.talrano.fragment.CharacterRole.Character.Poster

          public companion object {
            /**
             * Character implements CharacterBasic, so this safe cast always succeeds and never
             * returns null.
             */
            public fun Character.characterBasic(): CharacterBasic? = this as? CharacterBasic
          }
        }

        public companion object {
          /**
           * CharacterRole implements the fragment interface of the same name, so this cast never
           * yields null for values of this class.
           */
          public fun CharacterRole.characterRole(): org.cyvolor.talrano.generated.talrano.fragment.CharacterRole? =
              this as? org.cyvolor.talrano.generated.talrano.fragment.CharacterRole
        }
      }

      /**
       * The fields of MangaContent and MangaBasic are flattened into one class. airedOn and
       * releasedOn are selected inline in the query, not in the fragment, so they are not
       * overrides and MangaContent does not expose them.
       */
      public data class Chronology(
        public override val __typename: String,
        public override val id: String,
        public override val name: String,
        public override val russian: String?,
        public override val poster: Poster?,
        public override val kind: MangaKindEnum?,
        public override val status: MangaStatusEnum?,
        public override val score: Double?,
        public val airedOn: AiredOn?,
        public val releasedOn: ReleasedOn?,
      ) : MangaContent {
        /**
         * date is typed Any?, so callers must check its runtime type before using it.
         */
        public data class AiredOn(
          public val date: Any?,
        )

        public data class Poster(
          public override val originalUrl: String,
          public override val mainUrl: String,
        ) : MangaContent.Poster

        /**
         * ReleasedOn has the same shape as AiredOn but is a separate type, so one cannot be passed
         * where the other is expected.
         */
        public data class ReleasedOn(
          public val date: Any?,
        )

        public companion object {
          public fun Chronology.mangaContent(): MangaContent? = this as? MangaContent
        }
      }

      /**
       * PersonRole mirrors CharacterRole: rolesRu and person come from the fragment, and
       * __typename is kept outside the interface.
       */
      public data class PersonRole(
        public val __typename: String,
        public override val rolesRu: List<String>,
        public override val person: Person,
      ) : org.cyvolor.talrano.generated.talrano.fragment.PersonRole {
        public data class Person(
          public override val __typename: String,
          public override val id: String,
          public override val name: String,
          public override val russian: String?,
          public override val poster: Poster?,
        ) : PersonBasic,
            org.cyvolor.talrano.generated.talrano.fragment.PersonRole.Person {
          public data class Poster(
            public override val originalUrl: String,
            public override val mainUrl: String,
          ) : PersonBasic.Poster,
              org.cyvolor.talrano.generated.talrano.fragment.PersonRole.Person.Poster

          public companion object {
            /**
             * Person implements PersonBasic, so this cast never returns null.
             */
            public fun Person.personBasic(): PersonBasic? = this as? PersonBasic
          }
        }

        public companion object {
          public fun PersonRole.personRole(): org.cyvolor.talrano.generated.talrano.fragment.PersonRole? =
              this as? org.cyvolor.talrano.generated.talrano.fragment.PersonRole
        }
      }

      /**
       * anime and manga are both nullable, so an entry may carry either or neither. relationText
       * is always non-null.
       */
      public data class Related(
        public val __typename: String,
        public override val anime: Anime?,
        public override val manga: Manga?,
        public override val relationText: String,
      ) : RelatedFragment {
        /**
         * Anime implements AnimeContent as well as RelatedFragment.Anime, so one value can be used
         * where either interface is expected. airedOn overrides here because RelatedFragment
         * selects it.
         */
        public data class Anime(
          public override val __typename: String,
          public override val id: String,
          public override val name: String,
          public override val russian: String?,
          public override val poster: Poster?,
          public override val kind: AnimeKindEnum?,
          public override val season: String?,
          public override val status: AnimeStatusEnum?,
          public override val score: Double?,
          public override val airedOn: AiredOn?,
        ) : AnimeContent,
            RelatedFragment.Anime {
          /**
           * Unlike Chronology.AiredOn, this class implements the fragment's AiredOn interface, so
           * the two are not interchangeable.
           */
          public data class AiredOn(
            public override val date: Any?,
          ) : RelatedFragment.Anime.AiredOn

          public data class Poster(
            public override val originalUrl: String,
            public override val mainUrl: String,
          ) : AnimeContent.Poster,
              RelatedFragment.Anime.Poster

          public companion object {
            public fun Anime.animeContent(): AnimeContent? = this as? AnimeContent
          }
        }

        /**
         * Manga holds the same fields as Chronology except releasedOn, and it also implements
         * RelatedFragment.Manga.
         */
        public data class Manga(
          public override val __typename: String,
          public override val id: String,
          public override val name: String,
          public override val russian: String?,
          public override val poster: Poster?,
          public override val kind: MangaKindEnum?,
          public override val status: MangaStatusEnum?,
          public override val score: Double?,
          public override val airedOn: AiredOn?,
        ) : MangaContent,
            RelatedFragment.Manga {
          public data class AiredOn(
            public override val date: Any?,
          ) : RelatedFragment.Manga.AiredOn

          public data class Poster(
            public override val originalUrl: String,
            public override val mainUrl: String,
          ) : MangaContent.Poster,
              RelatedFragment.Manga.Poster

          public companion object {
            public fun Manga.mangaContent(): MangaContent? = this as? MangaContent
          }
        }

        public companion object {
          /**
           * Related implements RelatedFragment, so this cast never returns null.
           */
          public fun Related.relatedFragment(): RelatedFragment? = this as? RelatedFragment
        }
      }

      /**
       * score and count are non-null Int, so every bucket in the list has both values.
       */
      public data class ScoresStat(
        public val __typename: String,
        public override val score: Int,
        public override val count: Int,
      ) : Scores {
        public companion object {
          public fun ScoresStat.scores(): Scores? = this as? Scores
        }
      }

      /**
       * status is a non-null UserRateStatusEnum, and count is the number recorded for that status.
       */
      public data class StatusesStat(
        public val __typename: String,
        public override val status: UserRateStatusEnum,
        public override val count: Int,
      ) : Stats {
        public companion object {
          public fun StatusesStat.stats(): Stats? = this as? Stats
        }
      }
    }
  }
}
