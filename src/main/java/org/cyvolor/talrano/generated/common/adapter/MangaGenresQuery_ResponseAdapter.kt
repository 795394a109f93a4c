/*
 * Converts the JSON response of MangaGenresQuery to and from Kotlin data classes through two
 * nested adapters. Data reads the "genres" array and passes each element, wrapped by obj() and
 * list(), to Genre. Genre reads three string keys into nullable locals, ends when selectName gives
 * an index it does not list, and throws through missingField for any key that is absent. Writing
 * mirrors this: Data names the array and Genre emits its three keys in list order.
 */
package org.cyvolor.talrano.generated.common.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.common.MangaGenresQuery

object MangaGenresQuery_ResponseAdapter {
  /**
   * @see org.cyvolor.talrano.generated.common.MangaGenresQuery.Data
   */
  object Data : Adapter<MangaGenresQuery.Data> {
    /**
     * Index 0 of this list is the only case the when below handles.
     */
    val RESPONSE_NAMES: List<String> = listOf("genres")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MangaGenresQuery.Data {
      var genres: List<MangaGenresQuery.Data.Genre>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> genres = Genre.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so genres is non-null afterwards; an empty array is still a valid
      // result.
      if (genres == null) {
        missingField(reader, "genres")
      }
      return MangaGenresQuery.Data(
      genres = genres
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MangaGenresQuery.Data,
    ) {
      writer.name("genres")
      Genre.obj().list().toJson(writer, customScalarAdapters, value.genres)
    }

    private object Genre : Adapter<MangaGenresQuery.Data.Genre> {
      /**
       * Unlike the anime and character adapters, russian is required here and is read with
       * StringAdapter.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "russian")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          MangaGenresQuery.Data.Genre {
        var __typename: String? = null
        var id: String? = null
        var russian: String? = null
        // A key repeated within one element keeps its last value.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> russian = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        if (__typename == null) {
          missingField(reader, "__typename")
        }
        if (id == null) {
          missingField(reader, "id")
        }
        // Example: {"__typename":"Genre","id":"3"} fails here, naming russian.
        if (russian == null) {
          missingField(reader, "russian")
        }
        return MangaGenresQuery.Data.Genre(
      __typename = __typename,
      id = id,
      russian = russian
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: MangaGenresQuery.Data.Genre,
      ) {
        // Each key is written with StringAdapter, so all three values must be non-null strings
        // when written.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("russian")
        StringAdapter.toJson(writer, customScalarAdapters, value.russian)
      }
    }
  }
}
