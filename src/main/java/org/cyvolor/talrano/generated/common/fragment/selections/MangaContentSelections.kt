/*
 * Describes the manga content fragment for Apollo. It has a required __typename and the basic
 * manga fields, spread in through a fragment on type Manga. Then come nullable kind, status and
 * score; unlike the anime content fragment, it has no season.
 */
package org.cyvolor.talrano.generated.common.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.common.type.GraphQLFloat
import org.cyvolor.talrano.generated.common.type.GraphQLString
import org.cyvolor.talrano.generated.common.type.MangaKindEnum
import org.cyvolor.talrano.generated.common.type.MangaStatusEnum

object MangaContentSelections {
  /**
   * The spread fragment is chosen by matching __typename against Manga, which is why __typename is
   * selected first.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "__typename", type=GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("Manga", listOf("Manga"))
          .selections(MangaBasicSelections.__root)
          .build(),
          CompiledField.Builder(name = "kind", type=MangaKindEnum.type).build(),
          CompiledField.Builder(name = "status", type=MangaStatusEnum.type).build(),
          CompiledField.Builder(name = "score", type=GraphQLFloat.type).build())
}
