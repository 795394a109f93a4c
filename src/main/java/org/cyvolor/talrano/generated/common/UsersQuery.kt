/*
 * Describes the Users GraphQL query for the Apollo runtime. It takes page, limit and search as
 * variables and returns a flat list of users with id, nickname and avatar URL. Variables are
 * written through UsersQuery_VariablesAdapter, and responses are read through ADAPTER, built from
 * UsersQuery_ResponseAdapter. id(), document() and name() just return the companion constants.
 */
package org.cyvolor.talrano.generated.common

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.common.adapter.UsersQuery_ResponseAdapter
import org.cyvolor.talrano.generated.common.adapter.UsersQuery_VariablesAdapter
import org.cyvolor.talrano.generated.common.selections.UsersQuerySelections

/**
 * page and limit are Any? since the document types them as PositiveInt, a custom scalar, while
 * search is a plain String.
 */
data class UsersQuery(
  val page: Any?,
  val limit: Any?,
  val search: String?,
) : Query<UsersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    UsersQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(
    val users: List<User>,
  ) : Query.Data {
    /**
     * Unlike PeopleQuery.Person, User implements no fragment interface and has no __typename,
     * because the document selects the three fields directly; all three are non-null, so each must
     * have a value when a User is built.
     */
    data class User(
      val id: String,
      val nickname: String,
      val avatarUrl: String,
    )
  }

  public companion object : ExecutableDefinition<Data> {
    public const val OPERATION_ID: String =
        "25cae5f9f1d16e3042f21ef87d404110616dd0bdfad6ed2c7c6f61f2b60882ff"

    public const val OPERATION_NAME: String = "Users"

    override val ADAPTER: Adapter<Data> = UsersQuery_ResponseAdapter.Data.obj()

    /**
     * Uses the same "data" root and schema Query type as PeopleQuery; only the selection set from
     * UsersQuerySelections.__root differs.
     */
    override val ROOT_FIELD: CompiledField =
        CompiledField.Builder("data", org.cyvolor.talrano.generated.common.type.Query.type)
            .selections(UsersQuerySelections.__root).build()

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query Users($page: PositiveInt, $limit: PositiveInt, $search: String) {
     *   users(page: $page, limit: $limit, search: $search) {
     *     id
     *     nickname
     *     avatarUrl
     *   }
     * }
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query Users(\$page: PositiveInt, \$limit: PositiveInt, \$search: String) { users(page: \$page, limit: \$limit, search: \$search) { id nickname avatarUrl } }"
  }
}
