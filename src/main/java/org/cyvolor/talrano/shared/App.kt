/*
 * Builds the root screen around one navigation controller, which the tab items and the navigation
 * graph share. The selected tab is derived from the current back stack entry rather than stored,
 * so the tabs follow navigation that starts anywhere in the graph, not only from tab clicks.
 */
package org.cyvolor.talrano.shared

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.cyvolor.talrano.shared.utils.extensions.isTopLevelRouteSelected
import org.cyvolor.talrano.shared.utils.extensions.onNavigationItemClick
import org.cyvolor.talrano.shared.utils.navigation.AppNavHost
import org.cyvolor.talrano.shared.utils.navigation.LocalBarVisibility
import org.jetbrains.compose.resources.stringResource

/**
 * The root composable: the tabs of [Menu] as a bottom bar on compact windows and a rail on wider
 * ones, hidden while a screen asks [LocalBarVisibility] to, around the navigation graph.
 */
@Composable
fun App() {
    val navController = rememberNavController()
    // Observed as state, so each navigation recomposes the items and moves the selection. The
    // entry is nullable, and isTopLevelRouteSelected is called on it as is.
    val entry by navController.currentBackStackEntryAsState()
    val barVisibility = LocalBarVisibility.current
    NavigationSuiteScaffold(
        navigationSuiteItems = {
            Menu.entries.forEach { menu ->
                item(
                    selected = entry.isTopLevelRouteSelected(menu.route),
                    onClick = { navController.onNavigationItemClick(menu.route) },
                    icon = { Icon(menu.icon, contentDescription = null) },
                    label = { Text(stringResource(menu.title)) },
                )
            }
        },
        layoutType = if (barVisibility.isVisible) {
            // Recomputed from the current window on each recomposition, so resizing or rotating
            // the window can switch the layout type.
            NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(currentWindowAdaptiveInfo())
        } else {
            // None hides the items while the same content stays in place.
            NavigationSuiteType.None
        },
    ) {
        // Receives the same controller as the items, so a tab click and the graph act on one back
        // stack.
        AppNavHost(navController)
    }
}
