/*
 * Declares three plural string resources as lazy extension properties on Res.plurals, plus a
 * collector that registers all three by name. Each resource holds two ResourceItems in the same
 * .cvr file layout. One item is qualified for the "en" language, and the other has no qualifiers
 * and serves as the default. Reading any property, including inside the collector, runs its lazy
 * initializer once.
 */
package talrano.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * This prefix matches the one Res.readBytes and Res.getUri prepend, so item paths resolve under
 * the same resource root.
 */
private const val MD: String = "composeResources/talrano.composeapp.generated.resources/"

@OptIn(InternalResourceApi::class)
internal val Res.plurals.plural_count_episodes: PluralStringResource by lazy {
      // The first argument carries a "plurals:" prefix, while the second is the bare key also used
      // by the collector.
      PluralStringResource("plurals:plural_count_episodes", "plural_count_episodes", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10, 77),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 227),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.plurals.plural_count_variants: PluralStringResource by lazy {
      PluralStringResource("plurals:plural_count_variants", "plural_count_variants", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 88, 77),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 238, 243),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.plurals.plural_years_old: PluralStringResource by lazy {
      PluralStringResource("plurals:plural_years_old", "plural_years_old", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 166, 68),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 482, 178),
      ))
    }

/**
 * Each key is the same bare name as its resource's second constructor argument, so map lookups
 * match resource keys.
 */
@InternalResourceApi
internal fun _collectCommonMainPlurals0Resources(map: MutableMap<String, PluralStringResource>) {
  map.put("plural_count_episodes", Res.plurals.plural_count_episodes)
  map.put("plural_count_variants", Res.plurals.plural_count_variants)
  map.put("plural_years_old", Res.plurals.plural_years_old)
}
