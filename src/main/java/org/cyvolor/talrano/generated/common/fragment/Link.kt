/*
 * Pairs an external URL with a required ExternalLinkKindEnum value giving its kind.
 */
package org.cyvolor.talrano.generated.common.fragment

import org.cyvolor.talrano.generated.common.type.ExternalLinkKindEnum

public interface Link {
  public val url: String

  public val kind: ExternalLinkKindEnum
}
