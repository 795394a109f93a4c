/*
 * Writes the single variable of MangaMainQuery, its id string, under the key "id" into a JSON
 * object the caller has already opened.
 */
package org.cyvolor.talrano.generated.common.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.talrano.generated.common.MangaMainQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RETURN_POSITION", "FINAL_UPPER_BOUND")
object MangaMainQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: MangaMainQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    // StringAdapter is the non-null string adapter, so id is written as a string value and never
    // as JSON null.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
