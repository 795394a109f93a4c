/*
 * Converts the JSON response of the manga list query to and from MangaListQuery.Data through a
 * tree of adapter objects that mirrors the response shape. Data reads the top-level "mangas" array
 * and hands each element to Manga, which passes its poster and airedOn objects on to Poster and
 * AiredOn. Reading matches keys by name, so they may arrive in any order, while writing emits keys
 * in the fixed RESPONSE_NAMES order. The inner adapters only read and write the fields of an
 * object that is already open; the obj() wrapper around them opens and closes each JSON object.
 */
package org.cyvolor.talrano.generated.common.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.common.MangaListQuery
import org.cyvolor.talrano.generated.common.type.MangaKindEnum
import org.cyvolor.talrano.generated.common.type.MangaStatusEnum
import org.cyvolor.talrano.generated.common.type.adapter.MangaKindEnum_ResponseAdapter
import org.cyvolor.talrano.generated.common.type.adapter.MangaStatusEnum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RETURN_POSITION", "FINAL_UPPER_BOUND")
object MangaListQuery_ResponseAdapter {
  object Data : Adapter<MangaListQuery.Data> {
    /**
     * The index selectName returns is a position in this list and picks the branch in fromJson, so
     * the list and the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("mangas")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaListQuery.Data {
      var _mangas: List<MangaListQuery.Data.Manga>? = null
      // Loops until selectName gives an index outside the list, which the else branch treats as
      // the end of this object's known keys; a repeated key just overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() walks the array and obj() opens and closes each element, so an empty array
          // yields an empty list, not a missing field.
          0 -> _mangas = Manga.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so if "mangas" never appeared this throws instead of
      // building Data.
      return MangaListQuery.Data(
        mangas = _mangas ?: missingField(reader, "mangas")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MangaListQuery.Data,
    ) {
      // Each value must follow its name on the writer; there is no beginObject here, so the caller
      // must have the enclosing object open.
      writer.name("mangas")
      Manga.obj().list().toJson(writer, customScalarAdapters, value.mangas)
    }

    /**
     * Reads one manga entry: only __typename, id and name are required, and the other six fields
     * stay null when their key is absent or its value is null.
     */
    private object Manga : Adapter<MangaListQuery.Data.Manga> {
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

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaListQuery.Data.Manga {
        var _typename: String? = null
        var id: String? = null
        var name: String? = null
        var russian: String? = null
        var poster: MangaListQuery.Data.Manga.Poster? = null
        var kind: MangaKindEnum? = null
        var status: MangaStatusEnum? = null
        var score: Double? = null
        var airedOn: MangaListQuery.Data.Manga.AiredOn? = null
        // Example: {"name":"A","id":"7","__typename":"Manga"} selects 2, then 1, then 0, then the
        // end of the object ends the loop, giving a Manga whose russian, poster, kind, status,
        // score and airedOn are all null.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Required strings use the non-null StringAdapter, so the null checks below are the
            // only guard against an absent key.
            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
            // kind and status use the enum adapters wrapped in nullable(), so a JSON null becomes
            // a null enum and never reaches the enum adapter.
            5 -> kind = MangaKindEnum_ResponseAdapter.nullable().fromJson(reader,
                customScalarAdapters)
            6 -> status = MangaStatusEnum_ResponseAdapter.nullable().fromJson(reader,
                customScalarAdapters)
            7 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
            8 -> airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Only the three required fields are checked here; a missing one throws through
        // missingField, and no partial Manga is returned.
        return MangaListQuery.Data.Manga(
          __typename = _typename ?: missingField(reader, "__typename"),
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
        `value`: MangaListQuery.Data.Manga,
      ) {
        // Writes all nine keys in RESPONSE_NAMES order, and null fields are written as JSON null
        // rather than omitted, so the output always has the same set of keys.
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
        MangaKindEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
            value.kind)
        writer.name("status")
        MangaStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
            value.status)
        writer.name("score")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name("airedOn")
        AiredOn.obj().nullable().toJson(writer, customScalarAdapters, value.airedOn)
      }

      /**
       * Both URLs are required once a poster object is present; a null poster is handled by
       * nullable() in Manga and never reaches this adapter.
       */
      private object Poster : Adapter<MangaListQuery.Data.Manga.Poster> {
        val RESPONSE_NAMES: List<String> = listOf(
          "originalUrl",
          "mainUrl",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaListQuery.Data.Manga.Poster {
          var originalUrl: String? = null
          var mainUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return MangaListQuery.Data.Manga.Poster(
            originalUrl = originalUrl ?: missingField(reader, "originalUrl"),
            mainUrl = mainUrl ?: missingField(reader, "mainUrl")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaListQuery.Data.Manga.Poster,
        ) {
          writer.name("originalUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
          writer.name("mainUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
        }
      }

      /**
       * date is typed Any? and read with NullableAnyAdapter, so whatever JSON value appears is
       * kept as the plain Kotlin value the reader produces, and an object without "date" still
       * yields AiredOn(date = null).
       */
      private object AiredOn : Adapter<MangaListQuery.Data.Manga.AiredOn> {
        val RESPONSE_NAMES: List<String> = listOf(
          "date",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaListQuery.Data.Manga.AiredOn {
          var date: Any? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return MangaListQuery.Data.Manga.AiredOn(
            date = date
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaListQuery.Data.Manga.AiredOn,
        ) {
          // Writes date back through the same untyped adapter, so the stored value must be one
          // that NullableAnyAdapter can write.
          writer.name("date")
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
        }
      }
    }
  }
}
