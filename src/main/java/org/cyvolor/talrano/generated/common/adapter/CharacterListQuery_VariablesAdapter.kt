/*
 * Writes the variables of CharacterListQuery as name and value pairs into an object that the
 * caller has already opened. page and limit go through NullableAnyAdapter and search through
 * NullableStringAdapter; each name is always written, and a null value is emitted as JSON null.
 */
package org.cyvolor.talrano.generated.common.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.talrano.generated.common.CharacterListQuery

object CharacterListQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: CharacterListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("page")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.page)

    writer.name("limit")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("search")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.search)

  }
}
