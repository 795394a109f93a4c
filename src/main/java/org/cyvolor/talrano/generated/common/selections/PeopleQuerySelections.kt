/*
 * Describes the response shape of a people search query for Apollo's runtime: a non-null list of
 * non-null Person objects. Their fields come from the shared PersonBasicSelections fragment,
 * guarded by a __typename field that matches the "Person" type condition. The root field forwards
 * six operation variables as arguments: three is-flags plus limit, page and search. All of its
 * argument values are therefore decided by the variables supplied when the query runs.
 */
package org.cyvolor.talrano.generated.common.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.common.fragment.selections.PersonBasicSelections
import org.cyvolor.talrano.generated.common.type.GraphQLString
import org.cyvolor.talrano.generated.common.type.Person
import org.cyvolor.talrano.generated.common.type.Query

public object PeopleQuerySelections {
  /**
   * Declared before __root because Kotlin initializes object properties in declaration order and
   * __root refers to this list.
   */
  private val __people: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Person",
      possibleTypes = listOf("Person")
    ).selections(
      selections = PersonBasicSelections.__root
    ).build()
  )

  /**
   * Each argument takes the operation variable with the same name. None is fixed in the query,
   * unlike the literal arguments in the manga queries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "people",
      type = Person.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__people_isMangaka
      ).value(CompiledVariable("isMangaka")).build(),
      CompiledArgument.Builder(
        Query.__people_isProducer
      ).value(CompiledVariable("isProducer")).build(),
      CompiledArgument.Builder(
        Query.__people_isSeyu
      ).value(CompiledVariable("isSeyu")).build(),
      CompiledArgument.Builder(
        Query.__people_limit
      ).value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(
        Query.__people_page
      ).value(CompiledVariable("page")).build(),
      CompiledArgument.Builder(
        Query.__people_search
      ).value(CompiledVariable("search")).build()
    )).selections(
      selections = __people
    ).build()
  )
}
