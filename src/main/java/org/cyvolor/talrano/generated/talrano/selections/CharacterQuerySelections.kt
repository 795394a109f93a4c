/*
 * Builds the Apollo compiled selection tree for a query that loads characters by a list of ids,
 * reading only each character's poster and topic. The root field characters binds its ids argument
 * to the variable ids and nests __characters, which in turn nests the two one-field lists declared
 * above it.
 */
package org.cyvolor.talrano.generated.talrano.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import org.cyvolor.talrano.generated.talrano.type.GraphQLID
import org.cyvolor.talrano.generated.talrano.type.GraphQLString
import org.cyvolor.talrano.generated.talrano.type.Poster
import org.cyvolor.talrano.generated.talrano.type.Query
import org.cyvolor.talrano.generated.talrano.type.Topic

public object CharacterQuerySelections {
  /**
   * The poster itself is optional, but when present its originalUrl must be non-null.
   */
  private val __poster: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "originalUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __topic: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  private val __characters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "poster",
      type = Poster.type
    )
    .selections(__poster)
    .build(),
    CompiledField.Builder(
      name = "topic",
      type = Topic.type
    )
    .selections(__topic)
    .build()
  )

  /**
   * The type is written with its full package because java.lang.Character, imported by default on
   * the JVM, shares the simple name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "characters",
      type = org.cyvolor.talrano.generated.talrano.type.Character.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__characters_ids)
      .value(CompiledVariable("ids"))
      .build()
    ))
    .selections(__characters)
    .build()
  )
}
