package org.cyvolor.talrano.shared.utils.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.cyvolor.talrano.generated.common.UsersQuery
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.network.client.AnimeLibAuth
import org.cyvolor.talrano.shared.network.client.GraphQL
import org.cyvolor.talrano.shared.screens.AnimeScreen
import org.cyvolor.talrano.shared.screens.CalendarScreen
import org.cyvolor.talrano.shared.screens.CatalogScreen
import org.cyvolor.talrano.shared.screens.CharacterScreen
import org.cyvolor.talrano.shared.screens.ClubScreen
import org.cyvolor.talrano.shared.screens.MangaScreen
import org.cyvolor.talrano.shared.screens.NewsDetailScreen
import org.cyvolor.talrano.shared.screens.NewsScreen
import org.cyvolor.talrano.shared.screens.PersonScreen
import org.cyvolor.talrano.shared.screens.WatchScreen
import org.cyvolor.talrano.shared.screens.ProfileScreen
import org.cyvolor.talrano.shared.screens.UserRates
import org.cyvolor.talrano.shared.screens.UserScreen
import org.cyvolor.talrano.shared.utils.ui.isAuthCallback

/**
 * The navigation graph: one destination a [Screen] route, starting on the start page chosen in the
 * settings. While composed it takes the links handed to [ExternalUriHandler].
 */
@Composable
fun AppNavHost(navController: NavHostController) {
    // Remembered per controller so destinations get the same lambdas across recompositions.
    val onNavigate = remember(navController) { AppNavHostNavigateToScreen(navController) }
    val back = remember(navController) { AppNavHostNavigateUp(navController) }
    val scope = rememberCoroutineScope()
    // The listener is one shared slot, so only one host can hold it. It is cleared on dispose so a
    // discarded controller is no longer used.
    DisposableEffect(navController) {
        ExternalUriHandler.listener = listener@{ uri ->
            // AnimeLib's sign-in comes back with its own code: its session starts and the screen on show stays.
            if (uri.substringBefore('?') == AnimeLibAuth.REDIRECT_URI) {
                // A redirect without a code is dropped. getToken runs in this composition's scope
                // and is cancelled if the host leaves composition.
                scope.launch { Uri.parse(uri).getQueryParameter("code")?.let { AnimeLibAuth.getToken(it) } }
                return@listener
            }
            // The sign-in redirect comes back with its code; the profile signs in with it.
            val screen = if (isAuthCallback(uri)) Screen.Login(Uri.parse(uri).getQueryParameter("code")) else uri.toScreen()
            // Site pages are tried first; a link none of them matches is looked up as a nickname
            // over the network.
            screen?.let(onNavigate) ?: scope.launch { uri.toUserScreen()?.let(onNavigate) }
        }
        onDispose { ExternalUriHandler.listener = null }
    }
    NavHost(navController, startDestination = preferences.startPage.value.route) {
        composable<Screen.Calendar> { CalendarScreen(onNavigate) }
        // The tab's catalog has no back arrow; one opened from a genre or the airing titles has.
        composable<Screen.Catalog>(typeMap = Screen.Catalog.typeMap) { entry ->
            CatalogScreen(onNavigate, back.takeIf { entry.toRoute<Screen.Catalog>() != Screen.Catalog() })
        }
        composable<Screen.News> { NewsScreen(onNavigate) }
        composable<Screen.NewsDetail> { NewsDetailScreen(onNavigate, back) }
        composable<Screen.Watch> { WatchScreen(back) }
        composable<Screen.Anime> { AnimeScreen(onNavigate, back) }
        composable<Screen.Manga> { MangaScreen(onNavigate, back) }
        composable<Screen.Character> { CharacterScreen(onNavigate, back) }
        composable<Screen.Person> { PersonScreen(onNavigate, back) }
        composable<Screen.Club> { ClubScreen(onNavigate, back) }
        // The LinkedType? argument can only be read with this typeMap, both here and in the view
        // model's toRoute.
        composable<Screen.UserRates>(typeMap = Screen.UserRates.typeMap) { UserRates(onNavigate, back) }
        composable<Screen.Profile> { ProfileScreen(onNavigate) }
        // Login shows the profile as well; the code reaches it through the route.
        composable<Screen.Login> { ProfileScreen(onNavigate) }
        composable<Screen.User> { UserScreen(onNavigate, back) }
    }
}

/**
 * The route of a link to the site's page of a title, character, person or club; null for others.
 */
private fun String.toScreen(): Screen? {
    // Path segments exclude the host, so "/animes/123-name" gives ["animes", "123-name"] and id
    // "123". A single-segment path has no id and gives null.
    val path = Uri.parse(this).pathSegments
    val id = path.getOrNull(1)?.substringBefore('-') ?: return null
    // path[0] is safe here: a non-null id means at least two segments.
    return when (path[0]) {
        "animes" -> Screen.Anime(id)
        "mangas", "ranobe" -> Screen.Manga(id)
        "characters" -> Screen.Character(id)
        "people" -> id.toLongOrNull()?.let { Screen.Person(it) }
        "clubs" -> id.toLongOrNull()?.let { Screen.Club(it) }
        else -> null
    }
}

/**
 * The route of a link to a user's page on the site, whose path is the nickname: the id comes from
 * the site's user search. Null when no user has that nickname or the search fails.
 */
private suspend fun String.toUserScreen(): Screen? {
    // Only links with exactly one path segment count as user pages.
    val nickname = Uri.parse(this).pathSegments.singleOrNull() ?: return null
    // The search can return near matches, so only a case-insensitive exact nickname is taken;
    // runCatching turns a failed request into null.
    return runCatching { GraphQL.getUsers(UsersQuery(1, 10, nickname)) }.getOrNull()
        ?.find { it.nickname.equals(nickname, true) }?.let { Screen.User(it.id.toLong()) }
}
