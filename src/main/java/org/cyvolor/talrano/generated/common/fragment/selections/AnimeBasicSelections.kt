/*
 * Gives Apollo the fields the basic anime fragment selects: id and name are required, russian and
 * poster may be null. Apollo walks __root to read or write this fragment's data, so the list has
 * to match the fragment's query.
 */
package org.cyvolor.talrano.generated.common.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.common.type.GraphQLID
import org.cyvolor.talrano.generated.common.type.GraphQLString
import org.cyvolor.talrano.generated.common.type.Poster

object AnimeBasicSelections {
  /**
   * Inside a poster both URLs are required, even though the poster itself may be null.
   */
  private val __poster =
      listOf(CompiledField.Builder(name = "originalUrl", type=GraphQLString.type.notNull()).build(),
          CompiledField.Builder(name = "mainUrl", type=GraphQLString.type.notNull()).build())

  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "id", type=GraphQLID.type.notNull()).build(),
          CompiledField.Builder(name = "name", type=GraphQLString.type.notNull()).build(),
          CompiledField.Builder(name = "russian", type=GraphQLString.type).build(),
          CompiledField.Builder(name = "poster", type=Poster.type)
          .selections(__poster)
          .build())
}
