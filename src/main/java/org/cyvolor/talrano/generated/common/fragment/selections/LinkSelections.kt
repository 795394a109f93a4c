/*
 * Holds the link fragment's selection for Apollo: a required kind typed by ExternalLinkKindEnum
 * and a required url string.
 */
package org.cyvolor.talrano.generated.common.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.common.type.ExternalLinkKindEnum
import org.cyvolor.talrano.generated.common.type.GraphQLString

object LinkSelections {
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "kind", type=ExternalLinkKindEnum.type.notNull()).build(),
          CompiledField.Builder(name = "url", type=GraphQLString.type.notNull()).build())
}
