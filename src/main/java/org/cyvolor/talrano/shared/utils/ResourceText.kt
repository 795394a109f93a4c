package org.cyvolor.talrano.shared.utils

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource as Resource

/**
 * Text that is either fixed, a string resource (with format arguments) or a chain of both, resolved
 * only where it is shown.
 */
sealed interface ResourceText {
    data class StaticString(val value: String) : ResourceText

    /**
     * Not a data class, so two instances with equal arguments are unequal; vararg arrays compare
     * by identity anyway.
     */
    class StringResource(val resource: Resource, vararg val args: Any) : ResourceText

    data class MultiString(val items: List<ResourceText>) : ResourceText

    /**
     * An empty MultiString resolves to an empty string.
     */
    @Composable
    fun asComposableString(): String = when (this) {
        is StaticString -> value
        is StringResource -> stringResource(resource, *args)
        is MultiString -> items.map { it.asComposableString() }.joinToString("")
    }

    suspend fun asString(): String = when (this) {
        is StaticString -> value
        is StringResource -> getString(resource, *args)
        is MultiString -> items.map { it.asString() }.joinToString("")
    }
}
