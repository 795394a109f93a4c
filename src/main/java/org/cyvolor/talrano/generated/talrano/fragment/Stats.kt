/*
 * Non-null user rate status paired with its integer count.
 */
package org.cyvolor.talrano.generated.talrano.fragment

import org.cyvolor.talrano.generated.talrano.type.UserRateStatusEnum

interface Stats {
  val status: UserRateStatusEnum

  val count: Int
}
