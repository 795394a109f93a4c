/*
 * Converts the JSON response of the manga extras query to and from the MangaExtraQuery.Data object
 * tree, and back again. Each adapter object handles one nested type and mirrors the nesting of the
 * Data classes. Every fromJson loops over selectName against its RESPONSE_NAMES and stores each
 * value in a local nullable variable. It then calls missingField for whichever fields it treats as
 * required, and only after that builds the immutable result. Nested objects, arrays and optional
 * values are handled by the obj(), list() and nullable() wrappers. Every toJson writes all keys
 * back in the fixed order of its RESPONSE_NAMES.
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
import org.cyvolor.talrano.generated.talrano.MangaExtraQuery
import org.cyvolor.talrano.generated.talrano.type.AnimeKindEnum
import org.cyvolor.talrano.generated.talrano.type.AnimeStatusEnum
import org.cyvolor.talrano.generated.talrano.type.MangaKindEnum
import org.cyvolor.talrano.generated.talrano.type.MangaStatusEnum
import org.cyvolor.talrano.generated.talrano.type.UserRateStatusEnum
import org.cyvolor.talrano.generated.talrano.type.adapter.AnimeKindEnum_ResponseAdapter
import org.cyvolor.talrano.generated.talrano.type.adapter.AnimeStatusEnum_ResponseAdapter
import org.cyvolor.talrano.generated.talrano.type.adapter.MangaKindEnum_ResponseAdapter
import org.cyvolor.talrano.generated.talrano.type.adapter.MangaStatusEnum_ResponseAdapter
import org.cyvolor.talrano.generated.talrano.type.adapter.UserRateStatusEnum_ResponseAdapter

/**
 * Namespace for the adapter tree; only Data is reachable from outside, and every nested adapter
 * below it is private and reached only through its parent's fromJson and toJson.
 */
object MangaExtraQuery_ResponseAdapter {
  /**
   * Root adapter; its fromJson and toJson work on the fields of the response's data object and
   * leave opening and closing that object to whoever calls them.
   */
  object Data : Adapter<MangaExtraQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so it must match the number of
     * the when branch; reordering this list without renumbering the branches would store values in
     * the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("mangas")

    /**
     * Reads keys in whatever order the JSON gives them, since matching is by name, then fails if
     * "mangas" never arrived; if a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data {
      // Starts as null so that, after the loop, null means the key never matched; an empty JSON
      // array still produces a non-null empty list and passes the check.
      var _mangas: List<MangaExtraQuery.Data.Manga>? = null
      // Runs once per matched key; the loop ends at the first selectName result that matches no
      // numbered branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() brackets each element with beginObject and endObject around Manga.fromJson, and
          // list() brackets the whole array; with no nullable() wrapper, an explicit JSON null is
          // passed straight to the list adapter instead of being turned into null.
          0 -> _mangas = Manga.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, which stops the read here, so the constructor below is reached only
      // with a list; for example, {"other":1} with no "mangas" key ends at this call.
      if (_mangas == null) {
        missingField(reader, "mangas")
      }
      // At this point _mangas holds a list, possibly an empty one, because the null case left
      // through missingField above.
      return MangaExtraQuery.Data(
        mangas = _mangas
      )
    }

    /**
     * Writes only the name and value pair, leaving the enclosing object braces to the caller, just
     * as fromJson leaves them on the way in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data) {
      writer.name("mangas")
      // Uses the same obj().list() chain as fromJson, so each Manga is written inside its own
      // object and all of them inside one array.
      Manga.obj().list().toJson(writer, customScalarAdapters, value.mangas)
    }

    /**
     * Adapter for one element of the mangas array; all six of its fields are optional lists, so it
     * has no missingField checks at all.
     */
    private object Manga : Adapter<MangaExtraQuery.Data.Manga> {
      /**
       * Six names mapped to indexes 0 through 5; the branch numbers in fromJson below follow this
       * order exactly.
       */
      val RESPONSE_NAMES: List<String> = listOf("characterRoles", "chronology", "personRoles", "related", "scoresStats", "statusesStats")

      /**
       * A key that is absent and a key set to an explicit JSON null both leave the matching
       * variable null, so callers cannot tell these two cases apart.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga {
        var _characterRoles: List<MangaExtraQuery.Data.Manga.CharacterRole>? = null
        var _chronology: List<MangaExtraQuery.Data.Manga.Chronology>? = null
        var _personRoles: List<MangaExtraQuery.Data.Manga.PersonRole>? = null
        var _related: List<MangaExtraQuery.Data.Manga.Related>? = null
        var _scoresStats: List<MangaExtraQuery.Data.Manga.ScoresStat>? = null
        var _statusesStats: List<MangaExtraQuery.Data.Manga.StatusesStat>? = null
        // Each branch hands the reader to a child adapter, which consumes that key's whole value
        // before selectName looks at the next key.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _characterRoles = CharacterRole.obj().list().nullable().fromJson(reader, customScalarAdapters)
            1 -> _chronology = Chronology.obj().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _personRoles = PersonRole.obj().list().nullable().fromJson(reader, customScalarAdapters)
            3 -> _related = Related.obj().list().nullable().fromJson(reader, customScalarAdapters)
            4 -> _scoresStats = ScoresStat.obj().list().nullable().fromJson(reader, customScalarAdapters)
            5 -> _statusesStats = StatusesStat.obj().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The Manga is built even when every list is null, as happens with an empty object {}.
        return MangaExtraQuery.Data.Manga(
          characterRoles = _characterRoles,
          chronology = _chronology,
          personRoles = _personRoles,
          related = _related,
          scoresStats = _scoresStats,
          statusesStats = _statusesStats
        )
      }

      /**
       * Every key is written even when its list is null, because nullable() writes JSON null for a
       * null value; the output therefore always has all six keys, in the order of RESPONSE_NAMES.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga) {
        writer.name("characterRoles")
        CharacterRole.obj().list().nullable().toJson(writer, customScalarAdapters, value.characterRoles)

        writer.name("chronology")
        Chronology.obj().list().nullable().toJson(writer, customScalarAdapters, value.chronology)

        writer.name("personRoles")
        PersonRole.obj().list().nullable().toJson(writer, customScalarAdapters, value.personRoles)

        writer.name("related")
        Related.obj().list().nullable().toJson(writer, customScalarAdapters, value.related)

        writer.name("scoresStats")
        ScoresStat.obj().list().nullable().toJson(writer, customScalarAdapters, value.scoresStats)

        writer.name("statusesStats")
        StatusesStat.obj().list().nullable().toJson(writer, customScalarAdapters, value.statusesStats)
      }

      /**
       * Adapter for one character role entry: a type name, a list of role strings and a required
       * nested character object.
       */
      private object CharacterRole : Adapter<MangaExtraQuery.Data.Manga.CharacterRole> {
        /**
         * Indexes 0, 1 and 2 here match the three when branches in fromJson; all three fields are
         * checked as required.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "rolesRu", "character")

        /**
         * Same parsing pattern as the parent adapters; the three missingField checks run in list
         * order, so the first absent field is the one reported.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.CharacterRole {
          var _typename: String? = null
          var _rolesRu: List<String>? = null
          var _character: MangaExtraQuery.Data.Manga.CharacterRole.Character? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // Reads a JSON array of strings with no nullable() wrapper; an empty array gives an
              // empty list, which passes the required check below.
              1 -> _rolesRu = StringAdapter.list().fromJson(reader, customScalarAdapters)
              // obj() without nullable(): the character object is required, and its absence is
              // caught by the missingField check for "character".
              2 -> _character = Character.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // The checks run in order, so with both __typename and rolesRu absent, only "__typename"
          // is reported, because missingField throws on the first call.
          if (_typename == null) {
            missingField(reader, "__typename")
          }
          if (_rolesRu == null) {
            missingField(reader, "rolesRu")
          }
          if (_character == null) {
            missingField(reader, "character")
          }
          // Reached only when all three values are non-null, because each missing one left through
          // missingField.
          return MangaExtraQuery.Data.Manga.CharacterRole(
            __typename = _typename,
            rolesRu = _rolesRu,
            character = _character
          )
        }

        /**
         * Writes the three keys in the same order as RESPONSE_NAMES, with character wrapped in its
         * own object through obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.CharacterRole) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("rolesRu")
          StringAdapter.list().toJson(writer, customScalarAdapters, value.rolesRu)

          writer.name("character")
          Character.obj().toJson(writer, customScalarAdapters, value.character)
        }

        /**
         * Adapter for the character nested in a role: __typename, id and name are required, while
         * russian and poster may be null.
         */
        private object Character : Adapter<MangaExtraQuery.Data.Manga.CharacterRole.Character> {
          /**
           * Five names; indexes 3 and 4, russian and poster, are the ones fromJson does not check
           * after the loop.
           */
          val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster")

          /**
           * Keys can arrive in any order; for example {"name":"A","__typename":"T","id":"7"}
           * matches branches 2, 0 and 1 and gives a Character with russian and poster left null.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.CharacterRole.Character {
            var _typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _russian: String? = null
            var _poster: MangaExtraQuery.Data.Manga.CharacterRole.Character.Poster? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts an explicit JSON null, which is why russian has no
                // missingField check below.
                3 -> _russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Poster here resolves to the Poster object nested inside this Character adapter,
                // not to the identically named ones elsewhere in the file.
                4 -> _poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Only the first three names are enforced; a missing russian or poster simply stays
            // null in the result.
            if (_typename == null) {
              missingField(reader, "__typename")
            }
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_name == null) {
              missingField(reader, "name")
            }
            return MangaExtraQuery.Data.Manga.CharacterRole.Character(
              __typename = _typename,
              id = _id,
              name = _name,
              russian = _russian,
              poster = _poster
            )
          }

          /**
           * Writes all five keys; russian and poster come out as JSON null when they are null, so
           * the key set matches RESPONSE_NAMES every time.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.CharacterRole.Character) {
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
          }

          /**
           * Adapter for a character poster; both URLs are required strings, and it is reached only
           * through the nullable() wrapper in Character.
           */
          private object Poster : Adapter<MangaExtraQuery.Data.Manga.CharacterRole.Character.Poster> {
            /**
             * Two names, so selectName yields 0 for originalUrl and 1 for mainUrl.
             */
            val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

            /**
             * Fills the two URL variables in whatever order the keys appear, then requires both.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.CharacterRole.Character.Poster {
              var _originalUrl: String? = null
              var _mainUrl: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // A poster object that is present but has no originalUrl key fails here, even though
              // the poster as a whole may be null.
              if (_originalUrl == null) {
                missingField(reader, "originalUrl")
              }
              if (_mainUrl == null) {
                missingField(reader, "mainUrl")
              }
              // Reached only with both URLs set, since each absent one left through missingField.
              return MangaExtraQuery.Data.Manga.CharacterRole.Character.Poster(
                originalUrl = _originalUrl,
                mainUrl = _mainUrl
              )
            }

            /**
             * Writes originalUrl then mainUrl, with the object braces added by the obj() wrapper
             * at the call site.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.CharacterRole.Character.Poster) {
              writer.name("originalUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)

              writer.name("mainUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
            }
          }
        }
      }

      /**
       * Adapter for one chronology entry, with the widest field set in the file: three required
       * strings plus seven optional values, two of them date wrappers.
       */
      private object Chronology : Adapter<MangaExtraQuery.Data.Manga.Chronology> {
        /**
         * Ten names indexed 0 through 9; airedOn at 8 and releasedOn at 9 must line up with their
         * branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster", "kind", "status", "score", "airedOn", "releasedOn")

        /**
         * Same read-then-check pattern; only __typename, id and name are enforced after the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Chronology {
          var _typename: String? = null
          var _id: String? = null
          var _name: String? = null
          var _russian: String? = null
          var _poster: MangaExtraQuery.Data.Manga.Chronology.Poster? = null
          var _kind: MangaKindEnum? = null
          var _status: MangaStatusEnum? = null
          var _score: Double? = null
          var _airedOn: MangaExtraQuery.Data.Manga.Chronology.AiredOn? = null
          var _releasedOn: MangaExtraQuery.Data.Manga.Chronology.ReleasedOn? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> _russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
              // The enum adapters are wrapped in nullable(), so a JSON null leaves kind and status
              // null instead of being passed to the enum conversion.
              5 -> _kind = MangaKindEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
              6 -> _status = MangaStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
              // NullableDoubleAdapter reads the score as a Double or null; an absent key also
              // leaves it null.
              7 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
              // AiredOn here resolves to the nested Chronology.AiredOn adapter below; the object
              // itself may be null.
              8 -> _airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
              9 -> _releasedOn = ReleasedOn.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Only the first three fields are required; the other seven may be absent without
          // failing the read.
          if (_typename == null) {
            missingField(reader, "__typename")
          }
          if (_id == null) {
            missingField(reader, "id")
          }
          if (_name == null) {
            missingField(reader, "name")
          }
          // The seven unchecked fields pass through as they are, so any of them can be null in the
          // result.
          return MangaExtraQuery.Data.Manga.Chronology(
            __typename = _typename,
            id = _id,
            name = _name,
            russian = _russian,
            poster = _poster,
            kind = _kind,
            status = _status,
            score = _score,
            airedOn = _airedOn,
            releasedOn = _releasedOn
          )
        }

        /**
         * Writes all ten keys in RESPONSE_NAMES order; the six optional fields without a required
         * check go through nullable wrappers or nullable adapters and are written as JSON null
         * when unset.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.Chronology) {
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
          MangaKindEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.kind)

          writer.name("status")
          MangaStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

          writer.name("score")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)

          writer.name("airedOn")
          AiredOn.obj().nullable().toJson(writer, customScalarAdapters, value.airedOn)

          writer.name("releasedOn")
          ReleasedOn.obj().nullable().toJson(writer, customScalarAdapters, value.releasedOn)
        }

        /**
         * Adapter for the airedOn wrapper object, which holds a single untyped date value.
         */
        private object AiredOn : Adapter<MangaExtraQuery.Data.Manga.Chronology.AiredOn> {
          val RESPONSE_NAMES: List<String> = listOf("date")

          /**
           * Has no required fields, so an empty object {} produces AiredOn(date = null).
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Chronology.AiredOn {
            var _date: Any? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // NullableAnyAdapter reads whatever JSON value is present, whether a string, a
                // number, an object or null, into an untyped Any? without converting it.
                0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // No missingField check: an absent "date" key and an explicit null give the same
            // result.
            return MangaExtraQuery.Data.Manga.Chronology.AiredOn(
              date = _date
            )
          }

          /**
           * Writes the stored date back through NullableAnyAdapter, so a value that was read as a
           * nested map or list is written back in that shape.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.Chronology.AiredOn) {
            writer.name("date")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
          }
        }

        /**
         * Poster adapter for chronology entries; its body matches the character poster adapter but
         * builds the Chronology.Poster type.
         */
        private object Poster : Adapter<MangaExtraQuery.Data.Manga.Chronology.Poster> {
          val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

          /**
           * Both URLs are read, then both are required by the checks below.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Chronology.Poster {
            var _originalUrl: String? = null
            var _mainUrl: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // originalUrl is checked before mainUrl, so when both are missing, originalUrl is the
            // one reported.
            if (_originalUrl == null) {
              missingField(reader, "originalUrl")
            }
            if (_mainUrl == null) {
              missingField(reader, "mainUrl")
            }
            return MangaExtraQuery.Data.Manga.Chronology.Poster(
              originalUrl = _originalUrl,
              mainUrl = _mainUrl
            )
          }

          /**
           * Writes the two URL keys in RESPONSE_NAMES order.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.Chronology.Poster) {
            writer.name("originalUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)

            writer.name("mainUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
          }
        }

        /**
         * Adapter for the releasedOn wrapper; its shape is the same as AiredOn but it builds the
         * Chronology.ReleasedOn type.
         */
        private object ReleasedOn : Adapter<MangaExtraQuery.Data.Manga.Chronology.ReleasedOn> {
          val RESPONSE_NAMES: List<String> = listOf("date")

          /**
           * With no required fields, {} yields ReleasedOn(date = null), the same result as
           * {"date": null}.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Chronology.ReleasedOn {
            var _date: Any? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return MangaExtraQuery.Data.Manga.Chronology.ReleasedOn(
              date = _date
            )
          }

          /**
           * Writes the single date key through NullableAnyAdapter, which writes JSON null for a
           * null value.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.Chronology.ReleasedOn) {
            writer.name("date")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
          }
        }
      }

      /**
       * Adapter for one person role entry, matching CharacterRole's layout but with a required
       * person object in place of a character.
       */
      private object PersonRole : Adapter<MangaExtraQuery.Data.Manga.PersonRole> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "rolesRu", "person")

        /**
         * Reads the three fields in any order, then requires all of them.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.PersonRole {
          var _typename: String? = null
          var _rolesRu: List<String>? = null
          var _person: MangaExtraQuery.Data.Manga.PersonRole.Person? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A list of non-null strings; an empty array passes the required check because the
              // list itself is not null.
              1 -> _rolesRu = StringAdapter.list().fromJson(reader, customScalarAdapters)
              // obj() without nullable(), so the person object is required, and a missing key is
              // caught by the check below.
              2 -> _person = Person.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // The three checks run in order and the first missing field ends the read.
          if (_typename == null) {
            missingField(reader, "__typename")
          }
          if (_rolesRu == null) {
            missingField(reader, "rolesRu")
          }
          if (_person == null) {
            missingField(reader, "person")
          }
          return MangaExtraQuery.Data.Manga.PersonRole(
            __typename = _typename,
            rolesRu = _rolesRu,
            person = _person
          )
        }

        /**
         * Writes the three keys, with the person object opened and closed by the obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.PersonRole) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("rolesRu")
          StringAdapter.list().toJson(writer, customScalarAdapters, value.rolesRu)

          writer.name("person")
          Person.obj().toJson(writer, customScalarAdapters, value.person)
        }

        /**
         * Adapter for the person nested in a role: __typename, id and name are required, while
         * russian and poster may be null.
         */
        private object Person : Adapter<MangaExtraQuery.Data.Manga.PersonRole.Person> {
          val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster")

          /**
           * Same five-field pattern as Character; for example
           * {"id":"3","name":"B","__typename":"P","russian":null} gives a Person with russian and
           * poster null.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.PersonRole.Person {
            var _typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _russian: String? = null
            var _poster: MangaExtraQuery.Data.Manga.PersonRole.Person.Poster? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Poster resolves to the Poster adapter nested inside this Person adapter, which
                // builds the PersonRole.Person.Poster type.
                4 -> _poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Only the first three names are enforced after the loop.
            if (_typename == null) {
              missingField(reader, "__typename")
            }
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_name == null) {
              missingField(reader, "name")
            }
            return MangaExtraQuery.Data.Manga.PersonRole.Person(
              __typename = _typename,
              id = _id,
              name = _name,
              russian = _russian,
              poster = _poster
            )
          }

          /**
           * Writes all five keys in RESPONSE_NAMES order, with nulls written as JSON null.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.PersonRole.Person) {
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
          }

          /**
           * Poster adapter for persons; it requires both URLs like the other poster adapters but
           * targets its own Poster type.
           */
          private object Poster : Adapter<MangaExtraQuery.Data.Manga.PersonRole.Person.Poster> {
            val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

            /**
             * Reads both URL fields, then requires both.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.PersonRole.Person.Poster {
              var _originalUrl: String? = null
              var _mainUrl: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Checks run originalUrl first, then mainUrl.
              if (_originalUrl == null) {
                missingField(reader, "originalUrl")
              }
              if (_mainUrl == null) {
                missingField(reader, "mainUrl")
              }
              return MangaExtraQuery.Data.Manga.PersonRole.Person.Poster(
                originalUrl = _originalUrl,
                mainUrl = _mainUrl
              )
            }

            /**
             * Writes the two URL keys in order.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.PersonRole.Person.Poster) {
              writer.name("originalUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)

              writer.name("mainUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
            }
          }
        }
      }

      /**
       * Adapter for one related entry, which can carry an anime, a manga, both or neither; only
       * __typename and relationText are required.
       */
      private object Related : Adapter<MangaExtraQuery.Data.Manga.Related> {
        /**
         * Four names; anime at index 1 and manga at index 2 have no required check.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "anime", "manga", "relationText")

        /**
         * Either nested object can be absent or null, so {"__typename":"R","relationText":"x"}
         * alone gives a Related with both anime and manga null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Related {
          var _typename: String? = null
          var _anime: MangaExtraQuery.Data.Manga.Related.Anime? = null
          var _manga: MangaExtraQuery.Data.Manga.Related.Manga? = null
          var _relationText: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _anime = Anime.obj().nullable().fromJson(reader, customScalarAdapters)
              // Uses MangaRelated rather than Manga because, in this scope, the name Manga already
              // resolves to the enclosing Manga adapter for the top-level array elements.
              2 -> _manga = MangaRelated.obj().nullable().fromJson(reader, customScalarAdapters)
              // StringAdapter with no nullable wrapper, and the check below makes relationText
              // required.
              3 -> _relationText = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Only two required checks; the anime and manga objects are deliberately left unchecked,
          // since the result type allows them to be null.
          if (_typename == null) {
            missingField(reader, "__typename")
          }
          if (_relationText == null) {
            missingField(reader, "relationText")
          }
          return MangaExtraQuery.Data.Manga.Related(
            __typename = _typename,
            anime = _anime,
            manga = _manga,
            relationText = _relationText
          )
        }

        /**
         * Writes all four keys, with anime and manga written as JSON null when they are unset.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.Related) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("anime")
          Anime.obj().nullable().toJson(writer, customScalarAdapters, value.anime)

          writer.name("manga")
          MangaRelated.obj().nullable().toJson(writer, customScalarAdapters, value.manga)

          writer.name("relationText")
          StringAdapter.toJson(writer, customScalarAdapters, value.relationText)
        }

        /**
         * Adapter for a related anime; it has ten fields like Chronology, but with season in place
         * of releasedOn and the anime kind and status enums.
         */
        private object Anime : Adapter<MangaExtraQuery.Data.Manga.Related.Anime> {
          /**
           * Ten names; season sits at index 6 and shifts status, score and airedOn to 7, 8 and 9,
           * which the when branches below follow.
           */
          val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster", "kind", "season", "status", "score", "airedOn")

          /**
           * Reads the ten fields in any order, then enforces __typename, id and name.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Related.Anime {
            var _typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _russian: String? = null
            var _poster: MangaExtraQuery.Data.Manga.Related.Anime.Poster? = null
            var _kind: AnimeKindEnum? = null
            var _season: String? = null
            var _status: AnimeStatusEnum? = null
            var _score: Double? = null
            var _airedOn: MangaExtraQuery.Data.Manga.Related.Anime.AiredOn? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
                // The anime enum adapters, not the manga ones, are used here, each wrapped in
                // nullable() so that a JSON null stays null.
                5 -> _kind = AnimeKindEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                // season is read as plain nullable text, not as an enum.
                6 -> _season = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> _status = AnimeStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                8 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // AiredOn resolves to the nested Anime.AiredOn adapter below, which builds the
                // Related.Anime.AiredOn type.
                9 -> _airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Only the three identifying fields are required; the seven others may be missing.
            if (_typename == null) {
              missingField(reader, "__typename")
            }
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_name == null) {
              missingField(reader, "name")
            }
            return MangaExtraQuery.Data.Manga.Related.Anime(
              __typename = _typename,
              id = _id,
              name = _name,
              russian = _russian,
              poster = _poster,
              kind = _kind,
              season = _season,
              status = _status,
              score = _score,
              airedOn = _airedOn
            )
          }

          /**
           * Writes all ten keys in RESPONSE_NAMES order, with season placed between kind and
           * status.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.Related.Anime) {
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
           * The airedOn wrapper for related anime: one untyped date and no required fields.
           */
          private object AiredOn : Adapter<MangaExtraQuery.Data.Manga.Related.Anime.AiredOn> {
            val RESPONSE_NAMES: List<String> = listOf("date")

            /**
             * {} and {"date": null} both produce AiredOn(date = null).
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Related.Anime.AiredOn {
              var _date: Any? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return MangaExtraQuery.Data.Manga.Related.Anime.AiredOn(
                date = _date
              )
            }

            /**
             * Writes the date back unchanged through NullableAnyAdapter.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.Related.Anime.AiredOn) {
              writer.name("date")
              NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
            }
          }

          /**
           * Poster adapter for related anime; it requires both URLs.
           */
          private object Poster : Adapter<MangaExtraQuery.Data.Manga.Related.Anime.Poster> {
            val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

            /**
             * Reads both URLs, then checks them in order.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Related.Anime.Poster {
              var _originalUrl: String? = null
              var _mainUrl: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              if (_originalUrl == null) {
                missingField(reader, "originalUrl")
              }
              if (_mainUrl == null) {
                missingField(reader, "mainUrl")
              }
              return MangaExtraQuery.Data.Manga.Related.Anime.Poster(
                originalUrl = _originalUrl,
                mainUrl = _mainUrl
              )
            }

            /**
             * Writes originalUrl then mainUrl.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.Related.Anime.Poster) {
              writer.name("originalUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)

              writer.name("mainUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
            }
          }
        }

        /**
         * Adapter for a related manga; it has nine fields, the same as Chronology minus
         * releasedOn, and it builds the Related.Manga type.
         */
        private object MangaRelated : Adapter<MangaExtraQuery.Data.Manga.Related.Manga> {
          /**
           * Nine names, indexes 0 through 8, with airedOn last at 8.
           */
          val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster", "kind", "status", "score", "airedOn")

          /**
           * Same read-then-check flow as the other entry adapters; only __typename, id and name
           * are enforced.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Related.Manga {
            var _typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _russian: String? = null
            var _poster: MangaExtraQuery.Data.Manga.Related.Manga.Poster? = null
            var _kind: MangaKindEnum? = null
            var _status: MangaStatusEnum? = null
            var _score: Double? = null
            var _airedOn: MangaExtraQuery.Data.Manga.Related.Manga.AiredOn? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
                // The manga enum adapters are used here, each behind nullable().
                5 -> _kind = MangaKindEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> _status = MangaStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // AiredOn resolves to the AiredOn object nested inside MangaRelated, not to the
                // Chronology or Anime versions.
                8 -> _airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // The first missing one of the three required names ends the read.
            if (_typename == null) {
              missingField(reader, "__typename")
            }
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_name == null) {
              missingField(reader, "name")
            }
            return MangaExtraQuery.Data.Manga.Related.Manga(
              __typename = _typename,
              id = _id,
              name = _name,
              russian = _russian,
              poster = _poster,
              kind = _kind,
              status = _status,
              score = _score,
              airedOn = _airedOn
            )
          }

          /**
           * Writes all nine keys, with optional values written as JSON null when they are unset.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.Related.Manga) {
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
            MangaKindEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.kind)

            writer.name("status")
            MangaStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

            writer.name("score")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)

            writer.name("airedOn")
            AiredOn.obj().nullable().toJson(writer, customScalarAdapters, value.airedOn)
          }

          /**
           * The airedOn wrapper for related manga, with one optional untyped date.
           */
          private object AiredOn : Adapter<MangaExtraQuery.Data.Manga.Related.Manga.AiredOn> {
            val RESPONSE_NAMES: List<String> = listOf("date")

            /**
             * There are no required fields, so an empty object gives a null date.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Related.Manga.AiredOn {
              var _date: Any? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return MangaExtraQuery.Data.Manga.Related.Manga.AiredOn(
                date = _date
              )
            }

            /**
             * Writes the single date key.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.Related.Manga.AiredOn) {
              writer.name("date")
              NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
            }
          }

          /**
           * Poster adapter for related manga; it requires both URLs.
           */
          private object Poster : Adapter<MangaExtraQuery.Data.Manga.Related.Manga.Poster> {
            val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

            /**
             * Reads both URLs, then requires each of them in order.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.Related.Manga.Poster {
              var _originalUrl: String? = null
              var _mainUrl: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              if (_originalUrl == null) {
                missingField(reader, "originalUrl")
              }
              if (_mainUrl == null) {
                missingField(reader, "mainUrl")
              }
              return MangaExtraQuery.Data.Manga.Related.Manga.Poster(
                originalUrl = _originalUrl,
                mainUrl = _mainUrl
              )
            }

            /**
             * Writes the two URL keys in order.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.Related.Manga.Poster) {
              writer.name("originalUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)

              writer.name("mainUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
            }
          }
        }
      }

      /**
       * Adapter for one entry in the score histogram; all three fields are required, and the two
       * numbers are read as Int.
       */
      private object ScoresStat : Adapter<MangaExtraQuery.Data.Manga.ScoresStat> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "score", "count")

        /**
         * Order does not matter: {"count":3,"__typename":"S","score":8} matches branches 2, 0 and
         * 1 and returns ScoresStat(__typename = "S", score = 8, count = 3).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.ScoresStat {
          var _typename: String? = null
          var _score: Int? = null
          var _count: Int? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // IntAdapter reads a non-null Int; the absence of the key is caught by the check
              // below.
              1 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
              2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // All three checks run in order, and a missing score or count fails the read just like a
          // missing type name.
          if (_typename == null) {
            missingField(reader, "__typename")
          }
          if (_score == null) {
            missingField(reader, "score")
          }
          if (_count == null) {
            missingField(reader, "count")
          }
          return MangaExtraQuery.Data.Manga.ScoresStat(
            __typename = _typename,
            score = _score,
            count = _count
          )
        }

        /**
         * Writes the three keys in RESPONSE_NAMES order as a string and two integers.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.ScoresStat) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("score")
          IntAdapter.toJson(writer, customScalarAdapters, value.score)

          writer.name("count")
          IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }
      }

      /**
       * Adapter for one entry in the user status histogram; the status enum and the count are both
       * required.
       */
      private object StatusesStat : Adapter<MangaExtraQuery.Data.Manga.StatusesStat> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "count")

        /**
         * Reads the three fields, then enforces all of them.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaExtraQuery.Data.Manga.StatusesStat {
          var _typename: String? = null
          var _status: UserRateStatusEnum? = null
          var _count: Int? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // Unlike the other enum fields in this file, this adapter is not wrapped in
              // nullable(), and the check below makes status required.
              1 -> _status = UserRateStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
              2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (_typename == null) {
            missingField(reader, "__typename")
          }
          // A statuses entry without a status key fails the read here instead of producing a null
          // status.
          if (_status == null) {
            missingField(reader, "status")
          }
          if (_count == null) {
            missingField(reader, "count")
          }
          return MangaExtraQuery.Data.Manga.StatusesStat(
            __typename = _typename,
            status = _status,
            count = _count
          )
        }

        /**
         * Writes the three keys, converting the status back through the same enum adapter used to
         * read it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaExtraQuery.Data.Manga.StatusesStat) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("status")
          UserRateStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

          writer.name("count")
          IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }
      }
    }
  }
}
