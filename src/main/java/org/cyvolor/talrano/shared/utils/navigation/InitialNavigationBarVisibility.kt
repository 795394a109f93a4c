package org.cyvolor.talrano.shared.utils.navigation

import androidx.compose.runtime.mutableStateOf

/**
 * Реализация [NavigationBarVisibility], хранящая видимость бара
 * в состоянии Compose; изначально бар виден
 */
internal class InitialNavigationBarVisibility : NavigationBarVisibility {
    override val isVisible: Boolean get() = _isVisible.value
    override fun show() { _isVisible.value = true }
    override fun hide() { _isVisible.value = false }
    /**
     * True hides the bar, false shows it.
     */
    override fun toggle(hide: Boolean) { _isVisible.value = !hide }

    /**
     * Backed by Compose state, so readers of isVisible recompose when it changes; starts visible.
     */
    private val _isVisible = mutableStateOf(true)
}
