/*
 * Writes each query's variables into a JSON writer as name and value pairs, with one object per
 * query. AnimeExtraQuery and MangaExtraQuery always write their id through StringAdapter.
 * CharacterQuery writes ids only when it is set or when defaults are requested, and then writes it
 * as a possibly null string. None of them opens or closes the enclosing JSON object, so the caller
 * must already be inside one.
 */
package org.cyvolor.talrano.generated.talrano.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery
import org.cyvolor.talrano.generated.talrano.CharacterQuery
import org.cyvolor.talrano.generated.talrano.MangaExtraQuery

object AnimeExtraQuery_VariablesAdapter {
  /**
   * withDefaultValues changes nothing here, because id is always written.
   */
  fun serializeVariables(writer: JsonWriter, value: AnimeExtraQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

object MangaExtraQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: MangaExtraQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

object CharacterQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: CharacterQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // ids is optional: written when set, or when defaults are asked for
    if (value.ids != null || withDefaultValues) {
      writer.name("ids")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ids)
    }
  }
}
