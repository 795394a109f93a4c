package org.cyvolor.talrano.shared.di

import android.content.Context
import org.cyvolor.talrano.shared.utils.data.preferences.AndroidPreferences
import org.cyvolor.talrano.shared.utils.data.preferences.Preferences

/**
 * The app's OAuth client at the catalogue site: sign-in comes back to [redirectUri].
 */
class AppConfig(val clientId: String, val clientSecret: String, val redirectUri: String)

val appConfig = AppConfig(
    clientId = "talrano",
    clientSecret = "talrano-secret",
    redirectUri = "https://catalogue.example/oauth/redirect",
)

/**
 * The settings store; set by [initDi].
 */
lateinit var preferences: Preferences
    /**
     * Only initDi assigns this. Any read before initDi throws
     * UninitializedPropertyAccessException.
     */
    private set

/**
 * Builds the app-wide objects; called once the application context exists, before the first screen.
 */
fun initDi(context: Context) {
    // The store gets the application context, never the caller's, so a passed activity is not
    // kept. Every MainActivity.onCreate runs this, so each recreation swaps in a new Preferences.
    preferences = Preferences(AndroidPreferences(context.applicationContext))
}
