/*
 * Sealed contract for reading and changing navigation bar visibility; implementations must live in
 * this module and package.
 */
package org.cyvolor.talrano.shared.utils.navigation

sealed interface NavigationBarVisibility {
    val isVisible: Boolean
    fun show()
    fun hide()
    fun toggle(hide: Boolean)
}
