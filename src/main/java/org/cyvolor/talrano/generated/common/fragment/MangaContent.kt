/*
 * Extends MangaBasic with kind, status, score and the server type name for a manga entry, and
 * narrows poster to its own Poster subtype.
 */
package org.cyvolor.talrano.generated.common.fragment

import org.cyvolor.talrano.generated.common.type.MangaKindEnum
import org.cyvolor.talrano.generated.common.type.MangaStatusEnum

public interface MangaContent : MangaBasic {
  public override val id: String

  public val kind: MangaKindEnum?

  public override val name: String

  public val status: MangaStatusEnum?

  public val score: Double?

  public override val poster: Poster?

  public override val russian: String?

  public val __typename: String

  public interface Poster : MangaBasic.Poster {
    public override val mainUrl: String

    public override val originalUrl: String
  }

  public companion object {
    /**
     * Every MangaContent is already a MangaBasic, so this returns the receiver itself and never
     * null.
     */
    public fun MangaContent.mangaBasic(): MangaBasic? = if (this is MangaBasic) this else null
  }
}
