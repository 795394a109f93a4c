/*
 * Turns a sort order constant into its declared enum name.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.enums.OrderRates

internal object OrderRateNameGetter : (OrderRates) -> String {
  override operator fun invoke(order: OrderRates): String {
    return order.name
  }
}
