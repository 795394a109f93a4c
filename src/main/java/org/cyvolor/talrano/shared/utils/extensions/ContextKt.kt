package org.cyvolor.talrano.shared.utils.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.verify.domain.DomainVerificationManager
import android.content.pm.verify.domain.DomainVerificationUserState
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.RequiresApi

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * DomainVerificationManager exists from Android S; callers check SDK_INT first, and a missing
 * service gives null.
 */
@RequiresApi(Build.VERSION_CODES.S)
private fun Context.domainState(): DomainVerificationUserState? =
    getSystemService(DomainVerificationManager::class.java)?.getDomainVerificationUserState(packageName)

/**
 * The app's link domains with their state (0 none, 1 selected by the user, 2 verified); empty
 * before Android S.
 */
fun Context.getLinkDomains(): Map<String, Int> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) domainState()?.hostToStateMap.orEmpty() else emptyMap()

/**
 * Before Android S this is false, and a missing service also gives false.
 */
fun Context.isLinkHandlingAllowed(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && domainState()?.isLinkHandlingAllowed == true

/**
 * Opens the system page where the user picks which links the app opens.
 */
fun Context.openAppLinksSettings() {
    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, Uri.parse("package:$packageName"))
    } else {
        // Before S there is no open-by-default page, so the app details page opens instead.
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
    }
    // NEW_TASK lets this start from a context that is not an activity.
    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
