package org.cyvolor.talrano.shared.utils.navigation

import androidx.navigation.NavHostController

/**
 * Класс для навигации на конкретный экран приложения
 */

internal class AppNavHostNavigateToScreen(private val navController: NavHostController) :
    (Screen) -> Unit {
    /**
     * Uses default options, so repeated calls stack duplicate back-stack entries.
     */
    override fun invoke(screen: Screen) {
        navController.navigate(screen)
    }
}
