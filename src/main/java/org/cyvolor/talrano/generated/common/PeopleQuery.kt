/*
 * Describes the People GraphQL query for the Apollo runtime. An instance holds the six filter
 * variables, and the companion holds the operation id, name, minimized document text, response
 * adapter and root field. The client writes the variables with serializeVariables, sends the
 * document or its id, then reads the reply through ADAPTER into Data. Each Person in Data also
 * implements the PersonBasic fragment interface, so fragment-based code can use it directly.
 */
package org.cyvolor.talrano.generated.common

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.common.adapter.PeopleQuery_ResponseAdapter
import org.cyvolor.talrano.generated.common.adapter.PeopleQuery_VariablesAdapter
import org.cyvolor.talrano.generated.common.fragment.PersonBasic
import org.cyvolor.talrano.generated.common.selections.PeopleQuerySelections

/**
 * page and limit are Any? because the document declares them as the PositiveInt custom scalar, not
 * a built-in type; the other four map to String and Boolean.
 */
data class PeopleQuery(
  val page: Any?,
  val limit: Any?,
  val search: String?,
  val isSeyu: Boolean?,
  val isProducer: Boolean?,
  val isMangaka: Boolean?,
) : Query<PeopleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All writing is delegated to PeopleQuery_VariablesAdapter with this instance, so adding a
   * constructor variable also means changing that adapter and OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    PeopleQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(
    val people: List<Person>,
  ) : Query.Data {
    /**
     * Only __typename lacks override, because the PersonBasic interface declares id, name, russian
     * and poster but not __typename; poster is nullable while its two URLs are not.
     */
    data class Person(
      public val __typename: String,
      public override val id: String,
      public override val name: String,
      public override val russian: String?,
      public override val poster: Poster?,
    ) : PersonBasic {
      data class Poster(
        public override val originalUrl: String,
        public override val mainUrl: String,
      ) : PersonBasic.Poster

      public companion object {
        /**
         * Person implements PersonBasic, so this safe cast always succeeds and returns the same
         * object; the nullable return never yields null here.
         */
        public fun Person.personBasic(): PersonBasic? = this as? PersonBasic
      }
    }
  }

  public companion object : ExecutableDefinition<Data> {
    public const val OPERATION_ID: String =
        "c243014cd69639090456c06ec90e76ff62793fa15bdda80c4a56487bb366b976"

    public const val OPERATION_NAME: String = "People"

    override val ADAPTER: Adapter<Data> = PeopleQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" and typed with the schema Query type, with
     * PeopleQuerySelections.__root supplying the people selection set.
     */
    override val ROOT_FIELD: CompiledField =
        CompiledField.Builder("data", org.cyvolor.talrano.generated.common.type.Query.type)
            .selections(PeopleQuerySelections.__root).build()

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query People(
     *   $page: PositiveInt
     *   $limit: PositiveInt
     *   $search: String
     *   $isSeyu: Boolean
     *   $isProducer: Boolean
     *   $isMangaka: Boolean
     * ) {
     *   people(
     *     page: $page
     *     limit: $limit
     *     search: $search
     *     isSeyu: $isSeyu
     *     isProducer: $isProducer
     *     isMangaka: $isMangaka
     *   ) {
     *     __typename
     *     ... PersonBasic
     *   }
     * }
     *
     * fragment PersonBasic on Person {
     *   id
     *   name
     *   russian
     *   poster {
     *     originalUrl
     *     mainUrl
     *   }
     * }
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query People(\$page: PositiveInt, \$limit: PositiveInt, \$search: String, \$isSeyu: Boolean, \$isProducer: Boolean, \$isMangaka: Boolean) { people(page: \$page, limit: \$limit, search: \$search, isSeyu: \$isSeyu, isProducer: \$isProducer, isMangaka: \$isMangaka) { __typename ...PersonBasic } }  fragment PersonBasic on Person { id name russian poster { originalUrl mainUrl } }"
  }
}
