package org.cyvolor.talrano.generated.common.fragment

/**
 * Poster may be absent too, and russian is nullable and needs a fallback.
 */
public interface MangaBasic {
  public val id: String

  public val name: String

  public val poster: Poster?

  public val russian: String?

  public interface Poster {
    public val mainUrl: String

    public val originalUrl: String
  }
}
