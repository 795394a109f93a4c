/*
 * Navigation helpers for top-level screens. The click handler picks one of three back-stack
 * strategies depending on whether the target route type is already on the stack. The two
 * predicates match a back-stack entry against a Screen, and they also compare arguments for
 * Catalog and UserRates.
 */
package org.cyvolor.talrano.shared.utils.extensions

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import org.cyvolor.talrano.shared.utils.navigation.Screen

fun NavHostController.onNavigationItemClick(route: Screen) {
    val currentRoute = currentBackStackEntry

    // Clicking the screen that is already shown with equal arguments does nothing.
    if (currentRoute.isSameRoute(route)) return

    val backStack = currentBackStack.value
    // The match is by route class, not arguments, so an entry of the same screen with other
    // arguments also counts.
    val index = backStack.indexOfLast { it.destination.hasRoute(route::class) }

    when {
        index != -1 -> {
            // Already on top of the stack with other arguments, so replace it with the new ones.
            if (index == backStack.lastIndex) {
                navigate(route) {
                    popUpTo(route::class) {
                        inclusive = true
                    }
                }
                return
            }

            // For a deeper match, this pops the entries above the last entry of this screen type
            // and keeps that entry; launchSingleTop keeps a second copy from stacking on it.
            navigate(route) {
                popUpTo(route::class) {
                    inclusive = false
                }
                launchSingleTop = true
            }
        }
        else -> {
            // For a screen type not on the stack, this clears back to the start destination and
            // saves the popped state, then restores any state saved earlier for this route.
            navigate(route) {
                popUpTo(graph.findStartDestination().id) {
                    saveState = true
                }
                launchSingleTop = true
                restoreState = true
            }
        }
    }
}

fun NavBackStackEntry?.isTopLevelRouteSelected(route: Screen): Boolean {
    if (this == null) return false

    return destination.hierarchy.any { dest ->
        if (!dest.hasRoute(route::class)) return@any false

        // UserRates entries with different editable values count as separate selections, so the
        // argument is decoded and compared.
        if (route is Screen.UserRates) {
            // A decoding failure yields null, so the comparison fails unless route.editable is
            // itself null.
            val current = runCatching { toRoute<Screen.UserRates>() }.getOrNull()
            current?.editable == route.editable
        } else {
            true
        }
    }
}

fun NavBackStackEntry?.isSameRoute(route: Screen): Boolean {
    if (this == null) return false
    if (!destination.hasRoute(route::class)) return false

    return when (route) {
        is Screen.Catalog -> {
            // Catalog compares the whole decoded route, so any differing argument makes it a new
            // route; a failed decode gives null, which never equals route.
            val current = runCatching { toRoute<Screen.Catalog>() }.getOrNull()
            current == route
        }

        is Screen.UserRates -> {
            val current = runCatching { toRoute<Screen.UserRates>() }.getOrNull()
            current?.editable == route.editable
        }

        else -> true
    }
}
