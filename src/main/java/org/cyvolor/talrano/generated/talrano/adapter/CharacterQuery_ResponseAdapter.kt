/*
 * Converts Character query responses between JSON and the nested data classes, with one adapter
 * object per level. Data reads the characters list and hands each element to Character, which
 * delegates to Poster and Topic for its two sub-objects. Each fromJson loops on selectName against
 * its RESPONSE_NAMES and stores the value whose index matches, so a repeated key overwrites the
 * earlier value. The loop ends when selectName returns anything other than a listed index. A
 * required field that was never read causes missingField, while nullable fields simply stay null.
 * Each toJson writes the field names and values in a fixed order.
 */
package org.cyvolor.talrano.generated.talrano.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.talrano.CharacterQuery

object CharacterQuery_ResponseAdapter {
  object Data : Adapter<CharacterQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "characters",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CharacterQuery.Data {
      var _characters: List<CharacterQuery.Data.Character>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and obj() reads each element as an object, so a response
          // such as {"characters": []} yields an empty list rather than a missing field.
          0 -> _characters =
              Character.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // A null here only means the key never appeared, because the list adapter itself does not
      // return null.
      return CharacterQuery.Data(
        characters = _characters ?: missingField(reader, "characters")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CharacterQuery.Data,
    ) {
      writer.name("characters")
      // Only the name and value are written, and the enclosing braces come from the obj() wrapper
      // used by the caller.
      Character.obj().list().toJson(writer,
          customScalarAdapters, value.characters)
    }

    private object Character : Adapter<CharacterQuery.Data.Character> {
      val RESPONSE_NAMES: List<String> = listOf(
        "poster",
        "topic",
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          CharacterQuery.Data.Character {
        var _poster: CharacterQuery.Data.Character.Poster? = null
        var _topic: CharacterQuery.Data.Character.Topic? = null
        loop@while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // nullable() maps a JSON null poster to a Kotlin null before the Poster adapter is
            // reached.
            0 -> _poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _topic = Topic.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // If either key is absent, its variable stays null and the object is built anyway, without
        // any missing-field check.
        return CharacterQuery.Data.Character(
          poster = _poster,
          topic = _topic
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CharacterQuery.Data.Character,
      ) {
        writer.name("poster")
        Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)
        writer.name("topic")
        Topic.obj().nullable().toJson(writer, customScalarAdapters, value.topic)
      }

      private object Poster : Adapter<CharacterQuery.Data.Character.Poster> {
        val RESPONSE_NAMES: List<String> = listOf(
          "originalUrl",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CharacterQuery.Data.Character.Poster {
          var _originalUrl: String? = null
          // Because only one name is listed, a while loop on index 0 stands in for the
          // when-and-break pattern used above.
          while (reader.selectName(RESPONSE_NAMES) == 0) {
            _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          // If originalUrl never appears, missingField is called instead of building a Poster with
          // a null URL.
          return CharacterQuery.Data.Character.Poster(
            originalUrl = _originalUrl ?: missingField(reader, "originalUrl")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: CharacterQuery.Data.Character.Poster,
        ) {
          writer.name("originalUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
        }
      }

      private object Topic : Adapter<CharacterQuery.Data.Character.Topic> {
        val RESPONSE_NAMES: List<String> = listOf(
          "id",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CharacterQuery.Data.Character.Topic {
          var _id: String? = null
          while (reader.selectName(RESPONSE_NAMES) == 0) {
            // NullableStringAdapter accepts a JSON null, so {"id": null} and a missing id both
            // give id = null.
            _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          return CharacterQuery.Data.Character.Topic(
          id =  _id
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: CharacterQuery.Data.Character.Topic,
        ) {
          writer.name("id")
          // A null id is still written under its name rather than being left out.
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
      }
    }
  }
}
