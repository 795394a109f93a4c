/*
 * Applies a WebView proxy override, runs a block, then clears the override even if the block
 * throws or is cancelled. The mutex keeps each caller's set, run and clear sequence whole.
 */
package org.cyvolor.talrano.shared.utils.ui

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.webkit.ProxyConfig
import androidx.webkit.ProxyController
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

object AuthWebViewProxy {
    /**
     * Routes WebView traffic through the local proxy on [port] while [block] runs,
     * then clears the override. Calls are serialized so overrides never overlap.
     */
    suspend fun withProxy(context: Context, port: Int, block: suspend () -> Unit) {
        mutex.withLock {
            val controller = ProxyController.getInstance()
            val executor = ContextCompat.getMainExecutor(context)
            try {
                // Waits for the controller's main-executor callback, so block runs only after the
                // override is in effect.
                suspendCancellableCoroutine<Unit> {
                    controller.setProxyOverride(
                        ProxyConfig.Builder()
                            .addProxyRule("127.0.0.1:$port")
                            .removeImplicitRules()
                            .build(),
                        executor,
                    ) {
                        // The callback may fire after cancellation, so it resumes only a
                        // still-active continuation.
                        if (it.isActive) it.resume(Unit)
                    }
                }
                block()
            } finally {
                // NonCancellable lets a cancelled caller still wait for the clear to finish before
                // the mutex is released.
                withContext(NonCancellable) {
                    suspendCancellableCoroutine<Unit> {
                        controller.clearProxyOverride(executor) { if (it.isActive) it.resume(Unit) }
                    }
                }
            }
        }
    }

    private val mutex = Mutex()
}
