package org.cyvolor.talrano.shared.utils.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember

/**
 * Состояние видимости навигационного бара, доступное дочерним composable.
 *
 * По умолчанию подставляется [InitialNavigationBarVisibility].
 */
val LocalBarVisibility: ProvidableCompositionLocal<NavigationBarVisibility> = compositionLocalOf {
    // The fallback is created per read when no provider exists, so changes there are not shared.
    InitialNavigationBarVisibility()
}

/**
 * Запоминает экземпляр [NavigationBarVisibility] в композиции
 */
@Composable
fun rememberNavigationBarVisibility(): NavigationBarVisibility {
    // Remembered so the same instance, and its visibility, survives recomposition; provide it to
    // share it.
    return remember { InitialNavigationBarVisibility() }
}
