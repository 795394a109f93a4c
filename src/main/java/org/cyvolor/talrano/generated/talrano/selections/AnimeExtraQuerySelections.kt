/*
 * Builds the Apollo compiled selection tree for a query that fetches extra data about anime by id.
 * The single root field, animes, takes its ids argument from the operation variable named id and
 * nests __animes, which points at one private list per sub-field. Most of those lists only pair
 * __typename with a spread of a shared fragment selection object. Private lists are declared
 * before the lists that use them because object properties initialize in source order.
 */
package org.cyvolor.talrano.generated.talrano.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.talrano.fragment.selections.AnimeContentSelections
import org.cyvolor.talrano.generated.talrano.fragment.selections.CharacterRoleSelections
import org.cyvolor.talrano.generated.talrano.fragment.selections.PersonRoleSelections
import org.cyvolor.talrano.generated.talrano.fragment.selections.RelatedFragmentSelections
import org.cyvolor.talrano.generated.talrano.fragment.selections.ScoresSelections
import org.cyvolor.talrano.generated.talrano.fragment.selections.StatsSelections
import org.cyvolor.talrano.generated.talrano.type.Anime
import org.cyvolor.talrano.generated.talrano.type.AnimeRatingEnum
import org.cyvolor.talrano.generated.talrano.type.CharacterRole
import org.cyvolor.talrano.generated.talrano.type.GraphQLString
import org.cyvolor.talrano.generated.talrano.type.ISO8601Date
import org.cyvolor.talrano.generated.talrano.type.IncompleteDate
import org.cyvolor.talrano.generated.talrano.type.PersonRole
import org.cyvolor.talrano.generated.talrano.type.Query
import org.cyvolor.talrano.generated.talrano.type.Related
import org.cyvolor.talrano.generated.talrano.type.ScoreStat
import org.cyvolor.talrano.generated.talrano.type.StatusStat

public object AnimeExtraQuerySelections {
  /**
   * The same pattern serves person roles, related entries, score stats and status stats:
   * __typename plus a spread whose possibleTypes holds only the type condition itself, so the
   * spread applies to every element.
   */
  private val __characterRoles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CharacterRole",
      possibleTypes = listOf("CharacterRole")
    )
    .selections(CharacterRoleSelections.__root)
    .build()
  )

  /**
   * __airedOn and __releasedOn hold the same single optional date field but stay separate so each
   * parent field owns its list.
   */
  private val __airedOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    ).build()
  )

  private val __releasedOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    ).build()
  )

  /**
   * Chronology entries read the shared anime content fragment and, alongside it, an optional
   * rating and the optional airedOn and releasedOn objects, each narrowed to its date.
   */
  private val __chronology: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Anime",
      possibleTypes = listOf("Anime")
    )
    .selections(AnimeContentSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "airedOn",
      type = IncompleteDate.type
    )
    .selections(__airedOn)
    .build(),
    CompiledField.Builder(
      name = "rating",
      type = AnimeRatingEnum.type
    ).build(),
    CompiledField.Builder(
      name = "releasedOn",
      type = IncompleteDate.type
    )
    .selections(__releasedOn)
    .build()
  )

  private val __personRoles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PersonRole",
      possibleTypes = listOf("PersonRole")
    )
    .selections(PersonRoleSelections.__root)
    .build()
  )

  /**
   * Related entries use RelatedFragmentSelections, which nests its own anime and manga branches,
   * so this path reaches further media objects inside each related entry.
   */
  private val __related: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Related",
      possibleTypes = listOf("Related")
    )
    .selections(RelatedFragmentSelections.__root)
    .build()
  )

  private val __scoresStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ScoreStat",
      possibleTypes = listOf("ScoreStat")
    )
    .selections(ScoresSelections.__root)
    .build()
  )

  private val __statusesStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StatusStat",
      possibleTypes = listOf("StatusStat")
    )
    .selections(StatsSelections.__root)
    .build()
  )

  /**
   * Every field here is a nullable list of non-null elements: the whole list may be null, but no
   * entry inside it may be. For example, chronology can be absent yet never holds a null anime.
   */
  private val __animes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "characterRoles",
      type = CharacterRole.type.notNull().list()
    )
    .selections(__characterRoles)
    .build(),
    CompiledField.Builder(
      name = "chronology",
      type = Anime.type.notNull().list()
    )
    .selections(__chronology)
    .build(),
    CompiledField.Builder(
      name = "personRoles",
      type = PersonRole.type.notNull().list()
    )
    .selections(__personRoles)
    .build(),
    CompiledField.Builder(
      name = "related",
      type = Related.type.notNull().list()
    )
    .selections(__related)
    .build(),
    CompiledField.Builder(
      name = "scoresStats",
      type = ScoreStat.type.notNull().list()
    )
    .selections(__scoresStats)
    .build(),
    CompiledField.Builder(
      name = "statusesStats",
      type = StatusStat.type.notNull().list()
    )
    .selections(__statusesStats)
    .build()
  )

  /**
   * Type [Anime!]!: the list and each element are required. The ids argument, defined by
   * Query.__animes_ids, is bound to the variable named id rather than to a literal, so its value
   * comes from the operation's variables when the query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "animes",
      type = Anime.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__animes_ids)
      .value(CompiledVariable("id"))
      .build()
    ))
    .selections(__animes)
    .build()
  )
}
