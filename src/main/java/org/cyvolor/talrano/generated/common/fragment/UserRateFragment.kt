/*
 * Describes one user rate: a required score and status, optional text, and non-null counts of
 * episodes, chapters, rewatches and volumes.
 */
package org.cyvolor.talrano.generated.common.fragment

import org.cyvolor.talrano.generated.common.type.UserRateStatusEnum

public interface UserRateFragment {
  public val id: String

  public val score: Int

  public val status: UserRateStatusEnum

  public val text: String?

  public val episodes: Int

  public val chapters: Int

  public val rewatches: Int

  public val volumes: Int
}
