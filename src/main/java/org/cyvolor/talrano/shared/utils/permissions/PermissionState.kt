/*
 * Contract for observing and acting on one runtime permission.
 */
package org.cyvolor.talrano.shared.utils.permissions

interface PermissionState {
    var isGranted: Boolean
    var showRationale: Boolean

    fun refresh()
    fun launchRequest()
    fun openSettings()
}
