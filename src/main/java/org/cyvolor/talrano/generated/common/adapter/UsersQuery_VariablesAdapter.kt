/*
 * Writes UsersQuery's page, limit and search variables as named fields into a JSON object the
 * caller has already opened, writing nulls as JSON null rather than omitting them.
 */
package org.cyvolor.talrano.generated.common.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.talrano.generated.common.UsersQuery

public object UsersQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UsersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // page and limit use NullableAnyAdapter, so their value type is not checked here.
    writer.name("page")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("limit")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("search")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.search)
  }
}
