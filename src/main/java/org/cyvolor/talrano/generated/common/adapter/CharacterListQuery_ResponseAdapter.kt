/*
 * Maps the JSON response of CharacterListQuery to and from its Kotlin data classes, one adapter
 * per nesting level. Data handles the top-level "characters" array and hands each element to
 * Character, which hands its optional "poster" object to Poster. Reading collects matched keys
 * into nullable locals and then calls missingField for required ones that are absent. Writing
 * emits every key in RESPONSE_NAMES order, while the obj(), list() and nullable() wrappers supply
 * braces, brackets and null handling.
 */
package org.cyvolor.talrano.generated.common.adapter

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
import org.cyvolor.talrano.generated.common.CharacterListQuery

object CharacterListQuery_ResponseAdapter {
  /**
   * @see org.cyvolor.talrano.generated.common.CharacterListQuery.Data
   */
  object Data : Adapter<CharacterListQuery.Data> {
    /**
     * The only key read at this level; its index 0 is the single branch of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("characters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CharacterListQuery.Data {
      var characters: List<CharacterListQuery.Data.Character>? = null
      // Any selectName result other than 0 ends the loop through the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are read one by one through the obj()-wrapped Character adapter inside the
          // array that list() opens.
          0 -> characters = Character.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so characters is non-null from here on; an empty list is accepted.
      if (characters == null) {
        missingField(reader, "characters")
      }
      return CharacterListQuery.Data(
      characters = characters
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CharacterListQuery.Data,
    ) {
      writer.name("characters")
      // Writes the array with each character wrapped in its own braces by obj().
      Character.obj().list().toJson(writer, customScalarAdapters, value.characters)
    }

    private object Character : Adapter<CharacterListQuery.Data.Character> {
      /**
       * Unlike the anime list, there is no score here, so indices stop at 4 for poster.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian",
          "poster")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          CharacterListQuery.Data.Character {
        // Null start values mark keys not yet seen; russian and poster are allowed to remain null,
        // while the first three must be filled.
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var russian: String? = null
        var poster: CharacterListQuery.Data.Character.Poster? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // A JSON null poster becomes null through nullable(); an object is parsed by Poster.
            4 -> poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // These checks run in declaration order, so an element missing both id and name reports
        // id.
        if (__typename == null) {
          missingField(reader, "__typename")
        }
        if (id == null) {
          missingField(reader, "id")
        }
        if (name == null) {
          missingField(reader, "name")
        }
        return CharacterListQuery.Data.Character(
      __typename = __typename,
      id = id,
      name = name,
      russian = russian,
      poster = poster
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CharacterListQuery.Data.Character,
      ) {
        // All five keys are always written, so null russian or poster values appear as JSON nulls.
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
       * A poster present in the response must carry both URL strings, or fromJson throws.
       */
      private object Poster : Adapter<CharacterListQuery.Data.Character.Poster> {
        val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CharacterListQuery.Data.Character.Poster {
          var originalUrl: String? = null
          var mainUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Example: {"originalUrl":"o"} passes this check and then fails on mainUrl below.
          if (originalUrl == null) {
            missingField(reader, "originalUrl")
          }
          if (mainUrl == null) {
            missingField(reader, "mainUrl")
          }
          return CharacterListQuery.Data.Character.Poster(
      originalUrl = originalUrl,
      mainUrl = mainUrl
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: CharacterListQuery.Data.Character.Poster,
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
