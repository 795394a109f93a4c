package org.cyvolor.talrano.shared.network.response

/**
 * A value of a loaded screen that may be reloading on its own, such as the favourite flag.
 */
sealed class AsyncData<out T> {
    /**
     * The data when loaded, else null.
     */
    open val value: T? get() = null

    /**
     * Keeps the default, so value is null while loading.
     */
    data object Loading : AsyncData<Nothing>()

    data class Success<out T>(val data: T) : AsyncData<T>() {
        /**
         * Lets callers read a loaded value without matching on the case.
         */
        override val value: T get() = data
    }
}
