/*
 * Defines lazily built StringResource handles for a run of string keys, plus a function that
 * registers them in a caller's map by key. Each handle carries the id "string:<key>", the bare
 * key, and two ResourceItems that locate the text by byte offset and length: one tagged with the
 * "en" language qualifier in values-en/strings.commonMain.cvr, and one unqualified in
 * values/strings.commonMain.cvr. No text is read here; the library reads the slice when a handle
 * is resolved. The file-level opt-in lets every declaration call the InternalResourceApi
 * constructors, and the collector reads every property, so one call builds them all.
 */
@file:OptIn(InternalResourceApi::class)

package talrano.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared prefix for every path below. It ends in a slash, so
 * "${MD}values-en/strings.commonMain.cvr" needs no extra separator. Because it is a private const,
 * its value is inlined where it is used, and changing it moves every lookup in this file at once
 * while every offset still assumes the same two .cvr files.
 */
private const val MD: String = "composeResources/talrano.composeapp.generated.resources/"

/**
 * Extension property on Res.string, backed by a lazy delegate. The delegate of a delegated
 * extension property lives in one static field, not per receiver, so every read returns the same
 * StringResource. Kotlin's default lazy is synchronized, so two threads reading it first still see
 * one instance. The object is built on the first read, here or in the collector at the bottom.
 */
internal val Res.string.preference_cache_size: StringResource by
    lazy {
      // The first argument is the id with its "string:" type prefix and the second is the bare key
      // that the collector also uses. For the English item the text spans 45 bytes starting at
      // 2958, so it ends before 3003. The unqualified item spans 57 bytes starting at 5426. When
      // the environment language is "en" the library prefers the qualified item, and for any other
      // language the item with the empty qualifier set is the fallback.
      StringResource(
        "string:preference_cache_size", "preference_cache_size",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2958, 45),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5426, 57),
        )
      )
    }

/**
 * Declared after preference_cache_size, yet its English record comes first in the file: 2913 + 44
 * = 2957, and preference_cache_size starts at 2958, which leaves exactly one byte between them.
 * Offsets therefore do not follow declaration order, and none can be recomputed from a neighbour's
 * position.
 */
internal val Res.string.preference_cache_size_mb: StringResource by
    lazy {
      // Both items are 44 bytes long here, but that is a coincidence of this key. Each .cvr file
      // is laid out on its own, so an offset or size in one file says nothing about the other.
      StringResource(
        "string:preference_cache_size_mb", "preference_cache_size_mb",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2913, 44),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5381, 44),
        )
      )
    }

/**
 * The one-byte gap holds again: preference_cache_size ends before 2958 + 45 = 3003, and this
 * record starts at 3004. In the unqualified file, 5426 + 57 = 5483 and this record starts at 5484.
 */
internal val Res.string.preference_category_app_view: StringResource by
    lazy {
      // The English slice covers bytes 3004 to 3055 and the fallback slice covers bytes 5484 to
      // 5547. If either number drifts from the .cvr contents, the resolved text is cut off or runs
      // into the next record, and nothing here checks for that.
      StringResource(
        "string:preference_category_app_view", "preference_category_app_view",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3004, 52),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5484, 64),
        )
      )
    }

/**
 * English bytes 3057 to 3117, directly after preference_category_app_view (3004 + 52 = 3056, plus
 * the one-byte gap).
 */
internal val Res.string.preference_category_lists: StringResource by
    lazy {
      StringResource(
        "string:preference_category_lists", "preference_category_lists",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3057, 61),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5549, 81),
        )
      )
    }

/**
 * English record 3119 + 42 ends before 3161. The next record in that file,
 * preference_deep_link_explain_disabled at 3162, is declared later, after preference_deep_link.
 */
internal val Res.string.preference_category_system: StringResource by
    lazy {
      StringResource(
        "string:preference_category_system", "preference_category_system",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3119, 42),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5631, 58),
        )
      )
    }

/**
 * In both files this record sits after preference_deep_link_explain_disabled. In English that
 * record covers 3162 + 89 = 3251, and this one starts at 3252. In the fallback file it covers 5690
 * + 177 = 5867, and this one starts at 5868.
 */
internal val Res.string.preference_deep_link: StringResource by
    lazy {
      StringResource(
        "string:preference_deep_link", "preference_deep_link",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3252, 40),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5868, 72),
        )
      )
    }

/**
 * Among the longer entries: 89 bytes in English against 177 in the fallback file. Sizes are byte
 * counts, not character counts, so they cannot be compared with a string's length in code.
 */
internal val Res.string.preference_deep_link_explain_disabled: StringResource by
    lazy {
      StringResource(
        "string:preference_deep_link_explain_disabled", "preference_deep_link_explain_disabled",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3162, 89),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5690, 177),
        )
      )
    }

/**
 * English record 3293 to 3345. It follows preference_deep_link, which ends before 3252 + 40 =
 * 3292.
 */
internal val Res.string.preference_dynamic_colors: StringResource by
    lazy {
      StringResource(
        "string:preference_dynamic_colors", "preference_dynamic_colors",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3293, 53),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5941, 73),
        )
      )
    }

/**
 * In both files this record lies after its _summary sibling. English: 3347 + 119 = 3466, and this
 * record starts at 3467. Fallback: 6015 + 175 = 6190, and this record starts at 6191.
 */
internal val Res.string.preference_episode_auto_add: StringResource by
    lazy {
      StringResource(
        "string:preference_episode_auto_add", "preference_episode_auto_add",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3467, 71),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6191, 99),
        )
      )
    }

/**
 * Built independently of preference_episode_auto_add. Reading one of these lazy properties does
 * not build the other, so each pays its own construction on first use.
 */
internal val Res.string.preference_episode_auto_add_summary: StringResource by
    lazy {
      StringResource(
        "string:preference_episode_auto_add_summary", "preference_episode_auto_add_summary",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3347, 119),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6015, 175),
        )
      )
    }

/**
 * English bytes 3539 to 3581. The next English record, at 3583, belongs to
 * preference_list_view_column, not to preference_list_view.
 */
internal val Res.string.preference_language: StringResource by
    lazy {
      StringResource(
        "string:preference_language", "preference_language",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3539, 43),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6291, 67),
        )
      )
    }

/**
 * Placed after both of its suffixed variants in the file. preference_list_view_grid covers 3627 +
 * 41 = 3668, and this record starts at 3669. In the fallback file, 6415 + 49 = 6464, and this
 * record starts at 6465.
 */
internal val Res.string.preference_list_view: StringResource by
    lazy {
      StringResource(
        "string:preference_list_view", "preference_list_view",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3669, 40),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6465, 56),
        )
      )
    }

/**
 * English 3583 to 3625, fallback 6359 to 6413. These are the first two records of the list-view
 * group in their files.
 */
internal val Res.string.preference_list_view_column: StringResource by
    lazy {
      StringResource(
        "string:preference_list_view_column", "preference_list_view_column",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3583, 43),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6359, 55),
        )
      )
    }

/**
 * English record 3627 + 41. Its end, 3668, is followed by preference_list_view at 3669.
 */
internal val Res.string.preference_list_view_grid: StringResource by
    lazy {
      StringResource(
        "string:preference_list_view_grid", "preference_list_view_grid",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3627, 41),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6415, 49),
        )
      )
    }

/**
 * English record starts at 3710 because preference_list_view ends before 3669 + 40 = 3709.
 */
internal val Res.string.preference_network_config: StringResource by
    lazy {
      StringResource(
        "string:preference_network_config", "preference_network_config",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3710, 61),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6522, 77),
        )
      )
    }

/**
 * English 106 bytes against 162 in the fallback file. The ratio between the two sizes differs from
 * key to key, so one size cannot be used to work out the other.
 */
internal val Res.string.preference_remember_catalog_list_order: StringResource by
    lazy {
      StringResource(
        "string:preference_remember_catalog_list_order", "preference_remember_catalog_list_order",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3772, 106),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6600, 162),
        )
      )
    }

/**
 * Follows preference_remember_catalog_list_order directly: 3772 + 106 = 3878, and this record
 * starts at 3879. The fallback gap is the same: 6600 + 162 = 6762, and this record starts at 6763.
 */
internal val Res.string.preference_remember_rates_list_order: StringResource by
    lazy {
      StringResource(
        "string:preference_remember_rates_list_order", "preference_remember_rates_list_order",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3879, 108),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6763, 176),
        )
      )
    }

/**
 * English 3988 to 4032. The next English record is preference_theme_dark_amoled at 4034, not
 * preference_theme.
 */
internal val Res.string.preference_start_page: StringResource by
    lazy {
      StringResource(
        "string:preference_start_page", "preference_start_page",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3988, 45),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6940, 77),
        )
      )
    }

/**
 * Lies after all four preference_theme_ variants in both files. preference_theme_system covers
 * 4164 + 39 = 4203 in English, so this record starts at 4204. In the fallback file it covers 7180
 * + 55 = 7235, so this record starts at 7236.
 */
internal val Res.string.preference_theme: StringResource by
    lazy {
      StringResource(
        "string:preference_theme", "preference_theme",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4204, 36),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7236, 64),
        )
      )
    }

/**
 * English 4087 to 4123, right after preference_theme_dark_amoled (4034 + 52 = 4086, plus the
 * one-byte gap).
 */
internal val Res.string.preference_theme_dark: StringResource by
    lazy {
      StringResource(
        "string:preference_theme_dark", "preference_theme_dark",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4087, 37),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7083, 45),
        )
      )
    }

/**
 * The first theme record in both files: English at 4034 and fallback at 7018.
 */
internal val Res.string.preference_theme_dark_amoled: StringResource by
    lazy {
      StringResource(
        "string:preference_theme_dark_amoled", "preference_theme_dark_amoled",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4034, 52),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7018, 64),
        )
      )
    }

/**
 * English 4125 + 38 ends before 4163. preference_theme_system follows at 4164.
 */
internal val Res.string.preference_theme_light: StringResource by
    lazy {
      StringResource(
        "string:preference_theme_light", "preference_theme_light",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4125, 38),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7129, 50),
        )
      )
    }

/**
 * Fallback 7180 to 7234, the record just before preference_theme at 7236.
 */
internal val Res.string.preference_theme_system: StringResource by
    lazy {
      StringResource(
        "string:preference_theme_system", "preference_theme_system",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4164, 39),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7180, 55),
        )
      )
    }

/**
 * Stored after its _summary record. In English the summary covers 4241 + 112 = 4353, and this
 * record starts at 4354. In the fallback file the summary covers 7301 + 184 = 7485, and this
 * record starts at 7486.
 */
internal val Res.string.preference_use_proxy: StringResource by
    lazy {
      StringResource(
        "string:preference_use_proxy", "preference_use_proxy",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4354, 56),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7486, 96),
        )
      )
    }

/**
 * The summary text takes 112 English bytes and 184 fallback bytes, about twice the size of its
 * title record.
 */
internal val Res.string.preference_use_proxy_summary: StringResource by
    lazy {
      StringResource(
        "string:preference_use_proxy_summary", "preference_use_proxy_summary",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4241, 112),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7301, 184),
        )
      )
    }

/**
 * Placed after preference_use_user_url_list_summary: 4411 + 96 = 4507 in English, and this record
 * starts at 4508.
 */
internal val Res.string.preference_use_user_url_list: StringResource by
    lazy {
      StringResource(
        "string:preference_use_user_url_list", "preference_use_user_url_list",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4508, 64),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7780, 132),
        )
      )
    }

/**
 * Fallback 7583 + 196 ends before 7779, and preference_use_user_url_list starts at 7780. At 196
 * bytes this is the largest fallback record in this file.
 */
internal val Res.string.preference_use_user_url_list_summary: StringResource by
    lazy {
      StringResource(
        "string:preference_use_user_url_list_summary", "preference_use_user_url_list_summary",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4411, 96),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7583, 196),
        )
      )
    }

/**
 * Follows its summary in both files. English 4573 + 68 = 4641, and this record starts at 4642.
 * Fallback 7913 + 128 = 8041, and this record starts at 8042.
 */
internal val Res.string.preference_use_yggdrasil: StringResource by
    lazy {
      StringResource(
        "string:preference_use_yggdrasil", "preference_use_yggdrasil",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4642, 56),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8042, 80),
        )
      )
    }

/**
 * English bytes 4573 to 4640. The record just before it, preference_use_user_url_list, ends before
 * 4508 + 64 = 4572.
 */
internal val Res.string.preference_use_yggdrasil_summary: StringResource by
    lazy {
      StringResource(
        "string:preference_use_yggdrasil_summary", "preference_use_yggdrasil_summary",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4573, 68),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7913, 128),
        )
      )
    }

/**
 * English 4699 to 4786, directly after preference_use_yggdrasil (4642 + 56 = 4698).
 */
internal val Res.string.preference_user_rates_list_size_show: StringResource by
    lazy {
      StringResource(
        "string:preference_user_rates_list_size_show", "preference_user_rates_list_size_show",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4699, 88),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8123, 172),
        )
      )
    }

/**
 * English 4788 + 86, fallback 8296 + 150. It is kept independent of
 * preference_user_rates_start_type below.
 */
internal val Res.string.preference_user_rates_start_status: StringResource by
    lazy {
      StringResource(
        "string:preference_user_rates_start_status", "preference_user_rates_start_status",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4788, 86),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8296, 150),
        )
      )
    }

/**
 * English 4875 to 4946. rating_g starts at 4948 right after it, and the ordering in the file
 * crosses the prefix boundary without any gap other than the usual one byte.
 */
internal val Res.string.preference_user_rates_start_type: StringResource by
    lazy {
      StringResource(
        "string:preference_user_rates_start_type", "preference_user_rates_start_type",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4875, 72),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8447, 124),
        )
      )
    }

/**
 * The only two items in this file with an equal size of 20 bytes in each file: English 4948 to
 * 4967 and fallback 8572 to 8591.
 */
internal val Res.string.rating_g: StringResource by
    lazy {
      StringResource(
        "string:rating_g", "rating_g",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4948, 20),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8572, 20),
        )
      )
    }

/**
 * 31 bytes in English against 59 in the fallback file, so equal sizes for one key do not carry
 * over to a neighbouring key.
 */
internal val Res.string.rating_none: StringResource by
    lazy {
      StringResource(
        "string:rating_none", "rating_none",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 4969, 31),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8593, 59),
        )
      )
    }

/**
 * Stored after rating_pg_13 in both files. English: 5001 + 28 = 5029, and this record starts at
 * 5030. Fallback: 8653 + 24 = 8677, and this record starts at 8678.
 */
internal val Res.string.rating_pg: StringResource by
    lazy {
      StringResource(
        "string:rating_pg", "rating_pg",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5030, 21),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8678, 21),
        )
      )
    }

/**
 * Here the fallback item (24 bytes) is smaller than the English one (28), so the fallback file is
 * not larger for every key.
 */
internal val Res.string.rating_pg_13: StringResource by
    lazy {
      StringResource(
        "string:rating_pg_13", "rating_pg_13",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5001, 28),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8653, 24),
        )
      )
    }

/**
 * Stored after both rating_r_plus and rating_rx. In English, rating_rx covers 5078 + 25 = 5103,
 * and this record starts at 5104. In the fallback file it covers 8726 + 21 = 8747, and this record
 * starts at 8748.
 */
internal val Res.string.rating_r: StringResource by
    lazy {
      StringResource(
        "string:rating_r", "rating_r",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5104, 24),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8748, 24),
        )
      )
    }

/**
 * English 5052 to 5076. It is the first of the three rating_r records in both files.
 */
internal val Res.string.rating_r_plus: StringResource by
    lazy {
      StringResource(
        "string:rating_r_plus", "rating_r_plus",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5052, 25),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8700, 25),
        )
      )
    }

/**
 * English 25 bytes and fallback 21 bytes. Between rating_r_plus and rating_r in both files.
 */
internal val Res.string.rating_rx: StringResource by
    lazy {
      StringResource(
        "string:rating_rx", "rating_rx",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5078, 25),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8726, 21),
        )
      )
    }

/**
 * English 5129 to 5176. It starts the relation_kind_ group immediately after rating_r (5104 + 24 =
 * 5128).
 */
internal val Res.string.relation_kind_adaptation: StringResource by
    lazy {
      StringResource(
        "string:relation_kind_adaptation", "relation_kind_adaptation",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5129, 48),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8773, 56),
        )
      )
    }

/**
 * Same English size, 69 bytes, as relation_kind_alternative_version, which starts at 5178 + 69 + 1
 * = 5248.
 */
internal val Res.string.relation_kind_alternative_setting: StringResource by
    lazy {
      StringResource(
        "string:relation_kind_alternative_setting", "relation_kind_alternative_setting",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5178, 69),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8830, 105),
        )
      )
    }

internal val Res.string.relation_kind_alternative_version: StringResource by
    lazy {
      StringResource(
        "string:relation_kind_alternative_version", "relation_kind_alternative_version",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5248, 69),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8936, 101),
        )
      )
    }

/**
 * English 5318 to 5360. The fallback record 9038 + 67 ends before 9105, and
 * relation_kind_full_story follows at 9106.
 */
internal val Res.string.relation_kind_character: StringResource by
    lazy {
      StringResource(
        "string:relation_kind_character", "relation_kind_character",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5318, 43),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9038, 67),
        )
      )
    }

internal val Res.string.relation_kind_full_story: StringResource by
    lazy {
      StringResource(
        "string:relation_kind_full_story", "relation_kind_full_story",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5362, 48),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9106, 84),
        )
      )
    }

/**
 * English 5411 + 35, fallback 9191 + 43, placed between relation_kind_full_story and
 * relation_kind_parent_story in both files.
 */
internal val Res.string.relation_kind_other: StringResource by
    lazy {
      StringResource(
        "string:relation_kind_other", "relation_kind_other",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5411, 35),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9191, 43),
        )
      )
    }

internal val Res.string.relation_kind_parent_story: StringResource by
    lazy {
      StringResource(
        "string:relation_kind_parent_story", "relation_kind_parent_story",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5447, 50),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9235, 86),
        )
      )
    }

internal val Res.string.relation_kind_prequel: StringResource by
    lazy {
      StringResource(
        "string:relation_kind_prequel", "relation_kind_prequel",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5498, 41),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9322, 61),
        )
      )
    }

/**
 * English 5540 to 5575, directly after relation_kind_prequel (5498 + 41 = 5539).
 */
internal val Res.string.relation_kind_sequel: StringResource by
    lazy {
      StringResource(
        "string:relation_kind_sequel", "relation_kind_sequel",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5540, 36),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9384, 60),
        )
      )
    }

internal val Res.string.relation_kind_side_story: StringResource by
    lazy {
      StringResource(
        "string:relation_kind_side_story", "relation_kind_side_story",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5577, 48),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9445, 68),
        )
      )
    }

internal val Res.string.relation_kind_spin_off: StringResource by
    lazy {
      StringResource(
        "string:relation_kind_spin_off", "relation_kind_spin_off",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5626, 42),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9514, 94),
        )
      )
    }

/**
 * Last of the relation_kind_ group: English 5669 to 5709. review_negative follows at 5711.
 */
internal val Res.string.relation_kind_summary: StringResource by
    lazy {
      StringResource(
        "string:relation_kind_summary", "relation_kind_summary",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5669, 41),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9609, 53),
        )
      )
    }

/**
 * English 5711 to 5745. The three review_ records sit next to each other in both files.
 */
internal val Res.string.review_negative: StringResource by
    lazy {
      StringResource(
        "string:review_negative", "review_negative",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5711, 35),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9663, 59),
        )
      )
    }

internal val Res.string.review_neutral: StringResource by
    lazy {
      StringResource(
        "string:review_neutral", "review_neutral",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5747, 34),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9723, 54),
        )
      )
    }

internal val Res.string.review_positive: StringResource by
    lazy {
      StringResource(
        "string:review_positive", "review_positive",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5782, 35),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9778, 59),
        )
      )
    }

/**
 * Stored after score_10 in both files. English: 5818 + 40 = 5858, and this record starts at 5859.
 * Fallback: 9838 + 48 = 9886, and this record starts at 9887.
 */
internal val Res.string.score_1: StringResource by
    lazy {
      StringResource(
        "string:score_1", "score_1",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5859, 35),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9887, 51),
        )
      )
    }

/**
 * Declared after score_1 here but placed before it in both .cvr files. Sorting these properties by
 * number would not change any offset, and the offsets alone decide which bytes are read.
 */
internal val Res.string.score_10: StringResource by
    lazy {
      StringResource(
        "string:score_10", "score_10",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5818, 40),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9838, 48),
        )
      )
    }

/**
 * English 5895 to 5925, right after score_1 ends before 5859 + 35 = 5894.
 */
internal val Res.string.score_2: StringResource by
    lazy {
      StringResource(
        "string:score_2", "score_2",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5895, 31),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9939, 39),
        )
      )
    }

internal val Res.string.score_3: StringResource by
    lazy {
      StringResource(
        "string:score_3", "score_3",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5927, 31),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9979, 51),
        )
      )
    }

/**
 * score_4, score_6, score_7 and score_9 share an English size of 27 bytes. Their fallback sizes
 * are 39, 47, 39 and 55, so the English sizes give no guide to the fallback ones.
 */
internal val Res.string.score_4: StringResource by
    lazy {
      StringResource(
        "string:score_4", "score_4",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5959, 27),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10031, 39),
        )
      )
    }

internal val Res.string.score_5: StringResource by
    lazy {
      StringResource(
        "string:score_5", "score_5",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 5987, 31),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10071, 51),
        )
      )
    }

internal val Res.string.score_6: StringResource by
    lazy {
      StringResource(
        "string:score_6", "score_6",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6019, 27),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10123, 47),
        )
      )
    }

internal val Res.string.score_7: StringResource by
    lazy {
      StringResource(
        "string:score_7", "score_7",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6047, 27),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10171, 39),
        )
      )
    }

internal val Res.string.score_8: StringResource by
    lazy {
      StringResource(
        "string:score_8", "score_8",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6075, 35),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10211, 43),
        )
      )
    }

/**
 * English 6111 to 6137. It closes the score_ group, and season_autumn starts at 6139.
 */
internal val Res.string.score_9: StringResource by
    lazy {
      StringResource(
        "string:score_9", "score_9",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6111, 27),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10255, 55),
        )
      )
    }

/**
 * All four season_ records are 29 bytes in English and lie back to back at 6139, 6169, 6199 and
 * 6229, each 30 bytes apart once the gap byte is counted.
 */
internal val Res.string.season_autumn: StringResource by
    lazy {
      StringResource(
        "string:season_autumn", "season_autumn",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6139, 29),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10311, 37),
        )
      )
    }

internal val Res.string.season_spring: StringResource by
    lazy {
      StringResource(
        "string:season_spring", "season_spring",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6169, 29),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10349, 37),
        )
      )
    }

/**
 * Fallback 10387 + 33. summer and winter are the same size in the fallback file, as are autumn and
 * spring at 37.
 */
internal val Res.string.season_summer: StringResource by
    lazy {
      StringResource(
        "string:season_summer", "season_summer",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6199, 29),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10387, 33),
        )
      )
    }

internal val Res.string.season_winter: StringResource by
    lazy {
      StringResource(
        "string:season_winter", "season_winter",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6229, 29),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10421, 33),
        )
      )
    }

/**
 * English 6259 to 6290, directly after season_winter (6229 + 29 = 6258). This starts the status_
 * group.
 */
internal val Res.string.status_anons: StringResource by
    lazy {
      StringResource(
        "string:status_anons", "status_anons",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6259, 32),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10455, 52),
        )
      )
    }

/**
 * The _anime and _manga variants of each status are separate StringResources. Both are 42 bytes in
 * English, but the fallback sizes are 62 and 54.
 */
internal val Res.string.status_completed_anime: StringResource by
    lazy {
      StringResource(
        "string:status_completed_anime", "status_completed_anime",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6292, 42),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10508, 62),
        )
      )
    }

internal val Res.string.status_completed_manga: StringResource by
    lazy {
      StringResource(
        "string:status_completed_manga", "status_completed_manga",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6335, 42),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10571, 54),
        )
      )
    }

internal val Res.string.status_dropped: StringResource by
    lazy {
      StringResource(
        "string:status_dropped", "status_dropped",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6378, 34),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10626, 42),
        )
      )
    }

internal val Res.string.status_on_hold: StringResource by
    lazy {
      StringResource(
        "string:status_on_hold", "status_on_hold",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6413, 34),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10669, 46),
        )
      )
    }

internal val Res.string.status_ongoing_anime: StringResource by
    lazy {
      StringResource(
        "string:status_ongoing_anime", "status_ongoing_anime",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6448, 36),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10716, 48),
        )
      )
    }

internal val Res.string.status_ongoing_manga: StringResource by
    lazy {
      StringResource(
        "string:status_ongoing_manga", "status_ongoing_manga",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6485, 44),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10765, 68),
        )
      )
    }

/**
 * English 6530 to 6579. It sits between status_ongoing_manga (6485 + 44 = 6529) and
 * status_paused_manga at 6581.
 */
internal val Res.string.status_paused_discontinued: StringResource by
    lazy {
      StringResource(
        "string:status_paused_discontinued", "status_paused_discontinued",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6530, 50),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10834, 62),
        )
      )
    }

internal val Res.string.status_paused_manga: StringResource by
    lazy {
      StringResource(
        "string:status_paused_manga", "status_paused_manga",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6581, 35),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10897, 67),
        )
      )
    }

internal val Res.string.status_planned: StringResource by
    lazy {
      StringResource(
        "string:status_planned", "status_planned",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6617, 34),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10965, 58),
        )
      )
    }

internal val Res.string.status_released_anime: StringResource by
    lazy {
      StringResource(
        "string:status_released_anime", "status_released_anime",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6652, 41),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11024, 45),
        )
      )
    }

internal val Res.string.status_released_manga: StringResource by
    lazy {
      StringResource(
        "string:status_released_manga", "status_released_manga",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6694, 41),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11070, 45),
        )
      )
    }

/**
 * English 47 bytes against 43 for status_rewatching_manga, which follows at 6736 + 47 + 1 = 6784.
 */
internal val Res.string.status_rewatching_anime: StringResource by
    lazy {
      StringResource(
        "string:status_rewatching_anime", "status_rewatching_anime",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6736, 47),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11116, 67),
        )
      )
    }

internal val Res.string.status_rewatching_manga: StringResource by
    lazy {
      StringResource(
        "string:status_rewatching_manga", "status_rewatching_manga",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6784, 43),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11184, 63),
        )
      )
    }

internal val Res.string.status_watching_anime: StringResource by
    lazy {
      StringResource(
        "string:status_watching_anime", "status_watching_anime",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6828, 41),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11248, 45),
        )
      )
    }

/**
 * English 6870 to 6910, the last status_ record. text_about_me starts at 6912.
 */
internal val Res.string.status_watching_manga: StringResource by
    lazy {
      StringResource(
        "string:status_watching_manga", "status_watching_manga",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6870, 41),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11294, 45),
        )
      )
    }

internal val Res.string.text_about_me: StringResource by
    lazy {
      StringResource(
        "string:text_about_me", "text_about_me",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6912, 33),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11340, 41),
        )
      )
    }

/**
 * One of the largest records: 98 English bytes and 186 fallback bytes, stored from 6946 and 11382.
 */
internal val Res.string.text_add_app_links: StringResource by
    lazy {
      StringResource(
        "string:text_add_app_links", "text_add_app_links",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 6946, 98),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11382, 186),
        )
      )
    }

internal val Res.string.text_add_friend: StringResource by
    lazy {
      StringResource(
        "string:text_add_friend", "text_add_friend",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7045, 39),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11569, 67),
        )
      )
    }

internal val Res.string.text_airing: StringResource by
    lazy {
      StringResource(
        "string:text_airing", "text_airing",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7085, 35),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11637, 63),
        )
      )
    }

/**
 * Stored after text_anime_list in both files. English: 7121 + 39 = 7160, and this record starts at
 * 7161. Fallback: 11701 + 55 = 11756, and this record starts at 11757.
 */
internal val Res.string.text_anime: StringResource by
    lazy {
      StringResource(
        "string:text_anime", "text_anime",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7161, 26),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11757, 34),
        )
      )
    }

internal val Res.string.text_anime_list: StringResource by
    lazy {
      StringResource(
        "string:text_anime_list", "text_anime_list",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7121, 39),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11701, 55),
        )
      )
    }

/**
 * English 7188 to 7243, right after text_anime (7161 + 26 = 7187).
 */
internal val Res.string.text_app_links_domain_status: StringResource by
    lazy {
      StringResource(
        "string:text_app_links_domain_status", "text_app_links_domain_status",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7188, 56),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11792, 80),
        )
      )
    }

internal val Res.string.text_app_links_support: StringResource by
    lazy {
      StringResource(
        "string:text_app_links_support", "text_app_links_support",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7245, 54),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11873, 74),
        )
      )
    }

/**
 * The constructor call is the same as elsewhere. The id and the key sit on separate lines only
 * because the key is long, and they must still differ only by the "string:" prefix.
 */
internal val Res.string.text_applied_after_relaunching_app_proxy_settings: StringResource by
    lazy {
      StringResource(
        "string:text_applied_after_relaunching_app_proxy_settings",
        "text_applied_after_relaunching_app_proxy_settings",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7300, 109),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11948, 185),
        )
      )
    }

/**
 * English 7410 to 7469, after the 109-byte record that ends before 7300 + 109 = 7409.
 */
internal val Res.string.text_applied_immediately: StringResource by
    lazy {
      StringResource(
        "string:text_applied_immediately", "text_applied_immediately",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7410, 60),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12134, 76),
        )
      )
    }

internal val Res.string.text_authors: StringResource by
    lazy {
      StringResource(
        "string:text_authors", "text_authors",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7471, 32),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12211, 36),
        )
      )
    }

/**
 * English 7504 + 64 and fallback 12248 + 84. This handle only locates the stored text, and nothing
 * here fills in or checks any format arguments.
 */
internal val Res.string.text_base_url_format: StringResource by
    lazy {
      StringResource(
        "string:text_base_url_format", "text_base_url_format",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7504, 64),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12248, 84),
        )
      )
    }

internal val Res.string.text_birthday: StringResource by
    lazy {
      StringResource(
        "string:text_birthday", "text_birthday",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7569, 37),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12333, 57),
        )
      )
    }

internal val Res.string.text_broadcast_message_club: StringResource by
    lazy {
      StringResource(
        "string:text_broadcast_message_club", "text_broadcast_message_club",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7607, 47),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12391, 59),
        )
      )
    }

/**
 * English 7655 to 7687, directly after text_broadcast_message_club (7607 + 47 = 7654).
 */
internal val Res.string.text_calendar: StringResource by
    lazy {
      StringResource(
        "string:text_calendar", "text_calendar",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7655, 33),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12451, 45),
        )
      )
    }

/**
 * The last handle in this file. English covers 7689 to 7720 and fallback covers 12497 to 12536.
 */
internal val Res.string.text_catalog: StringResource by
    lazy {
      StringResource(
        "string:text_catalog", "text_catalog",
        setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7689, 32),
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12497, 40),
        )
      )
    }

/**
 * Marking the function with the opt-in marker itself means that any caller must also opt in to
 * InternalResourceApi. The file-level OptIn only covers uses inside this file.
 */
@InternalResourceApi
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
  // Each read of a Res.string property here runs its lazy initializer if it has not run yet, so
  // after this function returns, all 100 handles declared above exist. The string literal must
  // match the key given to that handle's constructor, or the handle is filed under a different
  // name.
  map.put("preference_cache_size", Res.string.preference_cache_size)
  map.put("preference_cache_size_mb", Res.string.preference_cache_size_mb)
  map.put("preference_category_app_view", Res.string.preference_category_app_view)
  map.put("preference_category_lists", Res.string.preference_category_lists)
  map.put("preference_category_system", Res.string.preference_category_system)
  map.put("preference_deep_link", Res.string.preference_deep_link)
  map.put("preference_deep_link_explain_disabled", Res.string.preference_deep_link_explain_disabled)
  map.put("preference_dynamic_colors", Res.string.preference_dynamic_colors)
  map.put("preference_episode_auto_add", Res.string.preference_episode_auto_add)
  map.put("preference_episode_auto_add_summary", Res.string.preference_episode_auto_add_summary)
  map.put("preference_language", Res.string.preference_language)
  map.put("preference_list_view", Res.string.preference_list_view)
  map.put("preference_list_view_column", Res.string.preference_list_view_column)
  map.put("preference_list_view_grid", Res.string.preference_list_view_grid)
  map.put("preference_network_config", Res.string.preference_network_config)
  // map.put replaces any value already stored under the same key and drops the previous value, so
  // a repeated key, here or in any other call that fills the same map, keeps only the last
  // StringResource.
  map.put("preference_remember_catalog_list_order", Res.string.preference_remember_catalog_list_order)
  map.put("preference_remember_rates_list_order", Res.string.preference_remember_rates_list_order)
  map.put("preference_start_page", Res.string.preference_start_page)
  map.put("preference_theme", Res.string.preference_theme)
  map.put("preference_theme_dark", Res.string.preference_theme_dark)
  map.put("preference_theme_dark_amoled", Res.string.preference_theme_dark_amoled)
  map.put("preference_theme_light", Res.string.preference_theme_light)
  map.put("preference_theme_system", Res.string.preference_theme_system)
  map.put("preference_use_proxy", Res.string.preference_use_proxy)
  map.put("preference_use_proxy_summary", Res.string.preference_use_proxy_summary)
  map.put("preference_use_user_url_list", Res.string.preference_use_user_url_list)
  map.put("preference_use_user_url_list_summary", Res.string.preference_use_user_url_list_summary)
  map.put("preference_use_yggdrasil", Res.string.preference_use_yggdrasil)
  map.put("preference_use_yggdrasil_summary", Res.string.preference_use_yggdrasil_summary)
  map.put("preference_user_rates_list_size_show", Res.string.preference_user_rates_list_size_show)
  map.put("preference_user_rates_start_status", Res.string.preference_user_rates_start_status)
  map.put("preference_user_rates_start_type", Res.string.preference_user_rates_start_type)
  // The puts follow declaration order, not the order of records inside the .cvr files, and the map
  // does not need the two orders to agree.
  map.put("rating_g", Res.string.rating_g)
  map.put("rating_none", Res.string.rating_none)
  map.put("rating_pg", Res.string.rating_pg)
  map.put("rating_pg_13", Res.string.rating_pg_13)
  map.put("rating_r", Res.string.rating_r)
  map.put("rating_r_plus", Res.string.rating_r_plus)
  map.put("rating_rx", Res.string.rating_rx)
  map.put("relation_kind_adaptation", Res.string.relation_kind_adaptation)
  map.put("relation_kind_alternative_setting", Res.string.relation_kind_alternative_setting)
  map.put("relation_kind_alternative_version", Res.string.relation_kind_alternative_version)
  map.put("relation_kind_character", Res.string.relation_kind_character)
  map.put("relation_kind_full_story", Res.string.relation_kind_full_story)
  map.put("relation_kind_other", Res.string.relation_kind_other)
  map.put("relation_kind_parent_story", Res.string.relation_kind_parent_story)
  map.put("relation_kind_prequel", Res.string.relation_kind_prequel)
  map.put("relation_kind_sequel", Res.string.relation_kind_sequel)
  map.put("relation_kind_side_story", Res.string.relation_kind_side_story)
  map.put("relation_kind_spin_off", Res.string.relation_kind_spin_off)
  map.put("relation_kind_summary", Res.string.relation_kind_summary)
  map.put("review_negative", Res.string.review_negative)
  map.put("review_neutral", Res.string.review_neutral)
  map.put("review_positive", Res.string.review_positive)
  map.put("score_1", Res.string.score_1)
  // Registered right after score_1, just as it is declared, even though its bytes come first in
  // the .cvr files. A lookup by key does not depend on where a record sits in the file.
  map.put("score_10", Res.string.score_10)
  map.put("score_2", Res.string.score_2)
  map.put("score_3", Res.string.score_3)
  map.put("score_4", Res.string.score_4)
  map.put("score_5", Res.string.score_5)
  map.put("score_6", Res.string.score_6)
  map.put("score_7", Res.string.score_7)
  map.put("score_8", Res.string.score_8)
  map.put("score_9", Res.string.score_9)
  map.put("season_autumn", Res.string.season_autumn)
  map.put("season_spring", Res.string.season_spring)
  map.put("season_summer", Res.string.season_summer)
  map.put("season_winter", Res.string.season_winter)
  map.put("status_anons", Res.string.status_anons)
  map.put("status_completed_anime", Res.string.status_completed_anime)
  map.put("status_completed_manga", Res.string.status_completed_manga)
  map.put("status_dropped", Res.string.status_dropped)
  map.put("status_on_hold", Res.string.status_on_hold)
  map.put("status_ongoing_anime", Res.string.status_ongoing_anime)
  map.put("status_ongoing_manga", Res.string.status_ongoing_manga)
  map.put("status_paused_discontinued", Res.string.status_paused_discontinued)
  map.put("status_paused_manga", Res.string.status_paused_manga)
  map.put("status_planned", Res.string.status_planned)
  map.put("status_released_anime", Res.string.status_released_anime)
  map.put("status_released_manga", Res.string.status_released_manga)
  map.put("status_rewatching_anime", Res.string.status_rewatching_anime)
  map.put("status_rewatching_manga", Res.string.status_rewatching_manga)
  map.put("status_watching_anime", Res.string.status_watching_anime)
  map.put("status_watching_manga", Res.string.status_watching_manga)
  map.put("text_about_me", Res.string.text_about_me)
  map.put("text_add_app_links", Res.string.text_add_app_links)
  map.put("text_add_friend", Res.string.text_add_friend)
  map.put("text_airing", Res.string.text_airing)
  map.put("text_anime", Res.string.text_anime)
  map.put("text_anime_list", Res.string.text_anime_list)
  map.put("text_app_links_domain_status", Res.string.text_app_links_domain_status)
  map.put("text_app_links_support", Res.string.text_app_links_support)
  // The argument is split across two lines only for width, and the key literal is still identical
  // to the property name.
  map.put("text_applied_after_relaunching_app_proxy_settings",
      Res.string.text_applied_after_relaunching_app_proxy_settings)
  map.put("text_applied_immediately", Res.string.text_applied_immediately)
  map.put("text_authors", Res.string.text_authors)
  map.put("text_base_url_format", Res.string.text_base_url_format)
  map.put("text_birthday", Res.string.text_birthday)
  map.put("text_broadcast_message_club", Res.string.text_broadcast_message_club)
  map.put("text_calendar", Res.string.text_calendar)
  // The final put. No value is returned, and the only effect of the function is on the map passed
  // in.
  map.put("text_catalog", Res.string.text_catalog)
}
