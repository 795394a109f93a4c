/*
 * Converts the JSON response of the anime list query to and from typed AnimeListQuery data, with
 * one adapter per object level: Data reads the "animes" array through Anime, and Anime hands its
 * "poster" and "airedOn" objects to Poster and AiredOn. Each fromJson keeps every field in a local
 * nullable, fills it inside a loop driven by reader.selectName, and then builds the result,
 * calling missingField for non-null fields that never appeared. Each toJson writes the same names
 * in a fixed order. None of these methods opens or closes a JSON object itself; nested adapters
 * are always used through obj().
 */
package org.cyvolor.talrano.generated.common.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import org.cyvolor.talrano.generated.common.AnimeListQuery
import org.cyvolor.talrano.generated.common.type.AnimeKindEnum
import org.cyvolor.talrano.generated.common.type.AnimeStatusEnum
import org.cyvolor.talrano.generated.common.type.adapter.AnimeKindEnum_ResponseAdapter
import org.cyvolor.talrano.generated.common.type.adapter.AnimeStatusEnum_ResponseAdapter

public object AnimeListQuery_ResponseAdapter {
  /**
   * Adapter for the top-level data object, which holds a single field.
   */
  public object Data : Adapter<AnimeListQuery.Data> {
    /**
     * The position of each name here is the number matched in the when branches of fromJson, so
     * adding or reordering names means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("animes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeListQuery.Data {
      var _animes: List<AnimeListQuery.Data.Anime>? = null

      // The loop stops at the first selectName result with no branch of its own, which the else
      // branch turns into a break.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() puts each array element inside an object for Anime, and list() applies that to
          // every element, so a JSON array of objects becomes a List of Anime.
          0 -> _animes = Anime.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent "animes" key throws through missingField rather than producing Data
      // with a default value.
      return AnimeListQuery.Data(
        animes = _animes ?: missingField(reader, "animes")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnimeListQuery.Data,
    ) {
      // The name must be written before its value, because the writer pairs each value with the
      // last name it was given.
      writer.name("animes")
      Anime.obj().list().toJson(writer, customScalarAdapters, value.animes)
    }

    /**
     * Reads and writes one element of the "animes" array. Only __typename, id and name are
     * required. The other seven fields stay null when their key is absent.
     */
    private object Anime : Adapter<AnimeListQuery.Data.Anime> {
      /**
       * Index order must match the branches 0 to 9 in fromJson. For example, "score" is at index
       * 8, so its value is read by NullableDoubleAdapter.
       */
      public val RESPONSE_NAMES: List<String> = listOf(
        "__typename", 
        "id", 
        "name", 
        "russian", 
        "poster", 
        "kind", 
        "season", 
        "status", 
        "score", 
        "airedOn"
      )

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeListQuery.Data.Anime {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var russian: String? = null
        var poster: AnimeListQuery.Data.Anime.Poster? = null
        var kind: AnimeKindEnum? = null
        var season: String? = null
        var status: AnimeStatusEnum? = null
        var score: Double? = null
        var airedOn: AnimeListQuery.Data.Anime.AiredOn? = null

        // If a key appears twice, the later value overwrites the earlier one in its local
        // variable.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            // Nullable adapters accept an explicit JSON null. StringAdapter, used for the first
            // three fields, does not.
            3 -> russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
            5 -> kind = AnimeKindEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            6 -> season = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            7 -> status = AnimeStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            8 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
            9 -> airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // A missing required field stops construction through missingField. A missing optional
        // field is passed on as null, so an absent key and an explicit null give the same result.
        return AnimeListQuery.Data.Anime(
          __typename = __typename ?: missingField(reader, "__typename"),
          id = id ?: missingField(reader, "id"),
          name = name ?: missingField(reader, "name"),
          russian = russian,
          poster = poster,
          kind = kind,
          season = season,
          status = status,
          score = score,
          airedOn = airedOn
        )
      }

      /**
       * Writes all ten fields every time, including null optional ones, in the same order as
       * RESPONSE_NAMES.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AnimeListQuery.Data.Anime,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("russian")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.russian)

        writer.name("poster")
        Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)

        writer.name("kind")
        AnimeKindEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.kind)

        writer.name("season")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.season)

        writer.name("status")
        AnimeStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

        writer.name("score")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)

        writer.name("airedOn")
        AiredOn.obj().nullable().toJson(writer, customScalarAdapters, value.airedOn)
      }

      /**
       * Wraps the single "date" field. The date is read with NullableAnyAdapter, so its value
       * keeps whatever JSON shape it has instead of a fixed Kotlin type.
       */
      private object AiredOn : Adapter<AnimeListQuery.Data.Anime.AiredOn> {
        public val RESPONSE_NAMES: List<String> = listOf("date")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeListQuery.Data.Anime.AiredOn {
          var date: Any? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return AnimeListQuery.Data.Anime.AiredOn(
            date = date
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeListQuery.Data.Anime.AiredOn,
        ) {
          writer.name("date")
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
        }
      }

      /**
       * Both URLs are required: a poster object that lacks either one makes fromJson fail. A null
       * or absent poster is still allowed by the caller's nullable() wrapper.
       */
      private object Poster : Adapter<AnimeListQuery.Data.Anime.Poster> {
        public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeListQuery.Data.Anime.Poster {
          var originalUrl: String? = null
          var mainUrl: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return AnimeListQuery.Data.Anime.Poster(
            originalUrl = originalUrl ?: missingField(reader, "originalUrl"),
            mainUrl = mainUrl ?: missingField(reader, "mainUrl")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeListQuery.Data.Anime.Poster,
        ) {
          writer.name("originalUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)

          writer.name("mainUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
        }
      }
    }
  }
}
