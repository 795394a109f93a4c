/*
 * Converts the JSON response of the people query to and from PeopleQuery.Data. Data reads the
 * "people" array and hands each element to Person, and a poster object that is present goes on to
 * Poster. fromJson collects fields by matching key names in any order, then checks that the
 * required ones arrived; toJson writes every field in RESPONSE_NAMES order. The obj() wrapper
 * supplies the object boundaries, so each inner adapter only handles the keys inside an object.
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
import org.cyvolor.talrano.generated.common.PeopleQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RETURN_POSITION", "FINAL_UPPER_BOUND")
object PeopleQuery_ResponseAdapter {
  object Data : Adapter<PeopleQuery.Data> {
    /**
     * Each key's position in this list is the branch number selectName yields, so any edit must
     * keep the list and the when in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("people")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleQuery.Data {
      var _people: List<PeopleQuery.Data.Person>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An array with zero elements produces an empty list, which passes the missing check
          // below; only an absent "people" key fails.
          0 -> _people = Person.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so an absent key raises an error instead of producing Data
      // with null people.
      return PeopleQuery.Data(
        people = _people ?: missingField(reader, "people")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PeopleQuery.Data,
    ) {
      writer.name("people")
      // list() writes the array brackets, and obj() writes each element's braces around Person's
      // fields.
      Person.obj().list().toJson(writer, customScalarAdapters, value.people)
    }

    /**
     * Follows the same parse pattern as Data: __typename, id and name must be present, while
     * russian and poster may be absent or null and then stay null.
     */
    private object Person : Adapter<PeopleQuery.Data.Person> {
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "name",
        "russian",
        "poster",
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleQuery.Data.Person {
        var _typename: String? = null
        var id: String? = null
        var name: String? = null
        var russian: String? = null
        var poster: PeopleQuery.Data.Person.Poster? = null
        // Example: {"id":"3","__typename":"Person","name":"B","poster":null} selects 1, 0, 2 and
        // 4, leaving poster and russian null; dropping "name" would instead throw at the check
        // below.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return PeopleQuery.Data.Person(
          __typename = _typename ?: missingField(reader, "__typename"),
          id = id ?: missingField(reader, "id"),
          name = name ?: missingField(reader, "name"),
          russian = russian,
          poster = poster
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PeopleQuery.Data.Person,
      ) {
        // Writes all five keys every time, with a null russian or poster emitted as JSON null.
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
       * Both URL strings must be present whenever the poster object itself is present.
       */
      private object Poster : Adapter<PeopleQuery.Data.Person.Poster> {
        val RESPONSE_NAMES: List<String> = listOf(
          "originalUrl",
          "mainUrl",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleQuery.Data.Person.Poster {
          var originalUrl: String? = null
          var mainUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // If either URL is missing this throws, and the error propagates to fail the enclosing
          // Person and so the whole Data parse.
          return PeopleQuery.Data.Person.Poster(
            originalUrl = originalUrl ?: missingField(reader, "originalUrl"),
            mainUrl = mainUrl ?: missingField(reader, "mainUrl")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: PeopleQuery.Data.Person.Poster,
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
