/*
 * Declares string resource handles as extension properties on Res.string, plus a function that
 * registers every one of them in a map supplied by the caller, keyed by name. Each handle pairs an
 * id and a key with one or two locations in compiled string tables: one tagged with the English
 * language qualifier, and one with no qualifier that the resource library falls back to when no
 * qualified item matches. The library reads the text from the chosen file at the given offset and
 * size. The handles share only the MD path prefix. The file-level OptIn lets this file call the
 * InternalResourceApi constructors used throughout.
 */
@file:OptIn(InternalResourceApi::class)

package talrano.composeapp.generated.resources

import kotlin.collections.setOf
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared prefix of every path below; each ResourceItem appends either values-en/ or values/ and
 * then the table file name, so changing this one constant moves every lookup in the file at once.
 * Because it is private, nothing outside this file can depend on it.
 */
private const val MD: String = "composeResources/talrano.composeapp.generated.resources/"

/**
 * Built on first read through lazy, whose default mode synchronizes initialization, so concurrent
 * first reads still produce one shared StringResource that all later reads reuse. The set holds
 * two ResourceItems: the first is tagged with the en language qualifier, and the second has an
 * empty qualifier set and serves as the fallback for other languages.
 */
val Res.string.text_rewatches: StringResource by lazy {
      // The first argument is the id with a string: prefix, and the second is the bare key, which
      // matches the map key used in _collectCommonMainString3Resources. Each ResourceItem then
      // gives its qualifiers, its file path, an offset and a size, so the English text here is
      // read as 34 bytes starting at 12085 in the values-en table.
      StringResource("string:text_rewatches", "text_rewatches", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12085, 34),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18973, 74),
      ))
    }

/**
 * Offsets do not follow name order: this en entry spans 12035 through 12083 (49 bytes) and sits
 * before text_rewatches at 12085. Likewise, the default entry runs from 18883 for 89 bytes to
 * 18971, just before text_rewatches at 18973. Offsets and sizes must match the exact table file
 * they point into.
 */
val Res.string.text_rewatches_format: StringResource by lazy {
      StringResource("string:text_rewatches_format", "text_rewatches_format", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12035, 49),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18883, 89),
      ))
    }

/**
 * Sizes are per file: 26 bytes in the en table against 30 in the default table for the same key,
 * so the two numbers cannot be swapped or shared between items.
 */
val Res.string.text_roles: StringResource by lazy {
      StringResource("string:text_roles", "text_roles", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12120, 26),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19048, 30),
      ))
    }

/**
 * Another case where file order differs from name order: text_saved occupies 12147 through 12172
 * in the en table (26 bytes), and this key starts right after it at 12174.
 */
val Res.string.text_save: StringResource by lazy {
      StringResource("string:text_save", "text_save", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12174, 25),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19126, 41),
      ))
    }

val Res.string.text_saved: StringResource by lazy {
      StringResource("string:text_saved", "text_saved", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12147, 26),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19079, 46),
      ))
    }

/**
 * Same two-item shape as the entries above. Only the offsets (12200 and 19168) and sizes (33 and
 * 49) tie this handle to its text, so a table rebuilt with different contents needs these numbers
 * to change with it.
 */
val Res.string.text_schedule: StringResource by lazy {
      StringResource("string:text_schedule", "text_schedule", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12200, 33),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19168, 49),
      ))
    }

val Res.string.text_score: StringResource by lazy {
      StringResource("string:text_score", "text_score", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12234, 26),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19218, 34),
      ))
    }

val Res.string.text_screenshots: StringResource by lazy {
      StringResource("string:text_screenshots", "text_screenshots", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12261, 40),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19253, 40),
      ))
    }

val Res.string.text_search: StringResource by lazy {
      StringResource("string:text_search", "text_search", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12302, 27),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19294, 35),
      ))
    }

val Res.string.text_season: StringResource by lazy {
      StringResource("string:text_season", "text_season", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12330, 27),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19330, 35),
      ))
    }

val Res.string.text_settings: StringResource by lazy {
      StringResource("string:text_settings", "text_settings", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12358, 33),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19366, 45),
      ))
    }

val Res.string.text_seyu: StringResource by lazy {
      StringResource("string:text_seyu", "text_seyu", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12392, 33),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19412, 29),
      ))
    }

/**
 * text_show_all_s and text_show_all_u are separate keys with separate text. Their en items are
 * adjacent, at 12426 for 35 bytes and 12462 for 35 bytes, so the first ends at 12460.
 */
val Res.string.text_show_all_s: StringResource by lazy {
      StringResource("string:text_show_all_s", "text_show_all_s", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12426, 35),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19442, 59),
      ))
    }

val Res.string.text_show_all_u: StringResource by lazy {
      StringResource("string:text_show_all_u", "text_show_all_u", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12462, 35),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19502, 55),
      ))
    }

val Res.string.text_similar: StringResource by lazy {
      StringResource("string:text_similar", "text_similar", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12498, 32),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19558, 40),
      ))
    }

val Res.string.text_sorting: StringResource by lazy {
      StringResource("string:text_sorting", "text_sorting", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12531, 32),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19599, 48),
      ))
    }

val Res.string.text_source: StringResource by lazy {
      StringResource("string:text_source", "text_source", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12564, 27),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19648, 55),
      ))
    }

val Res.string.text_spoiler: StringResource by lazy {
      StringResource("string:text_spoiler", "text_spoiler", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12627, 32),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19747, 40),
      ))
    }

/**
 * The en item starts at 12592 and ends at 12625 (34 bytes), just before text_spoiler at 12627,
 * even though this key sorts after text_spoiler by name. The default table repeats the pattern:
 * 19704 plus 42 reaches 19745, before 19747.
 */
val Res.string.text_spoiler_l: StringResource by lazy {
      StringResource("string:text_spoiler_l", "text_spoiler_l", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12592, 34),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19704, 42),
      ))
    }

val Res.string.text_start_year: StringResource by lazy {
      StringResource("string:text_start_year", "text_start_year", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12660, 39),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19788, 59),
      ))
    }

val Res.string.text_statistics: StringResource by lazy {
      StringResource("string:text_statistics", "text_statistics", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12700, 39),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19848, 51),
      ))
    }

val Res.string.text_status: StringResource by lazy {
      StringResource("string:text_status", "text_status", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12740, 27),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19900, 35),
      ))
    }

val Res.string.text_studio: StringResource by lazy {
      StringResource("string:text_studio", "text_studio", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12768, 27),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19936, 35),
      ))
    }

val Res.string.text_subtitles: StringResource by lazy {
      StringResource("string:text_subtitles", "text_subtitles", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12796, 34),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19972, 46),
      ))
    }

/**
 * Both items have size 76 here; equal sizes in the two tables still point into different files, so
 * they say nothing about whether the texts match.
 */
val Res.string.text_successfully_deleted_dialog: StringResource by lazy {
      StringResource("string:text_successfully_deleted_dialog", "text_successfully_deleted_dialog", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12831, 76),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20019, 76),
      ))
    }

val Res.string.text_successfully_joined_club: StringResource by lazy {
      StringResource("string:text_successfully_joined_club", "text_successfully_joined_club", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12908, 77),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20096, 85),
      ))
    }

val Res.string.text_successfully_leave_club: StringResource by lazy {
      StringResource("string:text_successfully_leave_club", "text_successfully_leave_club", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12986, 72),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20182, 80),
      ))
    }

/**
 * One of the largest pairs in this file: 133 bytes for en against 197 for the default. These
 * numbers only bound which bytes are read, and a wrong size would cut off or overrun the text
 * taken from the table.
 */
val Res.string.text_sure_to_delete_all_notifications: StringResource by lazy {
      StringResource("string:text_sure_to_delete_all_notifications", "text_sure_to_delete_all_notifications", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 13059, 133),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20263, 197),
      ))
    }

/**
 * Only one item is listed, and its qualifier set is empty, so every language, English included,
 * resolves to the 163 bytes at offset 20461 of the unqualified table.
 */
val Res.string.text_sure_to_delete_comment: StringResource by lazy {
      StringResource("string:text_sure_to_delete_comment", "text_sure_to_delete_comment", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20461, 163),
      ))
    }

/**
 * Back to the two-item shape; in the default table this entry starts at 20625, right after
 * text_sure_to_delete_comment, which covers 20461 through 20623.
 */
val Res.string.text_sure_to_delete_dialog: StringResource by lazy {
      StringResource("string:text_sure_to_delete_dialog", "text_sure_to_delete_dialog", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 13193, 122),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20625, 198),
      ))
    }

/**
 * The en entry starts at 13429, right after text_sure_to_logout_animelib, which covers 13316
 * through 13427 (112 bytes). The default table follows the same layout: 20824 plus 152 reaches
 * 20975, and this entry begins at 20977.
 */
val Res.string.text_sure_to_logout: StringResource by lazy {
      StringResource("string:text_sure_to_logout", "text_sure_to_logout", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 13429, 71),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20977, 131),
      ))
    }

val Res.string.text_sure_to_logout_animelib: StringResource by lazy {
      StringResource("string:text_sure_to_logout_animelib", "text_sure_to_logout_animelib", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 13316, 112),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20824, 152),
      ))
    }

val Res.string.text_to_profile: StringResource by lazy {
      StringResource("string:text_to_profile", "text_to_profile", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 13501, 43),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21109, 47),
      ))
    }

val Res.string.text_to_settings: StringResource by lazy {
      StringResource("string:text_to_settings", "text_to_settings", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 13545, 44),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21157, 52),
      ))
    }

val Res.string.text_try_again: StringResource by lazy {
      StringResource("string:text_try_again", "text_try_again", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 13590, 34),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21210, 46),
      ))
    }

val Res.string.text_turned_off: StringResource by lazy {
      StringResource("string:text_turned_off", "text_turned_off", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 13659, 39),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21299, 47),
      ))
    }

/**
 * The short variant is stored first: in the en table it covers 13625 through 13657 (33 bytes), and
 * text_turned_off follows at 13659. In the default table, 21257 plus 41 ends at 21297, and
 * text_turned_off starts at 21299.
 */
val Res.string.text_turned_off_short: StringResource by lazy {
      StringResource("string:text_turned_off_short", "text_turned_off_short", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 13625, 33),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21257, 41),
      ))
    }

val Res.string.text_turned_on: StringResource by lazy {
      StringResource("string:text_turned_on", "text_turned_on", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 13699, 34),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21347, 46),
      ))
    }

val Res.string.text_unknown: StringResource by lazy {
      StringResource("string:text_unknown", "text_unknown", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 13734, 32),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21394, 48),
      ))
    }

/**
 * The default item is longer than the en one (110 bytes against 70). Nothing here checks the sizes
 * of the two tables against each other.
 */
val Res.string.text_unsuccessfully_deleted_dialog: StringResource by lazy {
      StringResource("string:text_unsuccessfully_deleted_dialog", "text_unsuccessfully_deleted_dialog", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 13767, 70),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21443, 110),
      ))
    }

val Res.string.text_unsuccessfully_joined_club: StringResource by lazy {
      StringResource("string:text_unsuccessfully_joined_club", "text_unsuccessfully_joined_club", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 13838, 71),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21554, 103),
      ))
    }

val Res.string.text_unsuccessfully_leave_club: StringResource by lazy {
      StringResource("string:text_unsuccessfully_leave_club", "text_unsuccessfully_leave_club", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 13910, 74),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21658, 106),
      ))
    }

/**
 * In both tables this entry follows text_updates_anime, whose en item covers 13985 through 14030
 * (46 bytes). This key starts at 14032 there and at 21836 in the default table, after 21765 plus
 * 70.
 */
val Res.string.text_updates: StringResource by lazy {
      StringResource("string:text_updates", "text_updates", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14032, 32),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21836, 48),
      ))
    }

val Res.string.text_updates_anime: StringResource by lazy {
      StringResource("string:text_updates_anime", "text_updates_anime", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 13985, 46),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21765, 70),
      ))
    }

val Res.string.text_user_rates: StringResource by lazy {
      StringResource("string:text_user_rates", "text_user_rates", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14065, 39),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21885, 75),
      ))
    }

val Res.string.text_username_optional: StringResource by lazy {
      StringResource("string:text_username_optional", "text_username_optional", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14105, 58),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21961, 110),
      ))
    }

val Res.string.text_users: StringResource by lazy {
      StringResource("string:text_users", "text_users", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14164, 26),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22072, 50),
      ))
    }

/**
 * text_video comes after all of its text_video_ neighbours in the files: text_video_voice ends its
 * en bytes at 14428 (14393 plus 36), and this entry starts at 14430, with the default table at
 * 22438 after 22393 plus 44.
 */
val Res.string.text_video: StringResource by lazy {
      StringResource("string:text_video", "text_video", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14430, 26),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22438, 34),
      ))
    }

val Res.string.text_video_character_trailers: StringResource by lazy {
      StringResource("string:text_video_character_trailers", "text_video_character_trailers", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14191, 61),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22123, 89),
      ))
    }

val Res.string.text_video_episodes_preview: StringResource by lazy {
      StringResource("string:text_video_episodes_preview", "text_video_episodes_preview", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14253, 59),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22213, 75),
      ))
    }

val Res.string.text_video_sources: StringResource by lazy {
      StringResource("string:text_video_sources", "text_video_sources", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14313, 38),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22289, 50),
      ))
    }

val Res.string.text_video_subtitles: StringResource by lazy {
      StringResource("string:text_video_subtitles", "text_video_subtitles", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14352, 40),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22340, 52),
      ))
    }

val Res.string.text_video_voice: StringResource by lazy {
      StringResource("string:text_video_voice", "text_video_voice", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14393, 36),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22393, 44),
      ))
    }

/**
 * Both items are read from their own tables: 39 bytes at 14457 for en, and 43 bytes at 22473 for
 * the default.
 */
val Res.string.text_voices_one: StringResource by lazy {
      StringResource("string:text_voices_one", "text_voices_one", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14457, 39),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22473, 43),
      ))
    }

val Res.string.text_volumes: StringResource by lazy {
      StringResource("string:text_volumes", "text_volumes", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14497, 32),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22517, 32),
      ))
    }

val Res.string.text_year_in: StringResource by lazy {
      StringResource("string:text_year_in", "text_year_in", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14530, 32),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22550, 44),
      ))
    }

/**
 * The last entry with the text_ prefix in both tables. Its en item spans 14563 through 14632 (70
 * bytes), and the first video_source_ entry starts at 14634.
 */
val Res.string.text_yggdrasil_peer_format: StringResource by lazy {
      StringResource("string:text_yggdrasil_peer_format", "text_yggdrasil_peer_format", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14563, 70),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22595, 98),
      ))
    }

/**
 * Both items have size 41. Each is still read from its own file, at 14634 and 22694 respectively.
 */
val Res.string.video_source_animelib: StringResource by lazy {
      StringResource("string:video_source_animelib", "video_source_animelib", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14634, 41),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22694, 41),
      ))
    }

val Res.string.video_source_collapse: StringResource by lazy {
      StringResource("string:video_source_collapse", "video_source_collapse", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14676, 41),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22736, 41),
      ))
    }

val Res.string.video_source_kodik: StringResource by lazy {
      StringResource("string:video_source_kodik", "video_source_kodik", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14718, 34),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22778, 42),
      ))
    }

/**
 * Final handle in this file; its default item ends at 22873 (22821 plus 53).
 */
val Res.string.video_source_videohub: StringResource by lazy {
      StringResource("string:video_source_videohub", "video_source_videohub", setOf(
        ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14753, 41),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22821, 53),
      ))
    }

/**
 * Callers must opt in to InternalResourceApi to call this. The function only adds to the map it is
 * given; it neither clears the map nor returns anything, so entries already present stay unless a
 * key here matches one of them.
 */
@InternalResourceApi
internal fun _collectCommonMainString3Resources(map: MutableMap<String, StringResource>) {
  // Reading each property here runs its lazy initializer if it has not run yet, so one call builds
  // all 61 handles. put replaces any earlier value stored under the same key.
  map.put("text_rewatches", Res.string.text_rewatches)
  map.put("text_rewatches_format", Res.string.text_rewatches_format)
  map.put("text_roles", Res.string.text_roles)
  map.put("text_save", Res.string.text_save)
  map.put("text_saved", Res.string.text_saved)
  map.put("text_schedule", Res.string.text_schedule)
  map.put("text_score", Res.string.text_score)
  map.put("text_screenshots", Res.string.text_screenshots)
  map.put("text_search", Res.string.text_search)
  map.put("text_season", Res.string.text_season)
  map.put("text_settings", Res.string.text_settings)
  map.put("text_seyu", Res.string.text_seyu)
  map.put("text_show_all_s", Res.string.text_show_all_s)
  map.put("text_show_all_u", Res.string.text_show_all_u)
  map.put("text_similar", Res.string.text_similar)
  map.put("text_sorting", Res.string.text_sorting)
  map.put("text_source", Res.string.text_source)
  map.put("text_spoiler", Res.string.text_spoiler)
  map.put("text_spoiler_l", Res.string.text_spoiler_l)
  map.put("text_start_year", Res.string.text_start_year)
  map.put("text_statistics", Res.string.text_statistics)
  map.put("text_status", Res.string.text_status)
  map.put("text_studio", Res.string.text_studio)
  map.put("text_subtitles", Res.string.text_subtitles)
  map.put("text_successfully_deleted_dialog", Res.string.text_successfully_deleted_dialog)
  map.put("text_successfully_joined_club", Res.string.text_successfully_joined_club)
  map.put("text_successfully_leave_club", Res.string.text_successfully_leave_club)
  map.put("text_sure_to_delete_all_notifications", Res.string.text_sure_to_delete_all_notifications)
  // Registered like the others, even though its StringResource carries only the unqualified item,
  // so a lookup through this key gets the same text for every language.
  map.put("text_sure_to_delete_comment", Res.string.text_sure_to_delete_comment)
  map.put("text_sure_to_delete_dialog", Res.string.text_sure_to_delete_dialog)
  map.put("text_sure_to_logout", Res.string.text_sure_to_logout)
  map.put("text_sure_to_logout_animelib", Res.string.text_sure_to_logout_animelib)
  map.put("text_to_profile", Res.string.text_to_profile)
  map.put("text_to_settings", Res.string.text_to_settings)
  map.put("text_try_again", Res.string.text_try_again)
  map.put("text_turned_off", Res.string.text_turned_off)
  map.put("text_turned_off_short", Res.string.text_turned_off_short)
  map.put("text_turned_on", Res.string.text_turned_on)
  map.put("text_unknown", Res.string.text_unknown)
  map.put("text_unsuccessfully_deleted_dialog", Res.string.text_unsuccessfully_deleted_dialog)
  map.put("text_unsuccessfully_joined_club", Res.string.text_unsuccessfully_joined_club)
  map.put("text_unsuccessfully_leave_club", Res.string.text_unsuccessfully_leave_club)
  map.put("text_updates", Res.string.text_updates)
  map.put("text_updates_anime", Res.string.text_updates_anime)
  map.put("text_user_rates", Res.string.text_user_rates)
  map.put("text_username_optional", Res.string.text_username_optional)
  map.put("text_users", Res.string.text_users)
  map.put("text_video", Res.string.text_video)
  map.put("text_video_character_trailers", Res.string.text_video_character_trailers)
  map.put("text_video_episodes_preview", Res.string.text_video_episodes_preview)
  map.put("text_video_sources", Res.string.text_video_sources)
  map.put("text_video_subtitles", Res.string.text_video_subtitles)
  map.put("text_video_voice", Res.string.text_video_voice)
  map.put("text_voices_one", Res.string.text_voices_one)
  map.put("text_volumes", Res.string.text_volumes)
  map.put("text_year_in", Res.string.text_year_in)
  map.put("text_yggdrasil_peer_format", Res.string.text_yggdrasil_peer_format)
  map.put("video_source_animelib", Res.string.video_source_animelib)
  map.put("video_source_collapse", Res.string.video_source_collapse)
  map.put("video_source_kodik", Res.string.video_source_kodik)
  // Each key equals the second argument of the matching StringResource. Renaming a resource means
  // changing the property, that argument and this entry together, or a lookup by name will miss
  // it.
  map.put("video_source_videohub", Res.string.video_source_videohub)
}
