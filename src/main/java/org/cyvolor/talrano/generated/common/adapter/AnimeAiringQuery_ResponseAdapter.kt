/*
 * Converts the JSON data of the airing-anime query into typed objects and back. Data reads the
 * "animes" array and hands each element to Anime, which passes its "poster" object to Poster, so
 * parsing walks the tree from the outside in. Each fromJson gathers fields into nullable locals in
 * whatever order they arrive. It then calls missingField, which throws, for any required field
 * left unset. Each toJson writes its fields in the fixed order of its RESPONSE_NAMES.
 */
package org.cyvolor.talrano.generated.common.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.common.AnimeAiringQuery

public object AnimeAiringQuery_ResponseAdapter {
  public object Data : Adapter<AnimeAiringQuery.Data> {
    /**
     * Positions in this list are the indices selectName returns, so they must stay in step with
     * the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("animes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AnimeAiringQuery.Data {
      var _animes: List<AnimeAiringQuery.Data.Anime>? = null
      // Reads keys in any order until selectName yields an index with no branch, then stops.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes Anime read each element as a nested JSON object, and list() reads the
          // surrounding array.
          0 -> _animes =
              Anime.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws rather than returning, so past this check animes is non-null. An empty
      // array is accepted and gives an empty list.
      val animes = _animes
      if (animes == null) {
        missingField(reader, "animes")
      }
      return AnimeAiringQuery.Data(
        animes = animes
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnimeAiringQuery.Data,
    ) {
      writer.name("animes")
      // Writes a field name and then its value; nothing here begins or ends the enclosing object,
      // so the caller must have opened it.
      Anime.obj().list().toJson(writer, customScalarAdapters, value.animes)
    }

    private object Anime : Adapter<AnimeAiringQuery.Data.Anime> {
      /**
       * Indices 0 to 5 pick the branches in fromJson, so reordering this list without the when
       * cases would store values in the wrong fields.
       */
      public val RESPONSE_NAMES: List<String> =
          listOf("__typename", "id", "name", "russian", "poster", "score")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          AnimeAiringQuery.Data.Anime {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var russian: String? = null
        var poster: AnimeAiringQuery.Data.Anime.Poster? = null
        var score: Double? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            // russian, poster and score go through nullable adapters, so a JSON null is allowed
            // and they are not checked after the loop.
            3 -> russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // nullable() accepts a JSON null poster; any other value is parsed as an object by
            // Poster below.
            4 -> poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
            5 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // __typename, id and name are required: if any of them is absent, missingField throws and
        // no Anime is built.
        if (__typename == null) {
          missingField(reader, "__typename")
        }
        if (id == null) {
          missingField(reader, "id")
        }
        if (name == null) {
          missingField(reader, "name")
        }
        return AnimeAiringQuery.Data.Anime(
          __typename = __typename,
          id = id,
          name = name,
          russian = russian,
          poster = poster,
          score = score
        )
      }

      public override
          fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AnimeAiringQuery.Data.Anime,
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
        writer.name("score")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
      }

      private object Poster : Adapter<AnimeAiringQuery.Data.Anime.Poster> {
        public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

        public override
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeAiringQuery.Data.Anime.Poster {
          var originalUrl: String? = null
          var mainUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Both URLs are required, so a poster object that lacks either one makes parsing throw,
          // even though the poster itself may be null.
          if (originalUrl == null) {
            missingField(reader, "originalUrl")
          }
          if (mainUrl == null) {
            missingField(reader, "mainUrl")
          }
          return AnimeAiringQuery.Data.Anime.Poster(
            originalUrl = originalUrl,
            mainUrl = mainUrl
          )
        }

        public override
            fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeAiringQuery.Data.Anime.Poster,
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
