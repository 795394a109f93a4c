/*
 * Describes a GraphQL query, taking no variables, for all genres of entry type Anime, each read
 * through the Genres fragment as an id and a russian name. The Apollo client sends document(),
 * writes no variables, and parses the reply with adapter() into Data holding a list of Genre.
 * Because the query holds no state, equality is defined by class alone.
 */
package org.cyvolor.talrano.generated.common

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.common.adapter.AnimeGenresQuery_ResponseAdapter
import org.cyvolor.talrano.generated.common.fragment.Genres
import org.cyvolor.talrano.generated.common.selections.AnimeGenresQuerySelections

class AnimeGenresQuery : Query<AnimeGenresQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written because the operation declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * With no properties, any two instances of this exact class are equal; hashCode uses the class
   * hash so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  public companion object : ExecutableDefinition<Data> {
    public const val OPERATION_ID: String =
        "12b6d7fc3b3f69f5d4dba5d7584db8c552a234ea4f39b9ec177fd3deb24f12c9"

    // The Genres fragment definition is appended after the operation so the ...Genres spread can
    // be resolved by the server.
    public val OPERATION_DOCUMENT: String
      get() =
        "query AnimeGenres { genres(entryType: Anime) { __typename ...Genres } }  fragment Genres on Genre { id russian }"

    public const val OPERATION_NAME: String = "AnimeGenres"

    override val ADAPTER: Adapter<Data> = AnimeGenresQuery_ResponseAdapter.Data.obj()

    override val ROOT_FIELD: CompiledField = CompiledField.Builder("data",
        org.cyvolor.talrano.generated.common.type.Query.type)
        .selections(AnimeGenresQuerySelections.__root).build()
  }

  public data class Data(
    public val genres: List<Genre>,
  ) : Query.Data {
    /**
     * Unlike the anime query's fields, russian is non-null here, so parsing expects every genre to
     * carry it.
     */
    public data class Genre(
      public val __typename: String,
      public override val id: String,
      public override val russian: String,
    ) : Genres {
      public companion object {
        /**
         * Genre implements Genres, so this cast never yields null.
         */
        public fun Genre.genres(): Genres? = this as? Genres
      }
    }
  }
}
