/*
 * Writes the query's single variable, season, as one name and value into an object the caller has
 * already opened; a null season is written as JSON null.
 */
package org.cyvolor.talrano.generated.common.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.talrano.generated.common.AnimeAiringQuery

public object AnimeAiringQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AnimeAiringQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("season")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.season)
  }
}
