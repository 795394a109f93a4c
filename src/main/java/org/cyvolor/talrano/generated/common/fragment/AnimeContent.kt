/*
 * Describes an anime entry that extends AnimeBasic with kind, status, score, season and the server
 * type name, and narrows poster to its own Poster subtype.
 */
package org.cyvolor.talrano.generated.common.fragment

import org.cyvolor.talrano.generated.common.type.AnimeKindEnum
import org.cyvolor.talrano.generated.common.type.AnimeStatusEnum

public interface AnimeContent : AnimeBasic {
  public override val id: String

  public val kind: AnimeKindEnum?

  public override val name: String

  public val status: AnimeStatusEnum?

  public val score: Double?

  public override val poster: Poster?

  public override val russian: String?

  public val season: String?

  public val __typename: String

  public interface Poster : AnimeBasic.Poster {
    public override val mainUrl: String

    public override val originalUrl: String
  }

  public companion object {
    /**
     * Every AnimeContent already implements AnimeBasic, so the check always passes and returns the
     * receiver itself.
     */
    public fun AnimeContent.animeBasic(): AnimeBasic? = if (this is AnimeBasic) this else null
  }
}
