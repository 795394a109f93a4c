/*
 * Describes, as an Apollo compiled selection tree, what a person role reads: a required list of
 * required role strings and a required person whose fields come from PersonBasicSelections.
 */
package org.cyvolor.talrano.generated.talrano.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.talrano.type.GraphQLString
import org.cyvolor.talrano.generated.talrano.type.Person

public object PersonRoleSelections {
  /**
   * Must stay above __root: object properties initialize in source order, so a list declared later
   * would still be null when __root is built.
   */
  private val __person: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Person",
      possibleTypes = listOf("Person")
    )
    .selections(PersonBasicSelections.__root)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rolesRu",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "person",
      type = Person.type.notNull()
    )
    .selections(__person)
    .build()
  )
}
