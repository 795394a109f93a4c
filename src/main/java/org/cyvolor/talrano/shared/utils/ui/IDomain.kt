/*
 * Declares a verification check plus a callback for launching settings.
 */
package org.cyvolor.talrano.shared.utils.ui

interface IDomain {
    fun isVerified(): Boolean
    fun onSettingsLaunch()
}
