/*
 * Describes the response shape of a user search query for Apollo's runtime: a non-null list of
 * non-null User objects with id, nickname and avatarUrl selected inline. It uses no fragment, so
 * no __typename is requested. Its limit, page and search arguments come from operation variables.
 */
package org.cyvolor.talrano.generated.common.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.common.type.GraphQLID
import org.cyvolor.talrano.generated.common.type.GraphQLString
import org.cyvolor.talrano.generated.common.type.Query
import org.cyvolor.talrano.generated.common.type.User

public object UsersQuerySelections {
  /**
   * All three fields are declared non-null. This list must precede __root, which refers to it,
   * because object properties initialize in declaration order.
   */
  private val __users: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "avatarUrl",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * The arguments mirror those of the character list query: limit, page and search, each bound to
   * the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "users",
      type = User.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__users_limit
      ).value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(
        Query.__users_page
      ).value(CompiledVariable("page")).build(),
      CompiledArgument.Builder(
        Query.__users_search
      ).value(CompiledVariable("search")).build()
    )).selections(
      selections = __users
    ).build()
  )
}
