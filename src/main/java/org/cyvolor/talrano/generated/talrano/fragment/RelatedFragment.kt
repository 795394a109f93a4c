/*
 * Describes one related entry with nullable anime, manga and relationText. Anime and Manga each
 * extend their content interface, restate the inherited fields with the same types, and add a
 * nullable airedOn that holds an untyped date. Because of that inheritance, each companion's cast
 * back to the content interface always succeeds.
 */
package org.cyvolor.talrano.generated.talrano.fragment

import org.cyvolor.talrano.generated.talrano.type.AnimeKindEnum
import org.cyvolor.talrano.generated.talrano.type.AnimeStatusEnum
import org.cyvolor.talrano.generated.talrano.type.MangaKindEnum
import org.cyvolor.talrano.generated.talrano.type.MangaStatusEnum

interface RelatedFragment {
  /**
   * Both anime and manga are nullable, and nothing here links them, so callers must null-check
   * each one.
   */
  val anime: Anime?

  val manga: Manga?

  val relationText: String?

  interface Anime : AnimeContent {
    val airedOn: AiredOn?

    override val id: String

    override val kind: AnimeKindEnum?

    override val name: String

    override val russian: String?

    override val poster: Poster?

    override val status: AnimeStatusEnum?

    override val season: String?

    override val score: Double?

    override val __typename: String

    interface Poster : AnimeContent.Poster {
      override val originalUrl: String

      override val mainUrl: String
    }

    interface AiredOn {
      /**
       * Typed Any?, so no date type or format is enforced here, and readers must convert the value
       * themselves.
       */
      val date: Any?
    }

    companion object {
      fun Anime.animeContent(): AnimeContent? {
        if (this is AnimeContent) return this
        return null
      }
    }
  }

  interface Manga : MangaContent {
    val airedOn: AiredOn?

    override val id: String

    override val kind: MangaKindEnum?

    override val name: String

    override val russian: String?

    override val poster: Poster?

    override val status: MangaStatusEnum?

    override val score: Double?

    override val __typename: String

    interface Poster : MangaContent.Poster {
      override val originalUrl: String

      override val mainUrl: String
    }

    interface AiredOn {
      val date: Any?
    }

    companion object {
      fun Manga.mangaContent(): MangaContent? {
        if (this is MangaContent) return this
        return null
      }
    }
  }
}
