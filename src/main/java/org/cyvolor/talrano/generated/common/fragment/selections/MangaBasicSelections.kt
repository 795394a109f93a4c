/*
 * Gives Apollo the fields of the basic manga fragment: id and name are required, russian and
 * poster may be null. MangaContentSelections spreads this list in, so a change here changes that
 * fragment too.
 */
package org.cyvolor.talrano.generated.common.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.common.type.GraphQLID
import org.cyvolor.talrano.generated.common.type.GraphQLString
import org.cyvolor.talrano.generated.common.type.Poster

object MangaBasicSelections {
  /**
   * A poster, when present, must carry both originalUrl and mainUrl.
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
