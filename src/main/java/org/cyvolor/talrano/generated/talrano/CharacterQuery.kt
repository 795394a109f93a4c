/*
 * Describes the GraphQL query "Character", which takes an optional ids string and returns
 * characters, each with an optional poster URL and an optional topic id. Each instance holds only
 * the variable and writes it through the variables adapter. The companion holds the fixed
 * identifier, operation text, name, response adapter and root field, and the interface methods
 * return them. CharacterQuery_ResponseAdapter parses responses into the nested Data classes.
 */
package org.cyvolor.talrano.generated.talrano

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.talrano.adapter.CharacterQuery_ResponseAdapter
import org.cyvolor.talrano.generated.talrano.adapter.CharacterQuery_VariablesAdapter
import org.cyvolor.talrano.generated.talrano.selections.CharacterQuerySelections

data class CharacterQuery(val ids: String?) : Query<CharacterQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writing ids is left entirely to the variables adapter, and withDefaultValues is passed along
    // unchanged.
    CharacterQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<CharacterQuery.Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * The nullability here matches the response adapter: characters and originalUrl are required,
   * while poster, topic and the topic id may be null.
   */
  data class Data(
    val characters: List<Character>,
  ) : Query.Data {
    data class Character(
      val poster: Poster?,
      val topic: Topic?,
    ) {
      data class Poster(
        val originalUrl: String,
      )

      data class Topic(
        val id: String?,
      )
    }
  }

  companion object : ExecutableDefinition<CharacterQuery.Data> {
    const val OPERATION_ID: String =
        "682bf03219c860acec0f3644982c6707c81f7c51a04ea40f305d63db7f6a81b6"

    /**
     * This is a getter, so the string is built on each access, and ${'$'} puts a literal dollar
     * sign into the text so Kotlin does not treat $ids as a template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query Character(${'$'}ids: String) { characters(ids: ${'$'}ids) { poster { originalUrl } topic { id } } }"

    const val OPERATION_NAME: String = "Character"

    /**
     * obj() wraps the Data adapter so that the object braces around the fields are handled.
     */
    override val ADAPTER: Adapter<CharacterQuery.Data> = CharacterQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data" and typed as the schema Query type, and its selection tree
     * comes from CharacterQuerySelections.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = org.cyvolor.talrano.generated.talrano.type.Query.type
    )
    .selections(selections = CharacterQuerySelections.__root)
    .build()
  }
}
