/*
 * Declares 100 string resources as lazily built extension properties on Res.string, and registers
 * each of them under its key in a map that the caller passes in. Each property holds one
 * StringResource. Its id adds a "string:" prefix to its key, and it holds two ResourceItems that
 * point into resource files: one is tagged with the en language qualifier and one has no
 * qualifiers. Both items build their path from the MD prefix and carry an offset and a length
 * within that file, so these numbers must match the file contents.
 * _collectCommonMainString2Resources reads every property in turn, which forces each lazy value to
 * be built and fills the map that callers use to look up a resource by key.
 */
@file:OptIn(InternalResourceApi::class)

package talrano.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared path prefix for every ResourceItem below. Each item appends either
 * "values-en/strings.commonMain.cvr" or "values/strings.commonMain.cvr". For example, the en item
 * of text_change resolves to
 * "composeResources/talrano.composeapp.generated.resources/values-en/strings.commonMain.cvr".
 * Changing this one constant moves all 200 item paths at once, so it must stay in step with where
 * the resource files actually live.
 */
private const val MD = "composeResources/talrano.composeapp.generated.resources/"

/**
 * The value is built on the first read and then cached. Kotlin's default lazy mode is
 * synchronized, so concurrent first reads still produce one StringResource instance. Being an
 * extension on Res.string, it is reached as Res.string.text_change at call sites and in the
 * collector function at the end.
 */
internal val Res.string.text_change: StringResource by lazy {
      // The first argument is the id ("string:" plus the key) and the second is the plain key that
      // the collector uses as its map key. The en item covers 27 bytes starting at offset 7722,
      // which ends just before 7749. The next en entry, text_characters, starts at 7750, so
      // neighbouring entries here sit one byte apart. The unqualified item is 43 bytes at 12538 in
      // the other file, so each file keeps its own offsets and sizes.
      StringResource("string:text_change", "text_change", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7722, 27),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12538, 43)
      ))
    }

/**
 * The en range 7790 plus 34 ends at 7823, and text_chronology starts at 7825. The default range
 * 12630 plus 46 is followed by text_chronology at 12677. The same one-byte spacing holds in both
 * files.
 */
internal val Res.string.text_character: StringResource by lazy {
      // Both items sit after text_characters in their files (7790 after 7750, 12630 after 12582),
      // even though text_characters is declared later in this list. Offsets therefore do not
      // follow declaration order.
      StringResource("string:text_character", "text_character", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7790, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12630, 46)
      ))
    }

/**
 * In the file, this entry comes directly after text_change: 7722 plus 27 plus one gives 7750 in
 * en, and 12538 plus 43 plus one gives 12582 in the default file. It comes before text_character.
 */
internal val Res.string.text_characters: StringResource by lazy {
      StringResource("string:text_characters", "text_characters", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7750, 39),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12582, 47)
      ))
    }

/**
 * En bytes 7825 to 7863 (39 long) and default bytes 12677 to 12727 (51 long). The next entry,
 * text_clear, starts at 7865 and 12729.
 */
internal val Res.string.text_chronology: StringResource by lazy {
      StringResource("string:text_chronology", "text_chronology", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7825, 39),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12677, 51)
      ))
    }

/**
 * The en entry is 26 bytes at 7865. It ends at 7890, and text_close follows at 7892.
 */
internal val Res.string.text_clear: StringResource by lazy {
      StringResource("string:text_clear", "text_clear", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7865, 26),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12729, 42)
      ))
    }

/**
 * The default entry is 38 bytes at 12772. That is four bytes shorter than text_clear's 42, which
 * shows that the two files' sizes differ per entry rather than by a fixed ratio.
 */
internal val Res.string.text_close: StringResource by lazy {
      StringResource("string:text_close", "text_close", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7892, 26),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12772, 38)
      ))
    }

/**
 * The en entry is 26 bytes at 7919. The next en offset used is 7946, which belongs to
 * text_comments rather than text_comment.
 */
internal val Res.string.text_clubs: StringResource by lazy {
      StringResource("string:text_clubs", "text_clubs", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7919, 26),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12811, 34)
      ))
    }

/**
 * The plural text_comments occupies en 7946 to 7978, so this singular entry starts at 7980. The
 * default file has the same order: comments at 12846 and comment at 12900.
 */
internal val Res.string.text_comment: StringResource by lazy {
      StringResource("string:text_comment", "text_comment", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7980, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12900, 52)
      ))
    }

/**
 * In the file, this entry sits before text_comment even though it is declared after it. The map
 * key is the same either way, so lookups do not depend on this order.
 */
internal val Res.string.text_comments: StringResource by lazy {
      StringResource("string:text_comments", "text_comments", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 7946, 33),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12846, 53)
      ))
    }

/**
 * The shorter key is placed last in its group within the file. text_confirm_add_friend runs from
 * 8013 for 107 bytes, text_confirm_remove_friend from 8121 for 114 bytes, and this one starts at
 * 8236. The default file repeats that order, with 12953, 13145 and then 13340.
 */
internal val Res.string.text_confirm: StringResource by lazy {
      StringResource("string:text_confirm", "text_confirm", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8236, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13340, 52)
      ))
    }

/**
 * One of the longer entries: 107 bytes in en and 191 in the default file. A size must never be
 * copied across files, because the two lengths differ widely.
 */
internal val Res.string.text_confirm_add_friend: StringResource by lazy {
      StringResource("string:text_confirm_add_friend", "text_confirm_add_friend", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8013, 107),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12953, 191)
      ))
    }

/**
 * 8121 plus 114 ends at 8234, which leaves the one-byte spacing before text_confirm at 8236.
 */
internal val Res.string.text_confirm_remove_friend: StringResource by lazy {
      StringResource("string:text_confirm_remove_friend", "text_confirm_remove_friend", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8121, 114),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13145, 194)
      ))
    }

/**
 * The default length of 70 is about twice the en length of 34. Each item carries its own size.
 */
internal val Res.string.text_copy_link: StringResource by lazy {
      StringResource("string:text_copy_link", "text_copy_link", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8269, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13393, 70)
      ))
    }

/**
 * Both items are 34 bytes long (en at 8304, default at 13464), one of the few entries where the
 * two lengths are equal.
 */
internal val Res.string.text_date_from: StringResource by lazy {
      StringResource("string:text_date_from", "text_date_from", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8304, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13464, 34)
      ))
    }

/**
 * Also 34 bytes in both files, at 8339 and 13499. It directly follows text_date_from in each: 8304
 * plus 34 plus one gives 8339.
 */
internal val Res.string.text_date_till: StringResource by lazy {
      StringResource("string:text_date_till", "text_date_till", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8339, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13499, 34)
      ))
    }

/**
 * 41 bytes at 8374 in en and 49 bytes at 13534 in the default file.
 */
internal val Res.string.text_deathday: StringResource by lazy {
      StringResource("string:text_deathday", "text_deathday", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8374, 41),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13534, 49)
      ))
    }

/**
 * 27 bytes at 8416, ending at 8442, just before text_description at 8444.
 */
internal val Res.string.text_delete: StringResource by lazy {
      StringResource("string:text_delete", "text_delete", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8416, 27),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13584, 39)
      ))
    }

/**
 * The default entry of 48 bytes at 13624 ends at 13671, and text_dialogs starts at 13673.
 */
internal val Res.string.text_description: StringResource by lazy {
      StringResource("string:text_description", "text_description", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8444, 40),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13624, 48)
      ))
    }

/**
 * En 8485 plus 32 gives 8517, and text_directly follows at 8518 without the one-byte spacing seen
 * elsewhere. The arithmetic spacing is not uniform, so offsets cannot be derived from a formula
 * and must come from the file itself.
 */
internal val Res.string.text_dialogs: StringResource by lazy {
      StringResource("string:text_dialogs", "text_dialogs", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8485, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13673, 40)
      ))
    }

/**
 * 33 bytes at 8518 in en and 45 bytes at 13714 in the default file.
 */
internal val Res.string.text_directly: StringResource by lazy {
      StringResource("string:text_directly", "text_directly", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8518, 33),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13714, 45)
      ))
    }

/**
 * 28 bytes at 8552, ending at 8579, before text_editing at 8581.
 */
internal val Res.string.text_dismiss: StringResource by lazy {
      StringResource("string:text_dismiss", "text_dismiss", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8552, 28),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13760, 44)
      ))
    }

/**
 * The default item is 60 bytes against 32 in en.
 */
internal val Res.string.text_editing: StringResource by lazy {
      StringResource("string:text_editing", "text_editing", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8581, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13805, 60)
      ))
    }

/**
 * 26 bytes at 8614 in en, 34 bytes at 13866 in the default file.
 */
internal val Res.string.text_empty: StringResource by lazy {
      StringResource("string:text_empty", "text_empty", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8614, 26),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13866, 34)
      ))
    }

/**
 * 33 bytes at 8641 in en, 53 bytes at 13901 in the default file.
 */
internal val Res.string.text_end_year: StringResource by lazy {
      StringResource("string:text_end_year", "text_end_year", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8641, 33),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13901, 53)
      ))
    }

/**
 * 46 bytes at 8675, ending at 8720, so text_episode_duration starts at 8722.
 */
internal val Res.string.text_enter_message: StringResource by lazy {
      StringResource("string:text_enter_message", "text_enter_message", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8675, 46),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13955, 70)
      ))
    }

/**
 * The shorter key comes after its variants in the file: duration at 8722, holder at 8776, next at
 * 8820, episodes at 8862 and then this entry at 8896. The default file follows the same order,
 * ending with 14272.
 */
internal val Res.string.text_episode: StringResource by lazy {
      StringResource("string:text_episode", "text_episode", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8896, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14272, 36)
      ))
    }

/**
 * Heads the text_episode group in both files: en 8722 for 53 bytes and default 14026 for 81 bytes.
 */
internal val Res.string.text_episode_duration: StringResource by lazy {
      StringResource("string:text_episode_duration", "text_episode_duration", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8722, 53),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14026, 81)
      ))
    }

/**
 * En 8776 plus 43 ends at 8818, and text_episode_next begins at 8820.
 */
internal val Res.string.text_episode_holder: StringResource by lazy {
      StringResource("string:text_episode_holder", "text_episode_holder", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8776, 43),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14108, 51)
      ))
    }

/**
 * 41 bytes in en against 69 in the default file.
 */
internal val Res.string.text_episode_next: StringResource by lazy {
      StringResource("string:text_episode_next", "text_episode_next", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8820, 41),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14160, 69)
      ))
    }

/**
 * 8862 plus 33 ends at 8894, and the singular text_episode follows at 8896.
 */
internal val Res.string.text_episodes: StringResource by lazy {
      StringResource("string:text_episodes", "text_episodes", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8862, 33),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14230, 41)
      ))
    }

/**
 * Placed after its three suffixed variants: 8929 plus 73, 9003 plus 46, then 9050 plus 56, which
 * ends at 9105. This entry starts at 9107 in en and at 14575 in the default file.
 */
internal val Res.string.text_error: StringResource by lazy {
      StringResource("string:text_error", "text_error", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 9107, 26),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14575, 38)
      ))
    }

/**
 * 73 bytes in en and 105 in the default file, the longest entry of the text_error group.
 */
internal val Res.string.text_error_comment_create: StringResource by lazy {
      StringResource("string:text_error_comment_create", "text_error_comment_create", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 8929, 73),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14309, 105)
      ))
    }

/**
 * 46 bytes at 9003 in en and 66 bytes at 14415 in the default file.
 */
internal val Res.string.text_error_loading: StringResource by lazy {
      StringResource("string:text_error_loading", "text_error_loading", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 9003, 46),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14415, 66)
      ))
    }

/**
 * En 9050 to 9105 and default 14482 to 14573, each followed by text_error.
 */
internal val Res.string.text_error_open_link: StringResource by lazy {
      StringResource("string:text_error_open_link", "text_error_open_link", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 9050, 56),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14482, 92)
      ))
    }

/**
 * The largest entry in this list: 341 bytes at 9134 in en and 557 at 14614 in the default file.
 * The en range ends at 9474, and text_external_links starts at 9476.
 */
internal val Res.string.text_explain_before_watch: StringResource by lazy {
      StringResource("string:text_explain_before_watch", "text_explain_before_watch", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 9134, 341),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14614, 557)
      ))
    }

/**
 * 47 bytes at 9476 in en and 67 at 15172 in the default file.
 */
internal val Res.string.text_external_links: StringResource by lazy {
      StringResource("string:text_external_links", "text_external_links", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 9476, 47),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15172, 67)
      ))
    }

/**
 * 34 bytes at 9524 in en and 46 at 15240 in the default file.
 */
internal val Res.string.text_favourite: StringResource by lazy {
      StringResource("string:text_favourite", "text_favourite", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 9524, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15240, 46)
      ))
    }

/**
 * En 9559 plus 33 ends at 9591, before text_filters at 9593.
 */
internal val Res.string.text_featured: StringResource by lazy {
      StringResource("string:text_featured", "text_featured", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 9559, 33),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15287, 45)
      ))
    }

/**
 * 32 bytes in en and 40 in the default file.
 */
internal val Res.string.text_filters: StringResource by lazy {
      StringResource("string:text_filters", "text_filters", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 9593, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15333, 40)
      ))
    }

/**
 * 107 bytes at 9626 in en and 163 at 15374 in the default file.
 */
internal val Res.string.text_forward_to_browser: StringResource by lazy {
      StringResource("string:text_forward_to_browser", "text_forward_to_browser", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 9626, 107),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15374, 163)
      ))
    }

/**
 * 89 bytes at 9734 in en and 153 at 15538 in the default file, immediately after
 * text_forward_to_browser: 9626 plus 107 plus one gives 9734.
 */
internal val Res.string.text_forward_to_yggdrasil: StringResource by lazy {
      StringResource("string:text_forward_to_yggdrasil", "text_forward_to_yggdrasil", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 9734, 89),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15538, 153)
      ))
    }

/**
 * 34 bytes at 9824 in en and 46 at 15692 in the default file.
 */
internal val Res.string.text_franchise: StringResource by lazy {
      StringResource("string:text_franchise", "text_franchise", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 9824, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15692, 46)
      ))
    }

/**
 * 32 bytes at 9859 in en and 36 at 15739 in the default file.
 */
internal val Res.string.text_friends: StringResource by lazy {
      StringResource("string:text_friends", "text_friends", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 9859, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15739, 36)
      ))
    }

/**
 * 27 bytes at 9892 in en and 35 at 15776 in the default file.
 */
internal val Res.string.text_genres: StringResource by lazy {
      StringResource("string:text_genres", "text_genres", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 9892, 27),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15776, 35)
      ))
    }

/**
 * 32 bytes at 9920 in en and 40 at 15812 in the default file.
 */
internal val Res.string.text_history: StringResource by lazy {
      StringResource("string:text_history", "text_history", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 9920, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15812, 40)
      ))
    }

/**
 * En 9953 plus 25 ends at 9977, and text_image_of follows at 9979 rather than text_image.
 */
internal val Res.string.text_host: StringResource by lazy {
      StringResource("string:text_host", "text_host", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 9953, 25),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15853, 29)
      ))
    }

/**
 * text_image_of (9979, 45 bytes) ends at 10023, and this entry starts at 10025. The default file
 * likewise places 15883 before 15957.
 */
internal val Res.string.text_image: StringResource by lazy {
      StringResource("string:text_image", "text_image", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10025, 26),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15957, 50)
      ))
    }

/**
 * In the file, this entry precedes text_image even though it is declared after it. The default
 * item is 73 bytes against 45 in en.
 */
internal val Res.string.text_image_of: StringResource by lazy {
      StringResource("string:text_image_of", "text_image_of", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 9979, 45),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15883, 73)
      ))
    }

/**
 * 33 bytes at 10052 in en and 45 at 16008 in the default file.
 */
internal val Res.string.text_in_lists: StringResource by lazy {
      StringResource("string:text_in_lists", "text_in_lists", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10052, 33),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16008, 45)
      ))
    }

/**
 * 34 bytes at 10086 in en and 62 at 16054 in the default file.
 */
internal val Res.string.text_join_club: StringResource by lazy {
      StringResource("string:text_join_club", "text_join_club", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10086, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16054, 62)
      ))
    }

/**
 * 25 bytes in both files (10121 and 16117). Equal lengths here do not imply equal offsets.
 */
internal val Res.string.text_kind: StringResource by lazy {
      StringResource("string:text_kind", "text_kind", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10121, 25),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16117, 25)
      ))
    }

/**
 * 39 bytes at 10147 in en and 59 at 16143 in the default file.
 */
internal val Res.string.text_leave_club: StringResource by lazy {
      StringResource("string:text_leave_club", "text_leave_club", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10147, 39),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16143, 59)
      ))
    }

/**
 * 26 bytes at 10187 in en and 34 at 16203 in the default file.
 */
internal val Res.string.text_links: StringResource by lazy {
      StringResource("string:text_links", "text_links", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10187, 26),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16203, 34)
      ))
    }

/**
 * 26 bytes at 10214 in en and 34 at 16238 in the default file.
 */
internal val Res.string.text_lists: StringResource by lazy {
      StringResource("string:text_lists", "text_lists", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10214, 26),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16238, 34)
      ))
    }

/**
 * En 10241 plus 32 ends at 10272, and text_login_to_animelib starts at 10274.
 */
internal val Res.string.text_loading: StringResource by lazy {
      StringResource("string:text_loading", "text_loading", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10241, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16273, 44)
      ))
    }

/**
 * Follows both longer login keys: 10274 plus 86 and then 10361 plus 90, which ends at 10450. This
 * entry starts at 10452. The default file has 16318, 16485 and then 16680.
 */
internal val Res.string.text_login: StringResource by lazy {
      StringResource("string:text_login", "text_login", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10452, 26),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16680, 30)
      ))
    }

/**
 * 86 bytes in en and 166 in the default file.
 */
internal val Res.string.text_login_to_animelib: StringResource by lazy {
      StringResource("string:text_login_to_animelib", "text_login_to_animelib", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10274, 86),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16318, 166)
      ))
    }

/**
 * 90 bytes in en and 194 in the default file. These are the largest lengths among the login
 * entries.
 */
internal val Res.string.text_login_to_modify_lists: StringResource by lazy {
      StringResource("string:text_login_to_modify_lists", "text_login_to_modify_lists", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10361, 90),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16485, 194)
      ))
    }

/**
 * 25 bytes at 10479 in en and 33 at 16711 in the default file.
 */
internal val Res.string.text_mail: StringResource by lazy {
      StringResource("string:text_mail", "text_mail", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10479, 25),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16711, 33)
      ))
    }

/**
 * Comes last in the manga group in both files: manga_list at 10505, mangakas at 10545, mangaka at
 * 10579 (32 bytes, ending at 10610), then this entry at 10612.
 */
internal val Res.string.text_manga: StringResource by lazy {
      StringResource("string:text_manga", "text_manga", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10612, 26),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16884, 34)
      ))
    }

/**
 * 39 bytes at 10505 in en and 55 at 16745 in the default file.
 */
internal val Res.string.text_manga_list: StringResource by lazy {
      StringResource("string:text_manga_list", "text_manga_list", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10505, 39),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16745, 55)
      ))
    }

/**
 * Placed after text_mangakas in the files (10579 after 10545), although it is declared before it.
 */
internal val Res.string.text_mangaka: StringResource by lazy {
      StringResource("string:text_mangaka", "text_mangaka", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10579, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16843, 40)
      ))
    }

/**
 * 33 bytes at 10545 in en and 41 at 16801 in the default file.
 */
internal val Res.string.text_mangakas: StringResource by lazy {
      StringResource("string:text_mangakas", "text_mangakas", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10545, 33),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16801, 41)
      ))
    }

/**
 * 32 bytes at 10639 in en and 44 at 16919 in the default file.
 */
internal val Res.string.text_members: StringResource by lazy {
      StringResource("string:text_members", "text_members", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10639, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16919, 44)
      ))
    }

/**
 * 34 bytes at 10672 in en and 38 at 16964 in the default file.
 */
internal val Res.string.text_minutes_short: StringResource by lazy {
      StringResource("string:text_minutes_short", "text_minutes_short", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10672, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16964, 38)
      ))
    }

/**
 * text_news_one occupies en 10707 to 10743, so this entry starts at 10745. The default file has
 * the same order, with 17003 and then 17045.
 */
internal val Res.string.text_news: StringResource by lazy {
      StringResource("string:text_news", "text_news", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10745, 25),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17045, 37)
      ))
    }

/**
 * 37 bytes in en and 41 in the default file.
 */
internal val Res.string.text_news_one: StringResource by lazy {
      StringResource("string:text_news_one", "text_news_one", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10707, 37),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17003, 41)
      ))
    }

/**
 * 75 bytes at 10771 in en and 131 at 17083 in the default file.
 */
internal val Res.string.text_no_browser: StringResource by lazy {
      StringResource("string:text_no_browser", "text_no_browser", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10771, 75),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17083, 131)
      ))
    }

/**
 * 40 bytes at 10847 in en and 60 at 17215 in the default file.
 */
internal val Res.string.text_no_messages: StringResource by lazy {
      StringResource("string:text_no_messages", "text_no_messages", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10847, 40),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17215, 60)
      ))
    }

/**
 * 46 bytes at 10888 in en and 58 at 17276 in the default file.
 */
internal val Res.string.text_notifications: StringResource by lazy {
      StringResource("string:text_notifications", "text_notifications", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10888, 46),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17276, 58)
      ))
    }

/**
 * 46 bytes at 10935 in en and 70 at 17335 in the default file.
 */
internal val Res.string.text_official_site: StringResource by lazy {
      StringResource("string:text_official_site", "text_official_site", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10935, 46),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17335, 70)
      ))
    }

/**
 * 33 bytes at 10982 in en and 37 at 17406 in the default file.
 */
internal val Res.string.text_offtopic: StringResource by lazy {
      StringResource("string:text_offtopic", "text_offtopic", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 10982, 33),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17406, 37)
      ))
    }

/**
 * 48 bytes at 11016 in en and 76 at 17444 in the default file.
 */
internal val Res.string.text_open_in_browser: StringResource by lazy {
      StringResource("string:text_open_in_browser", "text_open_in_browser", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11016, 48),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17444, 76)
      ))
    }

/**
 * 27 bytes at 11065 in en and 35 at 17521 in the default file.
 */
internal val Res.string.text_others: StringResource by lazy {
      StringResource("string:text_others", "text_others", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11065, 27),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17521, 35)
      ))
    }

/**
 * 32 bytes at 11093 in en and 40 at 17557 in the default file.
 */
internal val Res.string.text_palette: StringResource by lazy {
      StringResource("string:text_palette", "text_palette", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11093, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17557, 40)
      ))
    }

/**
 * 58 bytes at 11126 in en and 86 at 17598 in the default file.
 */
internal val Res.string.text_password_optional: StringResource by lazy {
      StringResource("string:text_password_optional", "text_password_optional", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11126, 58),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17598, 86)
      ))
    }

/**
 * 42 bytes at 11185 in en and 74 at 17685 in the default file.
 */
internal val Res.string.text_pay_attention: StringResource by lazy {
      StringResource("string:text_pay_attention", "text_pay_attention", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11185, 42),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17685, 74)
      ))
    }

/**
 * En 11228 plus 27 ends at 11254, and text_pictures follows at 11256.
 */
internal val Res.string.text_people: StringResource by lazy {
      StringResource("string:text_people", "text_people", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11228, 27),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17760, 47)
      ))
    }

/**
 * text_pictures (11256, 33 bytes) ends at 11288, so this singular entry starts at 11290. The
 * default file shows the same order, with 17808 and then 17854.
 */
internal val Res.string.text_picture: StringResource by lazy {
      StringResource("string:text_picture", "text_picture", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11290, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17854, 44)
      ))
    }

/**
 * Placed before text_picture in both files despite being declared after it.
 */
internal val Res.string.text_pictures: StringResource by lazy {
      StringResource("string:text_pictures", "text_pictures", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11256, 33),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17808, 45)
      ))
    }

/**
 * 25 bytes at 11323 in en and 29 at 17899 in the default file.
 */
internal val Res.string.text_port: StringResource by lazy {
      StringResource("string:text_port", "text_port", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11323, 25),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17899, 29)
      ))
    }

/**
 * 27 bytes at 11349 in en and 35 at 17929 in the default file.
 */
internal val Res.string.text_poster: StringResource by lazy {
      StringResource("string:text_poster", "text_poster", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11349, 27),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17929, 35)
      ))
    }

/**
 * 33 bytes at 11377 in en and 45 at 17965 in the default file.
 */
internal val Res.string.text_producer: StringResource by lazy {
      StringResource("string:text_producer", "text_producer", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11377, 33),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17965, 45)
      ))
    }

/**
 * Follows text_profile_closed in both files: en 11411 plus 51 ends at 11461, so this entry is at
 * 11463. The default file has 18011 and then 18075.
 */
internal val Res.string.text_profile: StringResource by lazy {
      StringResource("string:text_profile", "text_profile", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11463, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18075, 40)
      ))
    }

/**
 * 51 bytes in en and 63 in the default file.
 */
internal val Res.string.text_profile_closed: StringResource by lazy {
      StringResource("string:text_profile_closed", "text_profile_closed", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11411, 51),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18011, 63)
      ))
    }

/**
 * 26 bytes at 11496 in en and 34 at 18116 in the default file.
 */
internal val Res.string.text_proxy: StringResource by lazy {
      StringResource("string:text_proxy", "text_proxy", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11496, 26),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18116, 34)
      ))
    }

/**
 * 34 bytes at 11523 in en and 54 at 18151 in the default file.
 */
internal val Res.string.text_publisher: StringResource by lazy {
      StringResource("string:text_publisher", "text_publisher", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11523, 34),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18151, 54)
      ))
    }

/**
 * 41 bytes at 11558 in en and 57 at 18206 in the default file.
 */
internal val Res.string.text_quality_adaptive: StringResource by lazy {
      StringResource("string:text_quality_adaptive", "text_quality_adaptive", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11558, 41),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18206, 57)
      ))
    }

/**
 * 26 bytes at 11600 in en and 34 at 18264 in the default file.
 */
internal val Res.string.text_quote: StringResource by lazy {
      StringResource("string:text_quote", "text_quote", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11600, 26),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18264, 34)
      ))
    }

/**
 * 27 bytes at 11627 in en and 43 at 18299 in the default file.
 */
internal val Res.string.text_random: StringResource by lazy {
      StringResource("string:text_random", "text_random", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11627, 27),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18299, 43)
      ))
    }

/**
 * 35 bytes in both files (11655 and 18343). It ends at 11689 in en, before text_rate_chapters at
 * 11691.
 */
internal val Res.string.text_ranobe: StringResource by lazy {
      StringResource("string:text_ranobe", "text_ranobe", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11655, 35),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18343, 35)
      ))
    }

/**
 * Comes after text_rate_chapters in the files: en 11691 plus 38 ends at 11728, and this entry
 * starts at 11730. The default file has 18379 and then 18422.
 */
internal val Res.string.text_rate: StringResource by lazy {
      StringResource("string:text_rate", "text_rate", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11730, 25),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18422, 37)
      ))
    }

/**
 * 38 bytes in en and 42 in the default file.
 */
internal val Res.string.text_rate_chapters: StringResource by lazy {
      StringResource("string:text_rate_chapters", "text_rate_chapters", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11691, 38),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18379, 42)
      ))
    }

/**
 * 27 bytes at 11756 in en and 39 at 18460 in the default file.
 */
internal val Res.string.text_rating: StringResource by lazy {
      StringResource("string:text_rating", "text_rating", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11756, 27),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18460, 39)
      ))
    }

/**
 * 32 bytes at 11784 in en and 44 at 18500 in the default file.
 */
internal val Res.string.text_related: StringResource by lazy {
      StringResource("string:text_related", "text_related", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11784, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18500, 44)
      ))
    }

/**
 * 46 bytes at 11817 in en and 70 at 18545 in the default file.
 */
internal val Res.string.text_remove_friend: StringResource by lazy {
      StringResource("string:text_remove_friend", "text_remove_friend", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11817, 46),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18545, 70)
      ))
    }

/**
 * 51 bytes at 11864 in en and 79 at 18616 in the default file.
 */
internal val Res.string.text_repeat_the_loading: StringResource by lazy {
      StringResource("string:text_repeat_the_loading", "text_repeat_the_loading", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11864, 51),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18616, 79)
      ))
    }

/**
 * 49 bytes at 11916 in en and 81 at 18696 in the default file.
 */
internal val Res.string.text_rereading_format: StringResource by lazy {
      StringResource("string:text_rereading_format", "text_rereading_format", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11916, 49),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18696, 81)
      ))
    }

/**
 * En 11966 plus 35 ends at 12000, just before text_reviews at 12002.
 */
internal val Res.string.text_rereadings: StringResource by lazy {
      StringResource("string:text_rereadings", "text_rereadings", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 11966, 35),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18778, 67)
      ))
    }

/**
 * The last entry of this list in both files: en 12002 to 12033 and default 18846 to 18881. These
 * are the highest offsets used here.
 */
internal val Res.string.text_reviews: StringResource by lazy {
      StringResource("string:text_reviews", "text_reviews", setOf(
          ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 12002, 32),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18846, 36)
      ))
    }

/**
 * Reads all 100 properties and stores each one in the given map under its plain key. Each read
 * forces that property's lazy initializer, so after one call every StringResource in this list
 * exists. The function is itself marked with InternalResourceApi, so callers must opt in as well.
 * Put replaces any earlier value under the same key, so calling this on a map that already has
 * these keys overwrites them with the same instances. The put order has no effect on lookups.
 */
@InternalResourceApi
internal fun _collectCommonMainString2Resources(map: MutableMap<String, StringResource>) {
  // The map key matches the second StringResource argument, not the "string:"-prefixed id, so
  // lookups must use the plain key.
  map.put("text_change", Res.string.text_change)
  map.put("text_character", Res.string.text_character)
  map.put("text_characters", Res.string.text_characters)
  map.put("text_chronology", Res.string.text_chronology)
  map.put("text_clear", Res.string.text_clear)
  map.put("text_close", Res.string.text_close)
  map.put("text_clubs", Res.string.text_clubs)
  // The keys follow declaration order, so text_comment is stored before text_comments, although
  // the files hold the plural first.
  map.put("text_comment", Res.string.text_comment)
  map.put("text_comments", Res.string.text_comments)
  map.put("text_confirm", Res.string.text_confirm)
  map.put("text_confirm_add_friend", Res.string.text_confirm_add_friend)
  map.put("text_confirm_remove_friend", Res.string.text_confirm_remove_friend)
  map.put("text_copy_link", Res.string.text_copy_link)
  map.put("text_date_from", Res.string.text_date_from)
  map.put("text_date_till", Res.string.text_date_till)
  map.put("text_deathday", Res.string.text_deathday)
  map.put("text_delete", Res.string.text_delete)
  map.put("text_description", Res.string.text_description)
  map.put("text_dialogs", Res.string.text_dialogs)
  map.put("text_directly", Res.string.text_directly)
  map.put("text_dismiss", Res.string.text_dismiss)
  map.put("text_editing", Res.string.text_editing)
  map.put("text_empty", Res.string.text_empty)
  map.put("text_end_year", Res.string.text_end_year)
  map.put("text_enter_message", Res.string.text_enter_message)
  // The map entry does not depend on where text_episode sits in the files, which is after its
  // suffixed variants.
  map.put("text_episode", Res.string.text_episode)
  map.put("text_episode_duration", Res.string.text_episode_duration)
  map.put("text_episode_holder", Res.string.text_episode_holder)
  map.put("text_episode_next", Res.string.text_episode_next)
  map.put("text_episodes", Res.string.text_episodes)
  // As with the other keys, reading the property here forces its lazy initializer, so after this
  // put text_error's resource exists even if no screen has used it.
  map.put("text_error", Res.string.text_error)
  map.put("text_error_comment_create", Res.string.text_error_comment_create)
  map.put("text_error_loading", Res.string.text_error_loading)
  map.put("text_error_open_link", Res.string.text_error_open_link)
  map.put("text_explain_before_watch", Res.string.text_explain_before_watch)
  map.put("text_external_links", Res.string.text_external_links)
  map.put("text_favourite", Res.string.text_favourite)
  map.put("text_featured", Res.string.text_featured)
  map.put("text_filters", Res.string.text_filters)
  map.put("text_forward_to_browser", Res.string.text_forward_to_browser)
  map.put("text_forward_to_yggdrasil", Res.string.text_forward_to_yggdrasil)
  map.put("text_franchise", Res.string.text_franchise)
  map.put("text_friends", Res.string.text_friends)
  map.put("text_genres", Res.string.text_genres)
  map.put("text_history", Res.string.text_history)
  map.put("text_host", Res.string.text_host)
  map.put("text_image", Res.string.text_image)
  map.put("text_image_of", Res.string.text_image_of)
  map.put("text_in_lists", Res.string.text_in_lists)
  map.put("text_join_club", Res.string.text_join_club)
  map.put("text_kind", Res.string.text_kind)
  map.put("text_leave_club", Res.string.text_leave_club)
  map.put("text_links", Res.string.text_links)
  map.put("text_lists", Res.string.text_lists)
  map.put("text_loading", Res.string.text_loading)
  map.put("text_login", Res.string.text_login)
  map.put("text_login_to_animelib", Res.string.text_login_to_animelib)
  map.put("text_login_to_modify_lists", Res.string.text_login_to_modify_lists)
  map.put("text_mail", Res.string.text_mail)
  // Each key appears once in this function, so no put here replaces another from this same call.
  map.put("text_manga", Res.string.text_manga)
  map.put("text_manga_list", Res.string.text_manga_list)
  map.put("text_mangaka", Res.string.text_mangaka)
  map.put("text_mangakas", Res.string.text_mangakas)
  map.put("text_members", Res.string.text_members)
  map.put("text_minutes_short", Res.string.text_minutes_short)
  map.put("text_news", Res.string.text_news)
  map.put("text_news_one", Res.string.text_news_one)
  map.put("text_no_browser", Res.string.text_no_browser)
  map.put("text_no_messages", Res.string.text_no_messages)
  map.put("text_notifications", Res.string.text_notifications)
  map.put("text_official_site", Res.string.text_official_site)
  map.put("text_offtopic", Res.string.text_offtopic)
  map.put("text_open_in_browser", Res.string.text_open_in_browser)
  map.put("text_others", Res.string.text_others)
  map.put("text_palette", Res.string.text_palette)
  map.put("text_password_optional", Res.string.text_password_optional)
  map.put("text_pay_attention", Res.string.text_pay_attention)
  map.put("text_people", Res.string.text_people)
  map.put("text_picture", Res.string.text_picture)
  map.put("text_pictures", Res.string.text_pictures)
  map.put("text_port", Res.string.text_port)
  map.put("text_poster", Res.string.text_poster)
  map.put("text_producer", Res.string.text_producer)
  map.put("text_profile", Res.string.text_profile)
  map.put("text_profile_closed", Res.string.text_profile_closed)
  map.put("text_proxy", Res.string.text_proxy)
  map.put("text_publisher", Res.string.text_publisher)
  map.put("text_quality_adaptive", Res.string.text_quality_adaptive)
  map.put("text_quote", Res.string.text_quote)
  map.put("text_random", Res.string.text_random)
  map.put("text_ranobe", Res.string.text_ranobe)
  map.put("text_rate", Res.string.text_rate)
  map.put("text_rate_chapters", Res.string.text_rate_chapters)
  map.put("text_rating", Res.string.text_rating)
  map.put("text_related", Res.string.text_related)
  map.put("text_remove_friend", Res.string.text_remove_friend)
  map.put("text_repeat_the_loading", Res.string.text_repeat_the_loading)
  map.put("text_rereading_format", Res.string.text_rereading_format)
  map.put("text_rereadings", Res.string.text_rereadings)
  // The hundredth and final put; the count of puts matches the 100 properties declared above.
  map.put("text_reviews", Res.string.text_reviews)
}
