/*
 * Extends the basic anime shape with a required __typename and with nullable kind, status, season
 * and score. It also narrows poster to its own Poster subtype.
 */
package org.cyvolor.talrano.generated.talrano.fragment

import org.cyvolor.talrano.generated.talrano.type.AnimeKindEnum
import org.cyvolor.talrano.generated.talrano.type.AnimeStatusEnum

interface AnimeContent : AnimeBasic {
  override val id: String

  val kind: AnimeKindEnum?

  override val name: String

  override val russian: String?

  override val poster: Poster?

  val status: AnimeStatusEnum?

  val season: String?

  val score: Double?

  val __typename: String

  interface Poster : AnimeBasic.Poster {
    override val originalUrl: String

    override val mainUrl: String
  }

  companion object {
    fun AnimeContent.animeBasic(): AnimeBasic? {
      // Because AnimeContent extends AnimeBasic, this check always passes and null is never
      // returned.
      if (this is AnimeBasic) return this
      return null
    }
  }
}
