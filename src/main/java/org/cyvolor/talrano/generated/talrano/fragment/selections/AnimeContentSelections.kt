/*
 * Builds the compiled Apollo selection list for anime content in this order: __typename, then an
 * inline fragment on Anime that carries the basic anime selections, then the nullable kind,
 * season, status and score fields.
 */
package org.cyvolor.talrano.generated.talrano.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.talrano.type.AnimeKindEnum
import org.cyvolor.talrano.generated.talrano.type.AnimeStatusEnum
import org.cyvolor.talrano.generated.talrano.type.GraphQLFloat
import org.cyvolor.talrano.generated.talrano.type.GraphQLString

object AnimeContentSelections {
  /**
   * The fragment lists Anime as its only possible type, so its basic fields apply only to objects
   * whose __typename is Anime.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "__typename", type=GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("Anime", listOf("Anime"))
          .selections(AnimeBasicSelections.__root)
          .build(),
          CompiledField.Builder(name = "kind", type=AnimeKindEnum.type).build(),
          CompiledField.Builder(name = "season", type=GraphQLString.type).build(),
          CompiledField.Builder(name = "status", type=AnimeStatusEnum.type).build(),
          CompiledField.Builder(name = "score", type=GraphQLFloat.type).build())
}
