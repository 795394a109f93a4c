package org.cyvolor.talrano.shared.utils.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.screens.AnimeScreen
import org.cyvolor.talrano.shared.screens.CalendarScreen
import org.cyvolor.talrano.shared.screens.CharacterScreen
import org.cyvolor.talrano.shared.screens.ClubScreen
import org.cyvolor.talrano.shared.screens.MangaScreen
import org.cyvolor.talrano.shared.screens.PersonScreen
import org.cyvolor.talrano.shared.screens.ProfileScreen
import org.cyvolor.talrano.shared.screens.UserRates
import org.cyvolor.talrano.shared.utils.ui.isAuthCallback

/**
 * The navigation graph: one destination a [Screen] route, starting on the start page chosen in the
 * settings. While composed it takes the links handed to [ExternalUriHandler].
 */
@Composable
fun AppNavHost(navController: NavHostController) {
    val onNavigate = remember(navController) { AppNavHostNavigateToScreen(navController) }
    val back = remember(navController) { AppNavHostNavigateUp(navController) }
    DisposableEffect(navController) {
        ExternalUriHandler.listener = { uri ->
            val screen = if (isAuthCallback(uri)) Screen.Login(Uri.parse(uri).getQueryParameter("code")) else uri.toScreen()
            screen?.let(onNavigate)
        }
        onDispose { ExternalUriHandler.listener = null }
    }
    NavHost(navController, startDestination = preferences.startPage.value.route) {
        composable<Screen.Calendar> { CalendarScreen(onNavigate) }
        composable<Screen.UserRates> { UserRates(onNavigate, back) }
        composable<Screen.Profile> { ProfileScreen(onNavigate) }
        composable<Screen.Login> { ProfileScreen(onNavigate) }
        composable<Screen.Anime> { AnimeScreen(onNavigate, back) }
        composable<Screen.Manga> { MangaScreen(onNavigate, back) }
        composable<Screen.Character> { CharacterScreen(onNavigate, back) }
        composable<Screen.Person> { PersonScreen(onNavigate, back) }
        composable<Screen.Club> { ClubScreen(onNavigate, back) }
    }
}

/**
 * The route of a link to the site's page of a title, character, person or club; null for others.
 */
private fun String.toScreen(): Screen? {
    val path = Uri.parse(this).pathSegments
    val id = path.getOrNull(1)?.substringBefore('-') ?: return null
    return when (path[0]) {
        "animes" -> Screen.Anime(id)
        "mangas", "ranobe" -> Screen.Manga(id)
        "characters" -> Screen.Character(id)
        "people" -> id.toLongOrNull()?.let { Screen.Person(it) }
        "clubs" -> id.toLongOrNull()?.let { Screen.Club(it) }
        else -> null
    }
}
