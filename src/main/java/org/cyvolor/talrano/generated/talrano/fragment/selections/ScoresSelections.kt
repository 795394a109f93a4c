/*
 * Compiled selection set for a score-statistics fragment: two required integers, score and count,
 * with no nested objects, so the list is complete in itself.
 */
package org.cyvolor.talrano.generated.talrano.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.talrano.type.GraphQLInt

public object ScoresSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "score",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
