/*
 * Tracks one Android runtime permission as Compose state and lets the UI request it or open the
 * app's system settings page. rememberPermissionState keeps one Permission per permission string
 * and gives it a request launcher whose result callback re-reads the grant. On each resume it
 * re-checks an ungranted permission and attaches the launcher, then detaches it on pause or
 * dispose. As a result, launchRequest does nothing outside the resumed window.
 */
package org.cyvolor.talrano.shared.utils.permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.LocalActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecycleResumeEffect

@Composable
fun rememberPermissionState(permission: String): PermissionState {
    val context = LocalActivity.current

    // Keyed on the permission only, so a new string builds a fresh Permission, whose init reads
    // its current grant.
    val permissionState: Permission = remember(permission) {
        Permission(context, permission)
    }

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        permissionState.refresh()
    }

    LifecycleResumeEffect(permission, launcher) {
        // A granted permission is not re-read on resume.
        if (!permissionState.isGranted) {
            permissionState.refresh()
        }
        if (permissionState.launcher === null) {
            permissionState.launcher = launcher
        }
        // Clearing the launcher makes launchRequest a no-op until the next resume.
        onPauseOrDispose {
            permissionState.launcher = null
        }
    }
    return permissionState
}

/**
 * One runtime permission of [activity]; [launcher] is the request launcher while the screen is
 * resumed.
 */
class Permission(
    private val activity: Activity?,
    private val permission: String,
) : PermissionState {
    override var isGranted by mutableStateOf(false)
    override var showRationale by mutableStateOf(false)
    var launcher: ActivityResultLauncher<String>? = null

    init {
        refresh()
    }

    override fun refresh() {
        // Without an activity both flags keep their previous values, which are false when new.
        if (activity == null) return
        isGranted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        // False whenever the permission is granted.
        showRationale = !isGranted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    override fun launchRequest() {
        launcher?.launch(permission)
    }

    override fun openSettings() {
        activity?.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
