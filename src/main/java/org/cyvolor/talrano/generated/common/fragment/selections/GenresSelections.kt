/*
 * Selects for Apollo the genres fragment's required id and nullable russian name, with no nested
 * objects.
 */
package org.cyvolor.talrano.generated.common.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.common.type.GraphQLID
import org.cyvolor.talrano.generated.common.type.GraphQLString

object GenresSelections {
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "id", type=GraphQLID.type.notNull()).build(),
          CompiledField.Builder(name = "russian", type=GraphQLString.type).build())
}
