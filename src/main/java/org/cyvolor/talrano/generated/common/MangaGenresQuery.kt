/*
 * Defines a GraphQL query with no variables that fetches the manga genres, each with the id and
 * russian fields from the Genres fragment. Each instance method hands back a constant from the
 * companion object: the document text, name, id, response adapter and root field. The adapter
 * parses a response into Data, whose Genre entries implement Genres.
 */
package org.cyvolor.talrano.generated.common

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.common.adapter.MangaGenresQuery_ResponseAdapter
import org.cyvolor.talrano.generated.common.fragment.Genres
import org.cyvolor.talrano.generated.common.selections.MangaGenresQuerySelections

public class MangaGenresQuery() : Query<MangaGenresQuery.Data> {
  /**
   * Equality and hashing depend only on the class because there are no variables, so any two
   * instances compare equal and share a hash code.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This operation has no variables
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  public companion object : ExecutableDefinition<Data> {
    public const val OPERATION_ID: String = "64648da130ad8f03da811bec4dded840b448fd1f35c9f5fbfdafdcffee02a66c"

    public const val OPERATION_NAME: String = "MangaGenres"

    /**
     * The query asks for genres with entryType Manga and spreads the Genres fragment, whose two
     * fields match those on Genre.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query MangaGenres { genres(entryType: Manga) { __typename ...Genres } }  fragment Genres on Genre { id russian }"

    public override val ADAPTER: Adapter<Data> = MangaGenresQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named data, is typed as the schema's Query type, and takes its selections
     * from MangaGenresQuerySelections.
     */
    public override val ROOT_FIELD: CompiledField =
        CompiledField.Builder(
          name = "data",
          type = org.cyvolor.talrano.generated.common.type.Query.type
        ).selections(MangaGenresQuerySelections.__root).build()
  }

  public data class Data(
    public val genres: List<Genre>,
  ) : Query.Data {
    public data class Genre(
      public val __typename: String,
      public override val id: String,
      public override val russian: String,
    ) : Genres {
      public companion object {
        /**
         * Genre always implements Genres, so this safe cast never yields null.
         */
        public fun Genre.genres(): Genres? = this as? Genres
      }
    }
  }
}
