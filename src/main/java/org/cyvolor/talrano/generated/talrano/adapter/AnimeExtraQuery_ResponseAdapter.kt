/*
 * Reads and writes the JSON result of AnimeExtraQuery, turning it into the nested
 * AnimeExtraQuery.Data classes and back. Data is the entry point, and each level of the result has
 * its own Adapter object nested inside the adapter of its parent. A parent reaches a child through
 * obj(), list() and nullable() wrappers, which open objects and arrays and handle JSON null. Every
 * fromJson walks the keys of one object with selectName against that object's RESPONSE_NAMES,
 * keeps what it finds in local variables, and builds the data class once the keys run out;
 * missingField throws for required keys that never came. Every toJson writes all fields in the
 * fixed RESPONSE_NAMES order, nulls included, and no adapter holds state between calls.
 */
package org.cyvolor.talrano.generated.talrano.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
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
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery
import org.cyvolor.talrano.generated.talrano.type.AnimeKindEnum
import org.cyvolor.talrano.generated.talrano.type.AnimeRatingEnum
import org.cyvolor.talrano.generated.talrano.type.AnimeStatusEnum
import org.cyvolor.talrano.generated.talrano.type.MangaKindEnum
import org.cyvolor.talrano.generated.talrano.type.MangaStatusEnum
import org.cyvolor.talrano.generated.talrano.type.UserRateStatusEnum
import org.cyvolor.talrano.generated.talrano.type.adapter.AnimeKindEnum_ResponseAdapter
import org.cyvolor.talrano.generated.talrano.type.adapter.AnimeRatingEnum_ResponseAdapter
import org.cyvolor.talrano.generated.talrano.type.adapter.AnimeStatusEnum_ResponseAdapter
import org.cyvolor.talrano.generated.talrano.type.adapter.MangaKindEnum_ResponseAdapter
import org.cyvolor.talrano.generated.talrano.type.adapter.MangaStatusEnum_ResponseAdapter
import org.cyvolor.talrano.generated.talrano.type.adapter.UserRateStatusEnum_ResponseAdapter

/**
 * Groups the adapters for this query. Only Data is reachable from outside; every adapter nested
 * below Data is private and is used only through its parent.
 */
object AnimeExtraQuery_ResponseAdapter {
  /**
   * Adapter for the root of the result. Unlike the nested adapters it is not wrapped in obj()
   * here, so fromJson expects the reader to already be inside the root JSON object, and toJson
   * expects the writer to have opened it; the caller owns beginObject and endObject.
   */
  object Data : Adapter<AnimeExtraQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AnimeExtraQuery.Data {
      // Stays null until the key appears; the elvis in the constructor call then decides whether
      // its absence is an error.
      var _animes: List<AnimeExtraQuery.Data.Anime>? = null

      // The loop runs once per recognised key. selectName skips keys that are not in
      // RESPONSE_NAMES and returns -1 when the object has no keys left, which falls into else and
      // breaks, so the key order in the JSON does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper, so the value must be an array; list() reads it and
          // obj() opens and closes each element object around Anime.fromJson. An empty array gives
          // an empty list, which counts as present and passes the missingField check.
          0 -> _animes = AnimeExtraQuery_ResponseAdapter.Data.Anime.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws rather than returning, so a response without the animes key never
      // yields a Data object.
      return AnimeExtraQuery.Data(
        animes = _animes ?: missingField(reader, "animes")
      )
    }

    /**
     * Writes the single key animes. Opening and closing the enclosing object is left to the
     * caller, as in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AnimeExtraQuery.Data,
    ) {
      // writer.name has to come before each value, because the adapters called next only emit
      // values and never keys.
      writer.name("animes")
      AnimeExtraQuery_ResponseAdapter.Data.Anime.obj().list().toJson(writer, customScalarAdapters,
          value.animes)
    }

    /**
     * The position of each name here is the number matched in fromJson's when, so animes is 0.
     * Reordering or inserting a name without renumbering the branches would send values to the
     * wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "animes",
    )

    /**
     * Parses one element of animes. All six fields are nullable lists, so unlike the root none of
     * them is required: an absent key and an explicit null both leave the property null.
     */
    private object Anime : Adapter<AnimeExtraQuery.Data.Anime> {
      // Called by the list adapter once per element of animes, with the reader already inside that
      // element's object because obj() has opened it.
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          AnimeExtraQuery.Data.Anime {
        // Holds one local per field, each starting at null. None of them is checked with
        // missingField below.
        var _characterRoles: List<AnimeExtraQuery.Data.Anime.CharacterRole>? = null
        var _chronology: List<AnimeExtraQuery.Data.Anime.Chronology>? = null
        var _personRoles: List<AnimeExtraQuery.Data.Anime.PersonRole>? = null
        var _related: List<AnimeExtraQuery.Data.Anime.Related>? = null
        var _scoresStats: List<AnimeExtraQuery.Data.Anime.ScoresStat>? = null
        var _statusesStats: List<AnimeExtraQuery.Data.Anime.StatusesStat>? = null

        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // simply reassigns its local.
        while (true) {
          // Example: for the key statusesStats, selectName returns 5, its position in
          // RESPONSE_NAMES, and branch 5 reads a nullable array of StatusesStat objects.
          when (reader.selectName(RESPONSE_NAMES)) {
            // Wrapper order matters. nullable() is the outermost wrapper, so a JSON null where the
            // array should be is caught before list() tries to open an array. Inside the array,
            // each element must be a non-null object.
            0 -> _characterRoles = AnimeExtraQuery_ResponseAdapter.Data.Anime.CharacterRole.obj().list().nullable().fromJson(reader, customScalarAdapters)
            1 -> _chronology = AnimeExtraQuery_ResponseAdapter.Data.Anime.Chronology.obj().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _personRoles = AnimeExtraQuery_ResponseAdapter.Data.Anime.PersonRole.obj().list().nullable().fromJson(reader, customScalarAdapters)
            3 -> _related = AnimeExtraQuery_ResponseAdapter.Data.Anime.Related.obj().list().nullable().fromJson(reader, customScalarAdapters)
            4 -> _scoresStats = AnimeExtraQuery_ResponseAdapter.Data.Anime.ScoresStat.obj().list().nullable().fromJson(reader, customScalarAdapters)
            5 -> _statusesStats = AnimeExtraQuery_ResponseAdapter.Data.Anime.StatusesStat.obj().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Built without any missingField checks; every property is passed through as read, null
        // included.
        return AnimeExtraQuery.Data.Anime(
          characterRoles = _characterRoles,
          chronology = _chronology,
          personRoles = _personRoles,
          related = _related,
          scoresStats = _scoresStats,
          statusesStats = _statusesStats
        )
      }

      // Writes all six keys in the same order as RESPONSE_NAMES. An absent list is written as JSON
      // null instead of being left out, so the output always contains every field.
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AnimeExtraQuery.Data.Anime,
      ) {
        writer.name("characterRoles")
        AnimeExtraQuery_ResponseAdapter.Data.Anime.CharacterRole.obj().list().nullable().toJson(writer, customScalarAdapters, value.characterRoles)
        writer.name("chronology")
        AnimeExtraQuery_ResponseAdapter.Data.Anime.Chronology.obj().list().nullable().toJson(writer, customScalarAdapters, value.chronology)
        writer.name("personRoles")
        AnimeExtraQuery_ResponseAdapter.Data.Anime.PersonRole.obj().list().nullable().toJson(writer, customScalarAdapters, value.personRoles)
        writer.name("related")
        AnimeExtraQuery_ResponseAdapter.Data.Anime.Related.obj().list().nullable().toJson(writer, customScalarAdapters, value.related)
        writer.name("scoresStats")
        AnimeExtraQuery_ResponseAdapter.Data.Anime.ScoresStat.obj().list().nullable().toJson(writer, customScalarAdapters, value.scoresStats)
        writer.name("statusesStats")
        AnimeExtraQuery_ResponseAdapter.Data.Anime.StatusesStat.obj().list().nullable().toJson(writer, customScalarAdapters, value.statusesStats)
      }

      // Must stay in step with branch numbers 0 to 5 in fromJson above.
      val RESPONSE_NAMES: List<String> = listOf(
        "characterRoles",
        "chronology",
        "personRoles",
        "related",
        "scoresStats",
        "statusesStats",
      )

      // Parses one entry of characterRoles: the role labels plus the character they belong to. All
      // three keys are required.
      private object CharacterRole : Adapter<AnimeExtraQuery.Data.Anime.CharacterRole> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeExtraQuery.Data.Anime.CharacterRole {
          var __typename: String? = null
          // rolesRu is a required list of non-null strings. An empty array passes; a missing key
          // fails in the constructor call.
          var _rolesRu: List<String>? = null
          var _character: AnimeExtraQuery.Data.Anime.CharacterRole.Character? = null

          // Same key loop as the parent: keys not in this object's RESPONSE_NAMES are skipped, and
          // the end of the object breaks out.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _rolesRu = StringAdapter.list().fromJson(reader, customScalarAdapters)
              // character has no nullable() wrapper, so its value is read as an object, with obj()
              // bracketing Character.fromJson between beginObject and endObject.
              2 -> _character = AnimeExtraQuery_ResponseAdapter.Data.Anime.CharacterRole.Character.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: an object with rolesRu and character but no __typename reaches this call with
          // __typename still null. missingField then throws on the first argument, before the
          // rolesRu or character checks run.
          return AnimeExtraQuery.Data.Anime.CharacterRole(
            __typename = __typename ?: missingField(reader, "__typename"),
            rolesRu = _rolesRu ?: missingField(reader, "rolesRu"),
            character = _character ?: missingField(reader, "character")
          )
        }

        // Writes the keys in RESPONSE_NAMES order. None of the three values can be null here, so
        // no null handling is needed.
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AnimeExtraQuery.Data.Anime.CharacterRole,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("rolesRu")
          // Writes rolesRu as an array of strings; an empty list becomes an empty JSON array.
          StringAdapter.list().toJson(writer, customScalarAdapters, value.rolesRu)

          writer.name("character")
          AnimeExtraQuery_ResponseAdapter.Data.Anime.CharacterRole.Character.obj().toJson(writer, customScalarAdapters, value.character)
        }

        // Positions 0 to 2 must match the when branches in fromJson.
        val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "rolesRu",
          "character",
        )

        // Parses the character of a role. __typename, id and name are required; russian and poster
        // may be null or absent.
        private object Character : Adapter<AnimeExtraQuery.Data.Anime.CharacterRole.Character> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AnimeExtraQuery.Data.Anime.CharacterRole.Character {
            var __typename: String? = null
            var id: String? = null
            var name: String? = null
            var russian: String? = null
            var poster: AnimeExtraQuery.Data.Anime.CharacterRole.Character.Poster? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null. The StringAdapter fields above have
                // no such wrapper.
                3 -> russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // poster is optional. nullable() returns null for a JSON null without entering
                // Poster.fromJson; otherwise obj() opens the poster object.
                4 -> poster = AnimeExtraQuery_ResponseAdapter.Data.Anime.CharacterRole.Character.Poster.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Required fields are checked in the order of the constructor arguments, so the first
            // one missing among __typename, id and name is the one reported.
            return AnimeExtraQuery.Data.Anime.CharacterRole.Character(
              __typename = __typename ?: missingField(reader, "__typename"),
              id = id ?: missingField(reader, "id"),
              name = name ?: missingField(reader, "name"),
              russian = russian,
              poster = poster
            )
          }

          // Mirrors fromJson: same keys, same adapters, same order. russian and poster are written
          // as JSON null when absent.
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AnimeExtraQuery.Data.Anime.CharacterRole.Character,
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
            AnimeExtraQuery_ResponseAdapter.Data.Anime.CharacterRole.Character.Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)
          }

          // Five names with indices 0 to 4, matching the branches in fromJson.
          val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id",
            "name",
            "russian",
            "poster",
          )

          // URL pair for a character image. Once a poster object is present, both URLs are
          // required, so a poster object missing either key fails the whole parse instead of
          // becoming null.
          private object Poster : Adapter<AnimeExtraQuery.Data.Anime.CharacterRole.Character.Poster> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AnimeExtraQuery.Data.Anime.CharacterRole.Character.Poster {
              var originalUrl: String? = null
              var mainUrl: String? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              // missingField is reached only when the key was absent from this poster object.
              return AnimeExtraQuery.Data.Anime.CharacterRole.Character.Poster(
                originalUrl = originalUrl ?: missingField(reader, "originalUrl"),
                mainUrl = mainUrl ?: missingField(reader, "mainUrl")
              )
            }

            // Writes both URLs; the surrounding object is opened by the obj() wrapper in
            // Character.toJson.
            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: AnimeExtraQuery.Data.Anime.CharacterRole.Character.Poster,
            ) {
              writer.name("originalUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)

              writer.name("mainUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
            }

            val RESPONSE_NAMES: List<String> = listOf(
              "originalUrl",
              "mainUrl",
            )
          }
        }
      }

      // Parses one chronology entry, the widest shape in this file with twelve keys. Only
      // __typename, id and name are required; the other nine are optional and are null when
      // absent.
      private object Chronology : Adapter<AnimeExtraQuery.Data.Anime.Chronology> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeExtraQuery.Data.Anime.Chronology {
          var __typename: String? = null
          var id: String? = null
          var name: String? = null
          var russian: String? = null
          var poster: AnimeExtraQuery.Data.Anime.Chronology.Poster? = null
          // Enum fields are decoded by the imported type adapters, so how a value that the enum
          // does not list is handled is decided there, not here.
          var kind: AnimeKindEnum? = null
          var season: String? = null
          var status: AnimeStatusEnum? = null
          // score is a Double here, while ScoresStat.score further down is an Int; each is read by
          // its own adapter.
          var score: Double? = null
          var airedOn: AnimeExtraQuery.Data.Anime.Chronology.AiredOn? = null
          var rating: AnimeRatingEnum? = null
          var releasedOn: AnimeExtraQuery.Data.Anime.Chronology.ReleasedOn? = null

          while (true) {
            // Example: for the key rating, selectName returns 10, so branch 10 decodes it with the
            // nullable AnimeRatingEnum adapter; for releasedOn it returns 11.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> poster = AnimeExtraQuery_ResponseAdapter.Data.Anime.Chronology.Poster.obj().nullable().fromJson(reader, customScalarAdapters)
              5 -> kind = AnimeKindEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
              // season is a plain nullable string, not an enum or a structured value.
              6 -> season = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              7 -> status = AnimeStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
              8 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              // airedOn and releasedOn are both objects holding one date, yet each is parsed by
              // its own adapter below because each builds a different class.
              9 -> airedOn = AnimeExtraQuery_ResponseAdapter.Data.Anime.Chronology.AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
              10 -> rating = AnimeRatingEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
              11 -> releasedOn = AnimeExtraQuery_ResponseAdapter.Data.Anime.Chronology.ReleasedOn.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Absent optional keys and explicit nulls both end up as null here, so a caller cannot
          // tell the two apart from the result.
          return AnimeExtraQuery.Data.Anime.Chronology(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            russian = russian,
            poster = poster,
            kind = kind,
            season = season,
            status = status,
            score = score,
            airedOn = airedOn,
            rating = rating,
            releasedOn = releasedOn
          )
        }

        /**
         * Writes the twelve keys in RESPONSE_NAMES order. Each nullable value is written as JSON
         * null rather than skipped.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AnimeExtraQuery.Data.Anime.Chronology,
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
          AnimeExtraQuery_ResponseAdapter.Data.Anime.Chronology.Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)

          writer.name("kind")
          AnimeKindEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.kind)

          writer.name("season")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.season)

          writer.name("status")
          AnimeStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

          writer.name("score")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)

          writer.name("airedOn")
          AnimeExtraQuery_ResponseAdapter.Data.Anime.Chronology.AiredOn.obj().nullable().toJson(writer, customScalarAdapters, value.airedOn)

          writer.name("rating")
          AnimeRatingEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rating)

          writer.name("releasedOn")
          AnimeExtraQuery_ResponseAdapter.Data.Anime.Chronology.ReleasedOn.obj().nullable().toJson(writer, customScalarAdapters, value.releasedOn)
        }

        /**
         * Indices 0 to 11, kept in the same order as the fromJson branches and the toJson writes.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "id",
          "name",
          "russian",
          "poster",
          "kind",
          "season",
          "status",
          "score",
          "airedOn",
          "rating",
          "releasedOn",
        )

        /**
         * The same two required URLs as the character poster, but bound to Chronology.Poster.
         */
        private object Poster : Adapter<AnimeExtraQuery.Data.Anime.Chronology.Poster> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AnimeExtraQuery.Data.Anime.Chronology.Poster {
            var originalUrl: String? = null
            var mainUrl: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return AnimeExtraQuery.Data.Anime.Chronology.Poster(
              originalUrl = originalUrl ?: missingField(reader, "originalUrl"),
              mainUrl = mainUrl ?: missingField(reader, "mainUrl")
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AnimeExtraQuery.Data.Anime.Chronology.Poster,
          ) {
            writer.name("originalUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)

            writer.name("mainUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
          }

          val RESPONSE_NAMES: List<String> = listOf(
            "originalUrl",
            "mainUrl",
          )
        }

        /**
         * Wraps a single date value. It is read with NullableAnyAdapter, so it stays as whatever
         * untyped JSON came back (a string, number, map, list or null) and is not converted to a
         * date type.
         */
        private object AiredOn : Adapter<AnimeExtraQuery.Data.Anime.Chronology.AiredOn> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AnimeExtraQuery.Data.Anime.Chronology.AiredOn {
            var date: Any? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // No key is required: an empty object yields AiredOn with a null date.
            return AnimeExtraQuery.Data.Anime.Chronology.AiredOn(
              date = date
            )
          }

          /**
           * NullableAnyAdapter writes the stored value back as a JSON value, and writes null when
           * there is none.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AnimeExtraQuery.Data.Anime.Chronology.AiredOn,
          ) {
            writer.name("date")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
          }

          val RESPONSE_NAMES: List<String> = listOf(
            "date",
          )
        }

        /**
         * Same shape and handling as AiredOn, kept as a separate adapter because it builds
         * ReleasedOn.
         */
        private object ReleasedOn : Adapter<AnimeExtraQuery.Data.Anime.Chronology.ReleasedOn> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AnimeExtraQuery.Data.Anime.Chronology.ReleasedOn {
            var date: Any? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return AnimeExtraQuery.Data.Anime.Chronology.ReleasedOn(
              date = date
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AnimeExtraQuery.Data.Anime.Chronology.ReleasedOn,
          ) {
            writer.name("date")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
          }

          val RESPONSE_NAMES: List<String> = listOf(
            "date",
          )
        }
      }

      // Parses one entry of personRoles. It mirrors CharacterRole, with person in place of
      // character, and the same three keys are required.
      private object PersonRole : Adapter<AnimeExtraQuery.Data.Anime.PersonRole> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeExtraQuery.Data.Anime.PersonRole {
          var __typename: String? = null
          var _rolesRu: List<String>? = null
          var _person: AnimeExtraQuery.Data.Anime.PersonRole.Person? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _rolesRu = StringAdapter.list().fromJson(reader, customScalarAdapters)
              // person is a required object; it has no nullable() wrapper.
              2 -> _person = AnimeExtraQuery_ResponseAdapter.Data.Anime.PersonRole.Person.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Fails on the first missing key in the order __typename, rolesRu, person.
          return AnimeExtraQuery.Data.Anime.PersonRole(
            __typename = __typename ?: missingField(reader, "__typename"),
            rolesRu = _rolesRu ?: missingField(reader, "rolesRu"),
            person = _person ?: missingField(reader, "person")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AnimeExtraQuery.Data.Anime.PersonRole,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("rolesRu")
          StringAdapter.list().toJson(writer, customScalarAdapters, value.rolesRu)

          writer.name("person")
          AnimeExtraQuery_ResponseAdapter.Data.Anime.PersonRole.Person.obj().toJson(writer, customScalarAdapters, value.person)
        }

        val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "rolesRu",
          "person",
        )

        /**
         * Same fields and rules as Character: three required strings, with russian and poster
         * optional.
         */
        private object Person : Adapter<AnimeExtraQuery.Data.Anime.PersonRole.Person> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AnimeExtraQuery.Data.Anime.PersonRole.Person {
            var __typename: String? = null
            var id: String? = null
            var name: String? = null
            var russian: String? = null
            var poster: AnimeExtraQuery.Data.Anime.PersonRole.Person.Poster? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> poster = AnimeExtraQuery_ResponseAdapter.Data.Anime.PersonRole.Person.Poster.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return AnimeExtraQuery.Data.Anime.PersonRole.Person(
              __typename = __typename ?: missingField(reader, "__typename"),
              id = id ?: missingField(reader, "id"),
              name = name ?: missingField(reader, "name"),
              russian = russian,
              poster = poster
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AnimeExtraQuery.Data.Anime.PersonRole.Person,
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
            AnimeExtraQuery_ResponseAdapter.Data.Anime.PersonRole.Person.Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)
          }

          val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id",
            "name",
            "russian",
            "poster",
          )

          // Required URL pair for a person's poster; a poster object lacking either key fails the
          // parse.
          private object Poster : Adapter<AnimeExtraQuery.Data.Anime.PersonRole.Person.Poster> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AnimeExtraQuery.Data.Anime.PersonRole.Person.Poster {
              var originalUrl: String? = null
              var mainUrl: String? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              return AnimeExtraQuery.Data.Anime.PersonRole.Person.Poster(
                originalUrl = originalUrl ?: missingField(reader, "originalUrl"),
                mainUrl = mainUrl ?: missingField(reader, "mainUrl")
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: AnimeExtraQuery.Data.Anime.PersonRole.Person.Poster,
            ) {
              writer.name("originalUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)

              writer.name("mainUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
            }

            val RESPONSE_NAMES: List<String> = listOf(
              "originalUrl",
              "mainUrl",
            )
          }
        }
      }

      // Parses one related entry: a relation label plus an anime and a manga, each optional. The
      // code does not require exactly one of anime or manga to be present; an entry with both or
      // with neither is accepted.
      private object Related : Adapter<AnimeExtraQuery.Data.Anime.Related> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeExtraQuery.Data.Anime.Related {
          var __typename: String? = null
          var anime: AnimeExtraQuery.Data.Anime.Related.Anime? = null
          var manga: AnimeExtraQuery.Data.Anime.Related.Manga? = null
          var relationText: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // Index 1 is decoded by Anime_2, which produces Related.Anime.
              1 -> anime = AnimeExtraQuery_ResponseAdapter.Data.Anime.Related.Anime_2.obj().nullable().fromJson(reader, customScalarAdapters)
              2 -> manga = AnimeExtraQuery_ResponseAdapter.Data.Anime.Related.Manga.obj().nullable().fromJson(reader, customScalarAdapters)
              // relationText is required, unlike anime and manga.
              3 -> relationText = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: an object with __typename, relationText and "manga": null gives anime null
          // (key absent) and manga null (explicit null), and it still passes both required checks.
          return AnimeExtraQuery.Data.Anime.Related(
            __typename = __typename ?: missingField(reader, "__typename"),
            anime = anime,
            manga = manga,
            relationText = relationText ?: missingField(reader, "relationText")
          )
        }

        /**
         * Writes anime and manga even when they are null, so the output always has all four keys.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AnimeExtraQuery.Data.Anime.Related,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("anime")
          AnimeExtraQuery_ResponseAdapter.Data.Anime.Related.Anime_2.obj().nullable().toJson(writer, customScalarAdapters, value.anime)

          writer.name("manga")
          AnimeExtraQuery_ResponseAdapter.Data.Anime.Related.Manga.obj().nullable().toJson(writer, customScalarAdapters, value.manga)

          writer.name("relationText")
          StringAdapter.toJson(writer, customScalarAdapters, value.relationText)
        }

        val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "anime",
          "manga",
          "relationText",
        )

        /**
         * Builds Related.Anime from ten keys, with the same rules as Chronology but without rating
         * and releasedOn.
         */
        private object Anime_2 : Adapter<AnimeExtraQuery.Data.Anime.Related.Anime> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AnimeExtraQuery.Data.Anime.Related.Anime {
            var __typename: String? = null
            var id: String? = null
            var name: String? = null
            var russian: String? = null
            var poster: AnimeExtraQuery.Data.Anime.Related.Anime.Poster? = null
            var kind: AnimeKindEnum? = null
            var season: String? = null
            var status: AnimeStatusEnum? = null
            var score: Double? = null
            var airedOn: AnimeExtraQuery.Data.Anime.Related.Anime.AiredOn? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> poster = AnimeExtraQuery_ResponseAdapter.Data.Anime.Related.Anime_2.Poster.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> kind = AnimeKindEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> season = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> status = AnimeStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                8 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // Uses the AiredOn adapter nested in Anime_2, not the one in Chronology, because
                // it builds a different class.
                9 -> airedOn = AnimeExtraQuery_ResponseAdapter.Data.Anime.Related.Anime_2.AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return AnimeExtraQuery.Data.Anime.Related.Anime(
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

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AnimeExtraQuery.Data.Anime.Related.Anime,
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
            AnimeExtraQuery_ResponseAdapter.Data.Anime.Related.Anime_2.Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)

            writer.name("kind")
            AnimeKindEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.kind)

            writer.name("season")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.season)

            writer.name("status")
            AnimeStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

            writer.name("score")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)

            writer.name("airedOn")
            AnimeExtraQuery_ResponseAdapter.Data.Anime.Related.Anime_2.AiredOn.obj().nullable().toJson(writer, customScalarAdapters, value.airedOn)
          }

          // Indices 0 to 9 for the branches in fromJson.
          val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id",
            "name",
            "russian",
            "poster",
            "kind",
            "season",
            "status",
            "score",
            "airedOn",
          )

          // Required URL pair for a related anime's poster.
          private object Poster : Adapter<AnimeExtraQuery.Data.Anime.Related.Anime.Poster> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AnimeExtraQuery.Data.Anime.Related.Anime.Poster {
              var originalUrl: String? = null
              var mainUrl: String? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              return AnimeExtraQuery.Data.Anime.Related.Anime.Poster(
                originalUrl = originalUrl ?: missingField(reader, "originalUrl"),
                mainUrl = mainUrl ?: missingField(reader, "mainUrl")
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: AnimeExtraQuery.Data.Anime.Related.Anime.Poster,
            ) {
              writer.name("originalUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)

              writer.name("mainUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
            }

            val RESPONSE_NAMES: List<String> = listOf(
              "originalUrl",
              "mainUrl",
            )
          }

          // Untyped date read through NullableAnyAdapter; an empty object gives a null date.
          private object AiredOn : Adapter<AnimeExtraQuery.Data.Anime.Related.Anime.AiredOn> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AnimeExtraQuery.Data.Anime.Related.Anime.AiredOn {
              var date: Any? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              return AnimeExtraQuery.Data.Anime.Related.Anime.AiredOn(
                date = date
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: AnimeExtraQuery.Data.Anime.Related.Anime.AiredOn,
            ) {
              writer.name("date")
              NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
            }

            val RESPONSE_NAMES: List<String> = listOf(
              "date",
            )
          }
        }

        /**
         * Builds Related.Manga. It is like Related.Anime but uses the manga enums and has no
         * season, so its indices differ from index 6 onward.
         */
        private object Manga : Adapter<AnimeExtraQuery.Data.Anime.Related.Manga> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AnimeExtraQuery.Data.Anime.Related.Manga {
            var __typename: String? = null
            var id: String? = null
            var name: String? = null
            var russian: String? = null
            var poster: AnimeExtraQuery.Data.Anime.Related.Manga.Poster? = null
            var kind: MangaKindEnum? = null
            var status: MangaStatusEnum? = null
            var score: Double? = null
            var airedOn: AnimeExtraQuery.Data.Anime.Related.Manga.AiredOn? = null

            while (true) {
              // Example: the key score returns 7 here but 8 in Anime_2, because status takes index
              // 6 where season sat. Branch numbers are local to each RESPONSE_NAMES list.
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> poster = AnimeExtraQuery_ResponseAdapter.Data.Anime.Related.Manga.Poster.obj().nullable().fromJson(reader, customScalarAdapters)
                // Manga kind and status go through the MangaKindEnum and MangaStatusEnum adapters,
                // not the anime ones.
                5 -> kind = MangaKindEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> status = MangaStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                8 -> airedOn = AnimeExtraQuery_ResponseAdapter.Data.Anime.Related.Manga.AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Only __typename, id and name can fail here; the six optional values pass through as
            // read.
            return AnimeExtraQuery.Data.Anime.Related.Manga(
              __typename = __typename ?: missingField(reader, "__typename"),
              id = id ?: missingField(reader, "id"),
              name = name ?: missingField(reader, "name"),
              russian = russian,
              poster = poster,
              kind = kind,
              status = status,
              score = score,
              airedOn = airedOn
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AnimeExtraQuery.Data.Anime.Related.Manga,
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
            AnimeExtraQuery_ResponseAdapter.Data.Anime.Related.Manga.Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)

            writer.name("kind")
            MangaKindEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.kind)

            writer.name("status")
            MangaStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

            writer.name("score")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)

            writer.name("airedOn")
            AnimeExtraQuery_ResponseAdapter.Data.Anime.Related.Manga.AiredOn.obj().nullable().toJson(writer, customScalarAdapters, value.airedOn)
          }

          /**
           * Nine names with indices 0 to 8.
           */
          val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id",
            "name",
            "russian",
            "poster",
            "kind",
            "status",
            "score",
            "airedOn",
          )

          /**
           * Required URL pair for a related manga's poster.
           */
          private object Poster : Adapter<AnimeExtraQuery.Data.Anime.Related.Manga.Poster> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AnimeExtraQuery.Data.Anime.Related.Manga.Poster {
              var originalUrl: String? = null
              var mainUrl: String? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              return AnimeExtraQuery.Data.Anime.Related.Manga.Poster(
                originalUrl = originalUrl ?: missingField(reader, "originalUrl"),
                mainUrl = mainUrl ?: missingField(reader, "mainUrl")
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: AnimeExtraQuery.Data.Anime.Related.Manga.Poster,
            ) {
              writer.name("originalUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)

              writer.name("mainUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
            }

            val RESPONSE_NAMES: List<String> = listOf(
              "originalUrl",
              "mainUrl",
            )
          }

          /**
           * Untyped date holder for the manga, handled the same way as the other AiredOn adapters.
           */
          private object AiredOn : Adapter<AnimeExtraQuery.Data.Anime.Related.Manga.AiredOn> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AnimeExtraQuery.Data.Anime.Related.Manga.AiredOn {
              var date: Any? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              return AnimeExtraQuery.Data.Anime.Related.Manga.AiredOn(
                date = date
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: AnimeExtraQuery.Data.Anime.Related.Manga.AiredOn,
            ) {
              writer.name("date")
              NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
            }

            val RESPONSE_NAMES: List<String> = listOf(
              "date",
            )
          }
        }
      }

      // Parses one bucket of scoresStats: a score and a count. All three keys are required, and
      // both numbers are non-null Ints.
      private object ScoresStat : Adapter<AnimeExtraQuery.Data.Anime.ScoresStat> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeExtraQuery.Data.Anime.ScoresStat {
          var __typename: String? = null
          var score: Int? = null
          var count: Int? = null

          // Example: with keys in the order count 12, score 9, __typename, selectName returns 2,
          // then 1, then 0, then -1, leaving count at 12 and score at 9.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
              2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing score or count throws rather than defaulting to zero.
          return AnimeExtraQuery.Data.Anime.ScoresStat(
            __typename = __typename ?: missingField(reader, "__typename"),
            score = score ?: missingField(reader, "score"),
            count = count ?: missingField(reader, "count")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AnimeExtraQuery.Data.Anime.ScoresStat,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("score")
          IntAdapter.toJson(writer, customScalarAdapters, value.score)

          writer.name("count")
          IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }

        val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "score",
          "count",
        )
      }

      // Parses one bucket of statusesStats: a user-rate status and its count. All three keys are
      // required.
      private object StatusesStat : Adapter<AnimeExtraQuery.Data.Anime.StatusesStat> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeExtraQuery.Data.Anime.StatusesStat {
          var __typename: String? = null
          var status: UserRateStatusEnum? = null
          var count: Int? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // The enum adapter is used without nullable(), so status is required; how it treats
              // a value the enum does not list is up to that adapter.
              1 -> status = UserRateStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
              2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Fails on the first absent key in the order __typename, status, count.
          return AnimeExtraQuery.Data.Anime.StatusesStat(
            __typename = __typename ?: missingField(reader, "__typename"),
            status = status ?: missingField(reader, "status"),
            count = count ?: missingField(reader, "count")
          )
        }

        /**
         * Writes the status through the same enum adapter used in fromJson, so both directions
         * share one mapping between the enum and JSON.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AnimeExtraQuery.Data.Anime.StatusesStat,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("status")
          UserRateStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

          writer.name("count")
          IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }

        /**
         * Indices 0 to 2 match the branches in StatusesStat.fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "status",
          "count",
        )
      }
    }
  }
}
