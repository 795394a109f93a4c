package org.cyvolor.talrano.shared.utils.ui

import android.content.Context
import android.webkit.CookieManager
import kotlin.coroutines.resume
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * One sign-in in the WebView. Sessions do not overlap, and the cookies are cleared before and
 * after, so a sign-in never starts with the account of an earlier one.
 */
internal object AuthWebViewSession {
    private val mutex = Mutex()

    /**
     * A second caller waits on the mutex until the first session's cookies have been cleared
     * again.
     */
    suspend fun withSession(context: Context, block: suspend () -> Unit) = mutex.withLock {
        clearCookies()
        try {
            block()
        } finally {
            // NonCancellable lets the cleanup finish even when the block ends by cancellation.
            withContext(NonCancellable) { clearCookies() }
        }
    }

    /**
     * Suspends until CookieManager reports the removal; the isActive check keeps an already
     * cancelled continuation from being resumed.
     */
    private suspend fun clearCookies() = suspendCancellableCoroutine { continuation ->
        CookieManager.getInstance().removeAllCookies { if (continuation.isActive) continuation.resume(Unit) }
    }
}
