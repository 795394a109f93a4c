/*
 * Carries a genre's id and a russian label that may be null.
 */
package org.cyvolor.talrano.generated.common.fragment

public interface Genres {
  public val id: String

  public val russian: String?
}
