package org.cyvolor.talrano.shared.utils.ui

// Passes the given flag through unchanged.
internal class AuthDialogShown : suspend (Boolean) -> Boolean {
    /**
     * Identity on the flag; returns true for true and false for false.
     */
    override suspend fun invoke(boolean: Boolean): Boolean {
        return boolean
    }
}
