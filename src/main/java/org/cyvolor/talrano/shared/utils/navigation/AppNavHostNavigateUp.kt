package org.cyvolor.talrano.shared.utils.navigation

import androidx.navigation.NavHostController

/**
 * Класс для навигации на предыдущий экран приложения
 */

internal class AppNavHostNavigateUp(private val navController: NavHostController) : () -> Unit {
    /**
     * Ignores the returned Boolean, so a failed up-navigation goes unnoticed.
     */
    override fun invoke() {
        navController.navigateUp()
    }

}
