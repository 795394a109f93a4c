/*
 * Gives Apollo the fields of one user rate: id and status are required, and so are the five
 * counters chapters, episodes, volumes, score and rewatches. Text is the only field that may be
 * null.
 */
package org.cyvolor.talrano.generated.common.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.common.type.GraphQLID
import org.cyvolor.talrano.generated.common.type.GraphQLInt
import org.cyvolor.talrano.generated.common.type.GraphQLString
import org.cyvolor.talrano.generated.common.type.UserRateStatusEnum

object UserRateFragmentSelections {
  /**
   * Every Int here is marked notNull. A response for this fragment therefore has to carry all five
   * counters, even when they are zero.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "id", type=GraphQLID.type.notNull()).build(),
          CompiledField.Builder(name = "status", type=UserRateStatusEnum.type.notNull()).build(),
          CompiledField.Builder(name = "chapters", type=GraphQLInt.type.notNull()).build(),
          CompiledField.Builder(name = "episodes", type=GraphQLInt.type.notNull()).build(),
          CompiledField.Builder(name = "volumes", type=GraphQLInt.type.notNull()).build(),
          CompiledField.Builder(name = "score", type=GraphQLInt.type.notNull()).build(),
          CompiledField.Builder(name = "rewatches", type=GraphQLInt.type.notNull()).build(),
          CompiledField.Builder(name = "text", type=GraphQLString.type).build())
}
