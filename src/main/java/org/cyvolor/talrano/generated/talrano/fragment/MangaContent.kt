/*
 * Extends the basic manga shape with a required __typename and with nullable kind, status and
 * score. Unlike the anime content shape, it has no season.
 */
package org.cyvolor.talrano.generated.talrano.fragment

import org.cyvolor.talrano.generated.talrano.type.MangaKindEnum
import org.cyvolor.talrano.generated.talrano.type.MangaStatusEnum

interface MangaContent : MangaBasic {
  override val id: String

  val kind: MangaKindEnum?

  override val name: String

  override val russian: String?

  override val poster: Poster?

  val status: MangaStatusEnum?

  val score: Double?

  val __typename: String

  interface Poster : MangaBasic.Poster {
    override val originalUrl: String

    override val mainUrl: String
  }

  companion object {
    fun MangaContent.mangaBasic(): MangaBasic? {
      // MangaContent extends MangaBasic, so this check always passes and null is never returned.
      if (this is MangaBasic) return this
      return null
    }
  }
}
