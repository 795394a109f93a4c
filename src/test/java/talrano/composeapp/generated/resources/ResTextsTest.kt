/*
 * Checks the compiled string resources. For every string and plural, in English and then in
 * Russian, it reads the raw record that the resource library picks and checks that its head names
 * the same type and key. It then reads some texts back through getString and getPluralString, with
 * a format argument and with plural forms.
 */
package talrano.composeapp.generated.resources

import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.Resource
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getResourceItemByEnvironment
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.jetbrains.compose.resources.readResourceBytes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(InternalResourceApi::class)
@RunWith(RobolectricTestRunner::class)
class ResTextsTest {
    /** The `type|key` head of the .cvr record that the library picks for [resource] in the current locale. */
    private fun recordHead(resource: Resource): List<String> = runBlocking {
        // The item depends on the resource environment, which follows the locale, so callers set
        // Locale before reading.
        val item = resource.getResourceItemByEnvironment(getSystemResourceEnvironment())
        // ResourceItem keeps its path, offset and size internal; its data class text names them.
        val (path, offset, size) = Regex("""path=(.+), offset=(\d+), size=(\d+)""").find(item.toString())!!.destructured
        val start = offset.toInt()
        // Decodes size bytes from offset in that file and splits them on '|'. Dropping the last
        // field leaves the head, for example ["string", "text_settings"] for that key.
        readResourceBytes(path).decodeToString(start, start + size.toInt()).split('|').dropLast(1)
    }

    /**
     * A key whose offset points into another key's record gives a different head, so each resource
     * is checked against its own key.
     */
    @Test fun everyStringAndPluralReadsItsOwnRecordInBothLanguages() {
        for (language in listOf("en", "ru")) {
            // The default locale is changed for the rest of the run and is not restored here.
            Locale.setDefault(Locale.forLanguageTag(language))
            Res.allStringResources.forEach { (key, resource) -> assertEquals(listOf("string", key), recordHead(resource)) }
            Res.allPluralStringResources.forEach { (key, resource) -> assertEquals(listOf("plurals", key), recordHead(resource)) }
        }
    }

    @Test fun knownTextsReadBackAsWritten() = runBlocking {
        Locale.setDefault(Locale.ENGLISH)
        assertEquals("Settings", getString(Res.string.text_settings))
        assertEquals("64 MB", getString(Res.string.preference_cache_size_mb, 64))
        assertEquals("Anime News Network", getString(Res.string.external_link_anime_news_network))
        // In English, 1 takes the singular form and 2 the plural form.
        assertEquals(listOf("1 episode", "2 episodes"), listOf(1, 2).map { getPluralString(Res.plurals.plural_count_episodes, it, it) })
        Locale.setDefault(Locale.forLanguageTag("ru"))
        assertEquals("Настройки", getString(Res.string.text_settings))
        assertEquals("", getString(Res.string.blank))
        // Russian plural rules pick three forms: 21 ends in 1 but not 11, so it is "one"; 3 is
        // "few"; 11 is "many".
        assertEquals(
            listOf("21 эпизод", "3 эпизода", "11 эпизодов"),
            listOf(21, 3, 11).map { getPluralString(Res.plurals.plural_count_episodes, it, it) }
        )
    }
}
