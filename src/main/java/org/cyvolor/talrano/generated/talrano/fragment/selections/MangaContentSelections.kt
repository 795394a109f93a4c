/*
 * Builds the compiled Apollo selection list for manga content in this order: __typename, then an
 * inline fragment on Manga that carries the basic manga selections, then nullable kind, status and
 * score. Unlike the anime version, it selects no season.
 */
package org.cyvolor.talrano.generated.talrano.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.talrano.type.GraphQLFloat
import org.cyvolor.talrano.generated.talrano.type.GraphQLString
import org.cyvolor.talrano.generated.talrano.type.MangaKindEnum
import org.cyvolor.talrano.generated.talrano.type.MangaStatusEnum

object MangaContentSelections {
  /**
   * The fragment lists Manga as its only possible type, so its basic fields apply only when
   * __typename is Manga.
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
