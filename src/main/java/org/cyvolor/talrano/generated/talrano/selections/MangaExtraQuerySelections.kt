/*
 * Describes the selection tree for a query that loads manga by id and everything attached to them.
 * The public root field "mangas" takes one argument bound to the operation variable "id". For each
 * manga it selects six list fields, and each list element is read through a fragment. Every
 * selection list is built from lists declared above it, so the nested lists already exist when the
 * object initializes the next level. `__root` is the only entry point; the other lists are private
 * building blocks.
 */
package org.cyvolor.talrano.generated.talrano.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import org.cyvolor.talrano.generated.talrano.fragment.selections.CharacterRoleSelections
import org.cyvolor.talrano.generated.talrano.fragment.selections.MangaContentSelections
import org.cyvolor.talrano.generated.talrano.fragment.selections.PersonRoleSelections
import org.cyvolor.talrano.generated.talrano.fragment.selections.RelatedFragmentSelections
import org.cyvolor.talrano.generated.talrano.fragment.selections.ScoresSelections
import org.cyvolor.talrano.generated.talrano.fragment.selections.StatsSelections
import org.cyvolor.talrano.generated.talrano.type.CharacterRole
import org.cyvolor.talrano.generated.talrano.type.GraphQLString
import org.cyvolor.talrano.generated.talrano.type.ISO8601Date
import org.cyvolor.talrano.generated.talrano.type.IncompleteDate
import org.cyvolor.talrano.generated.talrano.type.Manga
import org.cyvolor.talrano.generated.talrano.type.PersonRole
import org.cyvolor.talrano.generated.talrano.type.Query
import org.cyvolor.talrano.generated.talrano.type.Related
import org.cyvolor.talrano.generated.talrano.type.ScoreStat
import org.cyvolor.talrano.generated.talrano.type.StatusStat

/**
 * Holds the compiled selections as immutable lists, so each one is built once, when the object is
 * first accessed.
 */
object MangaExtraQuerySelections {
  /**
   * Each character role requests `__typename` next to the CharacterRole fragment. The parser reads
   * the fragment's fields only when the returned type name matches one of its possible types,
   * which here is only "CharacterRole". The fields themselves come from
   * CharacterRoleSelections.__root.
   */
  private val __characterRoles: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
              typeCondition = "CharacterRole",
              possibleTypes = listOf("CharacterRole")
          )
              .selections(
                  selections = CharacterRoleSelections.__root
              )
              .build()
      )

  /**
   * The only subfield of the nullable airedOn object is a nullable date. ISO8601Date maps to
   * kotlin.Any, so the value is not parsed into a date type.
   */
  private val __airedOn: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "date",
              type = ISO8601Date.type
          ).build()
      )

  /**
   * This list has the same shape as `__airedOn` but is kept separate because it backs the
   * releasedOn field. The date field is nullable.
   */
  private val __releasedOn: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "date",
              type = ISO8601Date.type
          ).build()
      )

  /**
   * Chronology entries read the shared Manga content fragment and also select airedOn and
   * releasedOn outside that fragment. Those two date objects are therefore fetched even though the
   * fragment does not include them. Both are nullable IncompleteDate objects.
   */
  private val __chronology: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
              typeCondition = "Manga",
              possibleTypes = listOf("Manga")
          )
              .selections(
                  selections = MangaContentSelections.__root
              )
              .build(),
          CompiledField.Builder(
              name = "airedOn",
              type = IncompleteDate.type
          )
              .selections(__airedOn)
              .build(),
          CompiledField.Builder(
              name = "releasedOn",
              type = IncompleteDate.type
          )
              .selections(__releasedOn)
              .build()
      )

  /**
   * Each person role is read through the PersonRole fragment, gated by `__typename` in the same
   * way as character roles.
   */
  private val __personRoles: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
              typeCondition = "PersonRole",
              possibleTypes = listOf("PersonRole")
          )
              .selections(
                  selections = PersonRoleSelections.__root
              )
              .build()
      )

  /**
   * Each related entry is read through RelatedFragmentSelections, and the fragment applies only
   * when `__typename` is "Related".
   */
  private val __related: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
              typeCondition = "Related",
              possibleTypes = listOf("Related")
          )
              .selections(
                  selections = RelatedFragmentSelections.__root
              )
              .build()
      )

  /**
   * Score statistics use ScoresSelections, not a selection set named after ScoreStat. They are
   * gated by `__typename` "ScoreStat".
   */
  private val __scoresStats: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
              typeCondition = "ScoreStat",
              possibleTypes = listOf("ScoreStat")
          )
              .selections(
                  selections = ScoresSelections.__root
              )
              .build()
      )

  /**
   * Status statistics take their fields from StatsSelections, and the fragment applies when
   * `__typename` is "StatusStat".
   */
  private val __statusesStats: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
              typeCondition = "StatusStat",
              possibleTypes = listOf("StatusStat")
          )
              .selections(
                  selections = StatsSelections.__root
              )
              .build()
      )

  /**
   * All six fields have type X.notNull().list(). The list itself may be null, but any element it
   * holds may not be null. Each field delegates its element shape to one of the private lists
   * above.
   */
  private val __mangas: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "characterRoles",
              type = CharacterRole.type.notNull().list()
          )
              .selections(__characterRoles)
              .build(),
          CompiledField.Builder(
              name = "chronology",
              type = Manga.type.notNull().list()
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
   * The "mangas" field is a non-null list of non-null Manga. The argument defined by
   * Query.__mangas_ids takes its value from the variable named "id", so the operation must supply
   * that variable. Each element is then read with `__mangas`.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "mangas",
              type = Manga.type.notNull().list().notNull()
          )
              .arguments(
                  listOf(
                      CompiledArgument.Builder(Query.__mangas_ids)
                          .value(CompiledVariable("id"))
                          .build()
                  )
              )
              .selections(__mangas)
              .build()
      )
}
