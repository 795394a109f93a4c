/*
 * Holds a person's id, name, optional russian name, and optional poster with main and original
 * URLs.
 */
package org.cyvolor.talrano.generated.common.fragment

public interface PersonBasic {
  public val id: String

  public val name: String

  public val russian: String?

  public val poster: Poster?

  public interface Poster {
    public val mainUrl: String

    public val originalUrl: String
  }
}
