/*
 * Writes the variables of a MangaListQuery as name/value pairs into a JSON object the caller has
 * already opened. page and limit go through AnyAdapter, order goes through the order enum adapter,
 * and the rest go through nullable adapters. All ten variables are written on every call, so an
 * optional variable that holds null appears as JSON null rather than being left out.
 */
package org.cyvolor.talrano.generated.common.adapter

import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import org.cyvolor.talrano.generated.common.MangaListQuery
import org.cyvolor.talrano.generated.common.type.adapter.OrderEnum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RETURN_POSITION", "FINAL_UPPER_BOUND")
object MangaListQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: MangaListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("page")
    // page and limit are passed as untyped values, so whatever Kotlin value they hold must be one
    // that AnyAdapter can write.
    AnyAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("limit")
    AnyAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("order")
    // nullable() writes JSON null for a null order and passes any other value to the enum adapter.
    OrderEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.order)
    writer.name("kind")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.kind)
    writer.name("status")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("season")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.season)
    writer.name("score")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)
    writer.name("genre")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.genre)
    writer.name("publisher")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.publisher)
    writer.name("search")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.search)
  }
}
