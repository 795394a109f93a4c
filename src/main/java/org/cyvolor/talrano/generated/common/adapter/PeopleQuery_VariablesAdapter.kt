/*
 * Writes a PeopleQuery's six variables as named JSON fields, in a fixed order, into a writer that
 * must already be inside an open JSON object, since no object is begun or ended here.
 */
package org.cyvolor.talrano.generated.common.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.talrano.generated.common.PeopleQuery

public object PeopleQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PeopleQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // page and limit go through NullableAnyAdapter, so a null value is still emitted under its
    // name as JSON null rather than being left out of the object.
    writer.name("page")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("limit")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("search")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.search)
    // Each of the three role flags is written as true, false or null, so a request with no flags
    // set still carries all three names.
    writer.name("isSeyu")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSeyu)
    writer.name("isProducer")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isProducer)
    writer.name("isMangaka")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMangaka)
  }
}
