/*
 * Converts the JSON data of the genres query into typed objects and back. Data reads the "genres"
 * array and hands each element to Genre. Each fromJson gathers fields in any arrival order and
 * calls missingField, which throws, for a required field still unset. toJson writes the fields
 * back in RESPONSE_NAMES order.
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
import org.cyvolor.talrano.generated.common.AnimeGenresQuery

public object AnimeGenresQuery_ResponseAdapter {
  public object Data : Adapter<AnimeGenresQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("genres")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AnimeGenresQuery.Data {
      var _genres: List<AnimeGenresQuery.Data.Genre>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Genre parses each element as a nested object, and list() handles the array, so an
          // empty array gives an empty list.
          0 -> _genres =
              Genre.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Copying to a val and checking it lets the return pass a non-null list, because
      // missingField does not return.
      val genres = _genres
      if (genres == null) {
        missingField(reader, "genres")
      }
      return AnimeGenresQuery.Data(
        genres = genres
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnimeGenresQuery.Data,
    ) {
      writer.name("genres")
      Genre.obj().list().toJson(writer, customScalarAdapters, value.genres)
    }

    private object Genre : Adapter<AnimeGenresQuery.Data.Genre> {
      /**
       * Positions match branches 0 to 2 in fromJson. Unlike the airing query's russian, this one
       * is read with the non-null StringAdapter.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "russian")

      public override
          fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          AnimeGenresQuery.Data.Genre {
        var __typename: String? = null
        var id: String? = null
        var russian: String? = null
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
        // All three fields are required. For example, an element with only __typename and id ends
        // in missingField for russian.
        if (russian == null) {
          missingField(reader, "russian")
        }
        return AnimeGenresQuery.Data.Genre(
          __typename = __typename,
          id = id,
          russian = russian
        )
      }

      public override
          fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AnimeGenresQuery.Data.Genre,
      ) {
        // Fields are written in RESPONSE_NAMES order, whatever order they were read in.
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
