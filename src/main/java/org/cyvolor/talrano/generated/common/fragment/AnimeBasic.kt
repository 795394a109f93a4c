package org.cyvolor.talrano.generated.common.fragment

/**
 * Poster may be absent too, while russian may be absent and needs a fallback to name.
 */
public interface AnimeBasic {
  public val id: String

  public val name: String

  public val poster: Poster?

  public val russian: String?

  public interface Poster {
    public val mainUrl: String

    public val originalUrl: String
  }
}
