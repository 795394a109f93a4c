/*
 * Writes the one variable of the main anime query, its required id, into an object the caller has
 * already opened.
 */
package org.cyvolor.talrano.generated.common.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

import org.cyvolor.talrano.generated.common.AnimeMainQuery

public object AnimeMainQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AnimeMainQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // StringAdapter has no null handling here, so id is always written as a string.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
