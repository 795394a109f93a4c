/*
 * Defines a paged GraphQL query for characters, optionally filtered by a search string, with each
 * result carrying the CharacterBasic fragment fields. The constructor values page, limit and
 * search become the operation variables. When Apollo builds the request, serializeVariables hands
 * this instance to CharacterListQuery_VariablesAdapter, which writes those values to the
 * JsonWriter. The reply is decoded through ADAPTER into Data, with ROOT_FIELD anchoring the
 * selections on the Query type. Because this is a data class, two queries are equal only when all
 * three variables match.
 */
package org.cyvolor.talrano.generated.common

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException
import org.cyvolor.talrano.generated.common.adapter.CharacterListQuery_ResponseAdapter
import org.cyvolor.talrano.generated.common.adapter.CharacterListQuery_VariablesAdapter
import org.cyvolor.talrano.generated.common.fragment.CharacterBasic
import org.cyvolor.talrano.generated.common.selections.CharacterListQuerySelections

/**
 * page and limit feed the $page and $limit PositiveInt variables and are held as Any?. No range
 * check is made on them here, and the types allow any of the three values to be null.
 */
public data class CharacterListQuery(
  val page: Any?,
  val limit: Any?,
  val search: String?,
) : Query<CharacterListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This passes the whole instance, so the variables adapter reads page, limit and search from
    // it. An IOException from that write propagates, as declared above.
    CharacterListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD


  public companion object : ExecutableDefinition<Data> {
    public const val OPERATION_ID: String =
        "d8a069c526573965330927a8ef8bd3e72cb651d86eca5b383133a85dac6c7db4"

    /**
     * Each ${'$'} yields a literal dollar sign, producing the $page, $limit and $search
     * references; a bare $page would instead start a Kotlin string template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query CharacterList(${'$'}page: PositiveInt, ${'$'}limit: PositiveInt, ${'$'}search: String) { characters(page: ${'$'}page, limit: ${'$'}limit, search: ${'$'}search) { __typename ...CharacterBasic } }  fragment CharacterBasic on Character { id name russian poster { originalUrl mainUrl } }"

    public const val OPERATION_NAME: String = "CharacterList"

    /**
     * obj() wraps the response adapter so that Data is read from and written as a JSON object.
     */
    override val ADAPTER: Adapter<Data> = CharacterListQuery_ResponseAdapter.Data.obj()

    override val ROOT_FIELD: CompiledField =
        CompiledField.Builder("data", org.cyvolor.talrano.generated.common.type.Query.type)
            .selections(CharacterListQuerySelections.__root)
            .build()
  }

  data class Data(
    val characters: List<Character>,
  ) : Query.Data {
    /**
     * Character implements CharacterBasic directly, so the fragment fields sit flat on each list
     * item; only russian and poster may be null.
     */
    data class Character(
      val __typename: String,
      public override val id: String,
      public override val name: String,
      public override val russian: String?,
      public override val poster: Poster?,
    ) : CharacterBasic {
      data class Poster(
        override val originalUrl: String,
        override val mainUrl: String,
      ) : CharacterBasic.Poster

      companion object {
        /**
         * A Character is always a CharacterBasic, so this never reaches the null branch and
         * returns the receiver typed as the fragment.
         */
        fun Character.characterBasic(): CharacterBasic? {
          return when(this) {
            is CharacterBasic -> this
            else -> null
          }
        }
      }
    }
  }
}
