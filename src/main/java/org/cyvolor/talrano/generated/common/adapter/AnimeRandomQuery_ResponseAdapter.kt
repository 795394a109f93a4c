/*
 * Converts the JSON response of AnimeRandomQuery to and from its Kotlin data classes, with one
 * adapter object for each level of nesting. Data reads the top-level "animes" array and passes
 * each element to Anime, which passes its "poster" object to Poster. Each fromJson gathers values
 * into local nullable variables while selectName reports known keys, then calls missingField for
 * any required key that never arrived. Each toJson writes its keys in the order of its
 * RESPONSE_NAMES; the object braces and array brackets come from the obj() and list() wrappers,
 * not from these adapters.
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
import org.cyvolor.talrano.generated.common.AnimeRandomQuery

object AnimeRandomQuery_ResponseAdapter {
  /**
   * @see org.cyvolor.talrano.generated.common.AnimeRandomQuery.Data
   */
  object Data : Adapter<AnimeRandomQuery.Data> {
    /**
     * selectName returns a position in this list, so the order here must match the indices in the
     * when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("animes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AnimeRandomQuery.Data {
      var animes: List<AnimeRandomQuery.Data.Anime>? = null
      // Reads keys until selectName yields an index outside the list, which hits the else branch;
      // a key seen twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the whole JSON array, and obj() makes Anime consume each element's braces
          // around its own fromJson.
          0 -> animes = Anime.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so past this check animes is non-null; an empty array still passes,
      // because only a missing key is rejected.
      if (animes == null) {
        missingField(reader, "animes")
      }
      return AnimeRandomQuery.Data(
      animes = animes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnimeRandomQuery.Data,
    ) {
      writer.name("animes")
      // The same wrapper chain as the read path, so the array brackets and each element's braces
      // are written here.
      Anime.obj().list().toJson(writer, customScalarAdapters, value.animes)
    }

    private object Anime : Adapter<AnimeRandomQuery.Data.Anime> {
      /**
       * Indices 0 to 5 correspond to the when branches in fromJson; reordering one without the
       * other would store values in the wrong variables.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian",
          "poster", "score")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          AnimeRandomQuery.Data.Anime {
        // Every variable starts as null so a missing key can be detected after the loop; russian,
        // poster and score may stay null, while __typename, id and name are required.
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var russian: String? = null
        var poster: AnimeRandomQuery.Data.Anime.Poster? = null
        var score: Double? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // nullable() passes a JSON null poster through as null; a non-null poster is read by
            // Poster inside its own braces.
            4 -> poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
            5 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Example: the element {"id":"7","name":"N"} throws here before id or name are checked, so
        // the first missing required key in this order is the one reported.
        if (__typename == null) {
          missingField(reader, "__typename")
        }
        if (id == null) {
          missingField(reader, "id")
        }
        if (name == null) {
          missingField(reader, "name")
        }
        return AnimeRandomQuery.Data.Anime(
      __typename = __typename,
      id = id,
      name = name,
      russian = russian,
      poster = poster,
      score = score
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AnimeRandomQuery.Data.Anime,
      ) {
        // Every key is written, including the nullable ones, so a null russian or score is emitted
        // as an explicit JSON null rather than being left out.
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

      /**
       * Both URLs are required here, so a poster object that lacks either key fails to parse even
       * though the poster itself is optional in Anime.
       */
      private object Poster : Adapter<AnimeRandomQuery.Data.Anime.Poster> {
        val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeRandomQuery.Data.Anime.Poster {
          var originalUrl: String? = null
          var mainUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // With {"mainUrl":"m"} the failure names originalUrl, because it is checked first.
          if (originalUrl == null) {
            missingField(reader, "originalUrl")
          }
          if (mainUrl == null) {
            missingField(reader, "mainUrl")
          }
          return AnimeRandomQuery.Data.Anime.Poster(
      originalUrl = originalUrl,
      mainUrl = mainUrl
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeRandomQuery.Data.Anime.Poster,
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
