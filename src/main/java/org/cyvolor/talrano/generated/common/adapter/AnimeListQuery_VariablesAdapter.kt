/*
 * Writes the variables of the anime list query as JSON name/value pairs into an object that the
 * caller must already have opened. Every variable is written on each call, in a fixed order,
 * including those whose value is null.
 */
package org.cyvolor.talrano.generated.common.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

import org.cyvolor.talrano.generated.common.AnimeListQuery
import org.cyvolor.talrano.generated.common.type.adapter.OrderEnum_ResponseAdapter

public object AnimeListQuery_VariablesAdapter {
  /**
   * page and limit go through AnyAdapter, which is not wrapped for null. All the other variables
   * use nullable adapters, so a null value is written as JSON null instead of being left out.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AnimeListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("page")
    AnyAdapter.toJson(writer, customScalarAdapters, value.page)

    writer.name("limit")
    AnyAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("order")
    // order is written through the enum's response adapter wrapped in nullable(), so a null order
    // is still written under its name.
    OrderEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.order)

    writer.name("kind")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.kind)

    writer.name("status")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.status)

    writer.name("season")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.season)

    writer.name("score")
    // score alone goes through NullableIntAdapter. The other filters such as kind or duration use
    // NullableAnyAdapter, which writes whatever value it is given.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)

    writer.name("duration")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.duration)

    writer.name("rating")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rating)

    writer.name("genre")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.genre)

    writer.name("studio")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.studio)

    writer.name("search")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.search)
  }
}
