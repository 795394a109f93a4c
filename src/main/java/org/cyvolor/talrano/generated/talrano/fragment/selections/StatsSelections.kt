/*
 * Compiled selection set for a status-statistics fragment: a required UserRateStatusEnum status
 * and a required integer count, read as flat fields with no nested selections or arguments.
 */
package org.cyvolor.talrano.generated.talrano.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.talrano.type.GraphQLInt
import org.cyvolor.talrano.generated.talrano.type.UserRateStatusEnum

public object StatsSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = UserRateStatusEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
