package org.cyvolor.talrano.generated.common.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

import org.cyvolor.talrano.generated.common.AnimeListQuery
import org.cyvolor.talrano.generated.common.type.adapter.OrderEnum_ResponseAdapter

/**
 * Writes the operation variables in a fixed order; every variable is written even when null, so an
 * absent optional reaches the server as an explicit null.
 */
public object AnimeListQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AnimeListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("page")
    // page and limit go through the non-null AnyAdapter, so their values are written as raw JSON
    // with no conversion.
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.page)

    writer.name("limit")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("order")
    // order is the only variable with an enum adapter; the other filters go through
    // NullableAnyAdapter and keep their values as they are.
    Adapters._nullable(OrderEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.order)

    writer.name("kind")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.kind)

    writer.name("status")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.status)

    writer.name("season")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.season)

    writer.name("score")
    // score is the one numeric filter written through a typed Int adapter.
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)

    writer.name("duration")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.duration)

    writer.name("rating")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rating)

    writer.name("genre")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.genre)

    writer.name("studio")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.studio)

    writer.name("search")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.search)
  }
}
