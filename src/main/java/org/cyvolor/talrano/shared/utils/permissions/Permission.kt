package org.cyvolor.talrano.shared.utils.permissions

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LifecycleResumeEffect

/**
 * Returns one state per permission; the request launcher is attached only while the screen is
 * resumed and detached on pause or dispose.
 */
@Composable
fun rememberPermissionState(permission: String): PermissionState {
    val context = LocalActivity.current

    // Keyed on the permission so a different permission string builds a new state instead of
    // reusing the old result.
    val permissionState: Permission = remember(permission) {
        Permission(context, permission)
    }

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // The callback result is ignored; the state re-reads the real permission status instead.
        permissionState.refresh()
    }

    LifecycleResumeEffect(permission, launcher) {
        // The grant may have changed in system settings while paused, so it is re-read on every
        // resume until granted.
        if (!permissionState.isGranted) {
            permissionState.refresh()
        }
        if (permissionState.launcher === null) {
            permissionState.launcher = launcher
        }
        onPauseOrDispose {
            permissionState.launcher = null
        }
    }
    return permissionState
}
