/*
 * Declares one lazily built StringResource per text key and registers them all by name in a map
 * that the caller supplies. Each resource links an id of the form "string:<key>" and a bare key to
 * a set of ResourceItem records. Each record names a string table file plus a byte offset and size
 * inside it: one file is for the English locale and one is the default with no qualifier. When
 * text is needed, the resources library picks the item whose qualifiers fit the running locale and
 * reads that byte range. Nothing is built until a property is first read, and
 * _collectCommonMainString0Resources reads every property. The file-level opt-in lets this code
 * use the constructors marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package talrano.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Path prefix shared by every ResourceItem below. Each path adds either "values-en/" or "values/"
 * and then the same file name. For example, the English item of app_name resolves to this prefix
 * followed by "values-en/strings.commonMain.cvr".
 */
private const val MD = "composeResources/talrano.composeapp.generated.resources/"

/**
 * The first read runs the lambda once and caches the result, and later reads return that same
 * StringResource. The English item covers bytes 268 to 295 (268 plus 28 bytes, minus one) of the
 * values-en file. The unqualified item covers 694 to 721 of the values file. Under a locale whose
 * language is not English, the English item's qualifier does not match, so the unqualified range
 * is read.
 */
public val Res.string.app_name: StringResource by lazy {
    // The second argument is the bare key, which _collectCommonMainString0Resources also uses as
    // the map key for this property. The first argument, the id, adds the "string:" prefix.
    // Keeping the key, the map key and the property name identical means that a name found in the
    // map leads to a resource whose own key matches it.
    StringResource("string:app_name", "app_name",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 268, 28),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 694, 28)
        ))
}

/**
 * This entry sits just before app_name in both tables. The English bytes 235 to 266 end one byte
 * short of app_name's offset 268, and the default bytes 661 to 692 end one byte short of 694. For
 * adjacent entries shown here, the next offset equals offset plus size plus one, which is a quick
 * check when a range is edited by hand.
 */
public val Res.string.app_name_rip: StringResource by lazy {
    StringResource("string:app_name_rip", "app_name_rip",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 235, 32),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 661, 32)
        ))
}

/**
 * These are the smallest ranges in this file, 13 bytes in each table: 297..309 in English and
 * 723..735 in the default table. The English range starts one byte after app_name's 268..295.
 */
public val Res.string.blank: StringResource by lazy {
    StringResource("string:blank", "blank",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 297, 13),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 723, 13)
        ))
}

/**
 * duration_D, duration_F and duration_S are stored back to back. In English they span 311..344,
 * 346..379 and 381..414; in the default table they span 737..778, 780..829 and 831..872. The
 * English sizes are all 34, while the default sizes are 42, 50 and 42. Each table therefore has
 * its own layout, and one offset of a property cannot be derived from the other.
 */
public val Res.string.duration_D: StringResource by lazy {
    StringResource("string:duration_D", "duration_D",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 311, 34),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 737, 42)
        ))
}

/**
 * The default item spans 780 plus 50 bytes, the largest of the three duration entries. It ends at
 * 829, so duration_S begins at 831.
 */
public val Res.string.duration_F: StringResource by lazy {
    StringResource("string:duration_F", "duration_F",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 346, 34),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 780, 50)
        ))
}

/**
 * English 381..414 and default 831..872. The English table continues at 416, while the next
 * default offset, 874, belongs to a key that has no English item.
 */
public val Res.string.duration_S: StringResource by lazy {
    StringResource("string:duration_S", "duration_S",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 381, 34),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 831, 42)
        ))
}

/**
 * Only an unqualified item is listed, so every locale, English included, reads the same bytes
 * 874..909 from the values file. An English variant would need a second ResourceItem with
 * LanguageQualifier("en") and its own range in the values-en file.
 */
public val Res.string.external_link_amazon: StringResource by lazy {
    StringResource("string:external_link_amazon", "external_link_amazon",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 874, 36)
        ))
}

/**
 * In the default table this range starts at 911, one past the end of the preceding default-only
 * entry (874 plus 36 is 910). In the English table, where that entry has no item, it starts at
 * 416, right after duration_S's 381..414. English offsets simply skip keys that lack an en item.
 */
public val Res.string.external_link_amediateka: StringResource by lazy {
    StringResource("string:external_link_amediateka", "external_link_amediateka",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 416, 48),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 911, 60)
        ))
}

/**
 * This is a default-only entry at 972..1009. Among the external_link entries, some carry an
 * English item and some do not, so that choice is made key by key, not by prefix.
 */
public val Res.string.external_link_anime_db: StringResource by lazy {
    StringResource("string:external_link_anime_db", "external_link_anime_db",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 972, 38)
        ))
}

public val Res.string.external_link_anime_news_network: StringResource by lazy {
    StringResource("string:external_link_anime_news_network", "external_link_anime_news_network",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1011, 64)
        ))
}

public val Res.string.external_link_crunchyroll: StringResource by lazy {
    StringResource("string:external_link_crunchyroll", "external_link_crunchyroll",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1076, 49)
        ))
}

public val Res.string.external_link_hidive: StringResource by lazy {
    StringResource("string:external_link_hidive", "external_link_hidive",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1126, 36)
        ))
}

public val Res.string.external_link_hulu: StringResource by lazy {
    StringResource("string:external_link_hulu", "external_link_hulu",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1163, 34)
        ))
}

/**
 * 29 English bytes at 465..493 against 33 default bytes at 1198..1230. The English range ends one
 * byte before the next English offset, 495.
 */
public val Res.string.external_link_ivi: StringResource by lazy {
    StringResource("string:external_link_ivi", "external_link_ivi",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 465, 29),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1198, 33)
        ))
}

public val Res.string.external_link_kage_project: StringResource by lazy {
    StringResource("string:external_link_kage_project", "external_link_kage_project",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1232, 50)
        ))
}

/**
 * Declared before the property below but stored after it in both tables. Its English offset 546
 * follows 495..544, and its default offset 1346 follows 1283..1344. Its name is a prefix of that
 * neighbour's name, the same arrangement as app_name after app_name_rip and kind_anime_tv after
 * kind_anime_tv_special. So offsets read in declaration order do not always rise.
 */
public val Res.string.external_link_kinopoisk: StringResource by lazy {
    StringResource("string:external_link_kinopoisk", "external_link_kinopoisk",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 546, 43),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1346, 55)
        ))
}

/**
 * English 495..544 and default 1283..1344, placed ahead of the property declared just above it.
 * The default range starts one byte after the preceding default-only entry's 1232..1281.
 */
public val Res.string.external_link_kinopoisk_hd: StringResource by lazy {
    StringResource("string:external_link_kinopoisk_hd", "external_link_kinopoisk_hd",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 495, 50),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1283, 62)
        ))
}

public val Res.string.external_link_mangachan: StringResource by lazy {
    StringResource("string:external_link_mangachan", "external_link_mangachan",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1402, 43)
        ))
}

public val Res.string.external_link_mangadex: StringResource by lazy {
    StringResource("string:external_link_mangadex", "external_link_mangadex",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1446, 42)
        ))
}

public val Res.string.external_link_mangafox: StringResource by lazy {
    StringResource("string:external_link_mangafox", "external_link_mangafox",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1489, 42)
        ))
}

public val Res.string.external_link_mangahub: StringResource by lazy {
    StringResource("string:external_link_mangahub", "external_link_mangahub",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1532, 42)
        ))
}

public val Res.string.external_link_mangalib: StringResource by lazy {
    StringResource("string:external_link_mangalib", "external_link_mangalib",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1575, 42)
        ))
}

public val Res.string.external_link_mangaupdates: StringResource by lazy {
    StringResource("string:external_link_mangaupdates", "external_link_mangaupdates",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1618, 50)
        ))
}

public val Res.string.external_link_myanimelist: StringResource by lazy {
    StringResource("string:external_link_myanimelist", "external_link_myanimelist",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1669, 49)
        ))
}

public val Res.string.external_link_netflix: StringResource by lazy {
    StringResource("string:external_link_netflix", "external_link_netflix",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1719, 41)
        ))
}

public val Res.string.external_link_novel_tl: StringResource by lazy {
    StringResource("string:external_link_novel_tl", "external_link_novel_tl",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1761, 42)
        ))
}

public val Res.string.external_link_novelupdates: StringResource by lazy {
    StringResource("string:external_link_novelupdates", "external_link_novelupdates",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1804, 54)
        ))
}

/**
 * English 590..648 and default 1859..1937, which are 59 and 79 bytes. The English item applies
 * only when the locale's language is English; any other language reads the unqualified range.
 */
public val Res.string.external_link_official_site: StringResource by lazy {
    StringResource("string:external_link_official_site", "external_link_official_site",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 590, 59),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1859, 79)
        ))
}

public val Res.string.external_link_okko: StringResource by lazy {
    StringResource("string:external_link_okko", "external_link_okko",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1939, 34)
        ))
}

public val Res.string.external_link_ranobelib: StringResource by lazy {
    StringResource("string:external_link_ranobelib", "external_link_ranobelib",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1974, 43)
        ))
}

public val Res.string.external_link_readmanga: StringResource by lazy {
    StringResource("string:external_link_readmanga", "external_link_readmanga",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2018, 43)
        ))
}

public val Res.string.external_link_remanga: StringResource by lazy {
    StringResource("string:external_link_remanga", "external_link_remanga",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2062, 41)
        ))
}

public val Res.string.external_link_ruranobe: StringResource by lazy {
    StringResource("string:external_link_ruranobe", "external_link_ruranobe",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2104, 42)
        ))
}

/**
 * English 650..688 and default 2147..2197. The English offsets from 235 up to this entry form one
 * unbroken chain with one-byte gaps, so a wrong size anywhere in it shows up as a mismatch with
 * the next offset.
 */
public val Res.string.external_link_shiki: StringResource by lazy {
    StringResource("string:external_link_shiki", "external_link_shiki",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 650, 39),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2147, 51)
        ))
}

public val Res.string.external_link_smotret_anime: StringResource by lazy {
    StringResource("string:external_link_smotret_anime", "external_link_smotret_anime",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2199, 47)
        ))
}

public val Res.string.external_link_twitter: StringResource by lazy {
    StringResource("string:external_link_twitter", "external_link_twitter",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2247, 41)
        ))
}

/**
 * English 690..732 and default 2289..2343. The next English entry, kind_anime_cm, starts at 734,
 * one past 733.
 */
public val Res.string.external_link_wikipedia: StringResource by lazy {
    StringResource("string:external_link_wikipedia", "external_link_wikipedia",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 690, 43),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2289, 55)
        ))
}

public val Res.string.external_link_wink: StringResource by lazy {
    StringResource("string:external_link_wink", "external_link_wink",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2345, 34)
        ))
}

public val Res.string.external_link_world_art: StringResource by lazy {
    StringResource("string:external_link_world_art", "external_link_world_art",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2380, 43)
        ))
}

/**
 * Last external_link entry, default-only at 2424..2464. The default table resumes with
 * kind_anime_cm at 2466.
 */
public val Res.string.external_link_youtube: StringResource by lazy {
    StringResource("string:external_link_youtube", "external_link_youtube",
        setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2424, 41)
        ))
}

/**
 * The offsets 14795 (English, 59 bytes) and 22875 (default, 83 bytes) lie far beyond every other
 * range here. The other ranges end before 2912 in English and before 5380 in the default table.
 * This property is declared between the external_link and kind_anime groups, but its stored
 * position is unrelated to that, because lookup uses only its own offset and size.
 */
public val Res.string.headline_application_choose: StringResource by lazy {
    StringResource("string:headline_application_choose", "headline_application_choose",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 14795, 59),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22875, 83)
        ))
}

/**
 * First of the kind_anime group: English 734..758 and default 2466..2506, which are 25 and 41
 * bytes.
 */
public val Res.string.kind_anime_cm: StringResource by lazy {
    StringResource("string:kind_anime_cm", "kind_anime_cm",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 734, 25),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2466, 41)
        ))
}

public val Res.string.kind_anime_movie: StringResource by lazy {
    StringResource("string:kind_anime_movie", "kind_anime_movie",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 760, 32),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2508, 40)
        ))
}

public val Res.string.kind_anime_music: StringResource by lazy {
    StringResource("string:kind_anime_music", "kind_anime_music",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 793, 32),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2549, 36)
        ))
}

/**
 * kind_anime_ona and kind_anime_ova both have 26-byte ranges in both tables. In English they are
 * 826..851 and 853..878; in the default table they are 2586..2611 and 2613..2638. Equal sizes
 * across the two languages do occur.
 */
public val Res.string.kind_anime_ona: StringResource by lazy {
    StringResource("string:kind_anime_ona", "kind_anime_ona",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 826, 26),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2586, 26)
        ))
}

public val Res.string.kind_anime_ova: StringResource by lazy {
    StringResource("string:kind_anime_ova", "kind_anime_ova",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 853, 26),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2613, 26)
        ))
}

/**
 * English 880..904 is 25 bytes, and default 2640..2688 is 49 bytes. This 24-byte difference is the
 * largest between the two languages in the kind_anime group.
 */
public val Res.string.kind_anime_pv: StringResource by lazy {
    StringResource("string:kind_anime_pv", "kind_anime_pv",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 880, 25),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2640, 49)
        ))
}

public val Res.string.kind_anime_special: StringResource by lazy {
    StringResource("string:kind_anime_special", "kind_anime_special",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 906, 38),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2690, 54)
        ))
}

/**
 * Stored last of the kind_anime_tv family in both tables. English 1090 follows
 * kind_anime_tv_special's 1044..1088, and default 2946 follows 2884..2944. The suffixed keys come
 * earlier, with kind_anime_tv_13, _24 and _48 at 945, 978 and 1011 in English.
 */
public val Res.string.kind_anime_tv: StringResource by lazy {
    StringResource("string:kind_anime_tv", "kind_anime_tv",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1090, 33),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2946, 41)
        ))
}

/**
 * kind_anime_tv_13, _24 and _48 each take 32 English bytes, at 945, 978 and 1011. Each offset is
 * 33 past the previous one: 32 bytes plus the one-byte gap. Their default ranges are 48, 44 and 44
 * bytes at 2745, 2794 and 2839.
 */
public val Res.string.kind_anime_tv_13: StringResource by lazy {
    StringResource("string:kind_anime_tv_13", "kind_anime_tv_13",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 945, 32),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2745, 48)
        ))
}

public val Res.string.kind_anime_tv_24: StringResource by lazy {
    StringResource("string:kind_anime_tv_24", "kind_anime_tv_24",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 978, 32),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2794, 44)
        ))
}

public val Res.string.kind_anime_tv_48: StringResource by lazy {
    StringResource("string:kind_anime_tv_48", "kind_anime_tv_48",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1011, 32),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2839, 44)
        ))
}

/**
 * English 1044..1088 and default 2884..2944. In both tables, kind_anime_tv follows this entry
 * directly.
 */
public val Res.string.kind_anime_tv_special: StringResource by lazy {
    StringResource("string:kind_anime_tv_special", "kind_anime_tv_special",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1044, 45),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2884, 61)
        ))
}

/**
 * English 1124 and default 2988 each start one byte after kind_anime_tv's ranges end (1090 plus 33
 * is 1123, and 2946 plus 41 is 2987). The kind_manga entries are therefore stored after the whole
 * kind_anime group rather than mixed into it.
 */
public val Res.string.kind_manga_doujin: StringResource by lazy {
    StringResource("string:kind_manga_doujin", "kind_manga_doujin",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1124, 37),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2988, 49)
        ))
}

public val Res.string.kind_manga_manga: StringResource by lazy {
    StringResource("string:kind_manga_manga", "kind_manga_manga",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1162, 32),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3038, 40)
        ))
}

public val Res.string.kind_manga_manhua: StringResource by lazy {
    StringResource("string:kind_manga_manhua", "kind_manga_manhua",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1195, 33),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3079, 45)
        ))
}

public val Res.string.kind_manga_manhwa: StringResource by lazy {
    StringResource("string:kind_manga_manhwa", "kind_manga_manhwa",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1229, 33),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3125, 41)
        ))
}

public val Res.string.kind_manga_one_shot: StringResource by lazy {
    StringResource("string:kind_manga_one_shot", "kind_manga_one_shot",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1263, 39),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3167, 43)
        ))
}

/**
 * The same size, 47 bytes, in both tables: 1303..1349 in English and 3211..3257 in the default
 * table. The offsets differ because each table is packed from its own earlier entries.
 */
public val Res.string.kind_ranobe_light_novel: StringResource by lazy {
    StringResource("string:kind_ranobe_light_novel", "kind_ranobe_light_novel",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1303, 47),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3211, 47)
        ))
}

/**
 * Last kind entry: English 1351..1383 and default 3259..3303. order_aired_on then starts at 1385
 * and 3305.
 */
public val Res.string.kind_ranobe_novel: StringResource by lazy {
    StringResource("string:kind_ranobe_novel", "kind_ranobe_novel",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1351, 33),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3259, 45)
        ))
}

/**
 * First of the order entries: English 1385..1426 and default 3305..3362.
 */
public val Res.string.order_aired_on: StringResource by lazy {
    StringResource("string:order_aired_on", "order_aired_on",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1385, 42),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3305, 58)
        ))
}

public val Res.string.order_chapters: StringResource by lazy {
    StringResource("string:order_chapters", "order_chapters",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1428, 38),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3364, 46)
        ))
}

/**
 * Declared before its _asc and _desc variants but stored after them. English 1574 follows
 * order_created_at_desc's 1520..1572, and default 3566 follows 3488..3564.
 */
public val Res.string.order_created_at: StringResource by lazy {
    StringResource("string:order_created_at", "order_created_at",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1574, 44),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3566, 64)
        ))
}

/**
 * English 1467..1518 and default 3411..3486, which are 52 and 76 bytes. The entry comes right
 * after order_chapters: 1428 plus 38 is 1466, and 3364 plus 46 is 3410.
 */
public val Res.string.order_created_at_asc: StringResource by lazy {
    StringResource("string:order_created_at_asc", "order_created_at_asc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1467, 52),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3411, 76)
        ))
}

/**
 * English 1520..1572 and default 3488..3564. In storage order it sits between _asc and the plain
 * order_created_at.
 */
public val Res.string.order_created_at_desc: StringResource by lazy {
    StringResource("string:order_created_at_desc", "order_created_at_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1520, 53),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3488, 77)
        ))
}

public val Res.string.order_episodes: StringResource by lazy {
    StringResource("string:order_episodes", "order_episodes",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1619, 38),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3631, 50)
        ))
}

/**
 * Stored after order_id_desc in both tables. English 1692 is 1658 plus 33 plus one, and default
 * 3720 is 3682 plus 37 plus one.
 */
public val Res.string.order_id: StringResource by lazy {
    StringResource("string:order_id", "order_id",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1692, 28),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3720, 32)
        ))
}

public val Res.string.order_id_desc: StringResource by lazy {
    StringResource("string:order_id_desc", "order_id_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1658, 33),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3682, 37)
        ))
}

/**
 * English 1721..1750 and default 3753..3790. Each range starts one byte after order_id ends.
 */
public val Res.string.order_kind: StringResource by lazy {
    StringResource("string:order_kind", "order_kind",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1721, 30),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3753, 38)
        ))
}

public val Res.string.order_name: StringResource by lazy {
    StringResource("string:order_name", "order_name",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1752, 30),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3792, 46)
        ))
}

public val Res.string.order_popularity: StringResource by lazy {
    StringResource("string:order_popularity", "order_popularity",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1783, 44),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3839, 64)
        ))
}

public val Res.string.order_random: StringResource by lazy {
    StringResource("string:order_random", "order_random",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1828, 28),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3904, 44)
        ))
}

public val Res.string.order_ranked: StringResource by lazy {
    StringResource("string:order_ranked", "order_ranked",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1857, 32),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3949, 48)
        ))
}

public val Res.string.order_status: StringResource by lazy {
    StringResource("string:order_status", "order_status",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1890, 32),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3998, 48)
        ))
}

/**
 * The plain key again follows its suffixed variants. In English, order_updated_at_asc at
 * 1923..1978 and order_updated_at_desc at 1980..2036 come before 2038..2081. In the default table,
 * 4047..4126 and 4128..4208 come before 4210..4281.
 */
public val Res.string.order_updated_at: StringResource by lazy {
    StringResource("string:order_updated_at", "order_updated_at",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2038, 44),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4210, 72)
        ))
}

/**
 * English 1923..1978 starts one byte after order_status ends at 1921 (1890 plus 32). Default
 * 4047..4126 likewise follows 3998..4045.
 */
public val Res.string.order_updated_at_asc: StringResource by lazy {
    StringResource("string:order_updated_at_asc", "order_updated_at_asc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1923, 56),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4047, 80)
        ))
}

/**
 * 57 English bytes and 81 default bytes, the largest ranges among the order entries in each table.
 */
public val Res.string.order_updated_at_desc: StringResource by lazy {
    StringResource("string:order_updated_at_desc", "order_updated_at_desc",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1980, 57),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4128, 81)
        ))
}

/**
 * First origin entry. English 2083 and default 4283 begin one byte after order_updated_at's ranges
 * end at 2081 and 4281.
 */
public val Res.string.origin_book: StringResource by lazy {
    StringResource("string:origin_book", "origin_book",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2083, 27),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4283, 35)
        ))
}

public val Res.string.origin_card_game: StringResource by lazy {
    StringResource("string:origin_card_game", "origin_card_game",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2111, 36),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4319, 60)
        ))
}

/**
 * Equal 46-byte ranges in both tables, 2148..2193 and 4380..4425. origin_light_novel likewise uses
 * 42 bytes in each table.
 */
public val Res.string.origin_four_koma_manga: StringResource by lazy {
    StringResource("string:origin_four_koma_manga", "origin_four_koma_manga",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2148, 46),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4380, 46)
        ))
}

public val Res.string.origin_game: StringResource by lazy {
    StringResource("string:origin_game", "origin_game",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2195, 27),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4427, 31)
        ))
}

public val Res.string.origin_light_novel: StringResource by lazy {
    StringResource("string:origin_light_novel", "origin_light_novel",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2223, 42),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4459, 42)
        ))
}

public val Res.string.origin_manga: StringResource by lazy {
    StringResource("string:origin_manga", "origin_manga",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2266, 28),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4502, 36)
        ))
}

public val Res.string.origin_mixed_media: StringResource by lazy {
    StringResource("string:origin_mixed_media", "origin_mixed_media",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2295, 42),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4539, 58)
        ))
}

public val Res.string.origin_music: StringResource by lazy {
    StringResource("string:origin_music", "origin_music",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2338, 28),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4598, 36)
        ))
}

public val Res.string.origin_novel: StringResource by lazy {
    StringResource("string:origin_novel", "origin_novel",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2367, 28),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4635, 40)
        ))
}

public val Res.string.origin_original: StringResource by lazy {
    StringResource("string:origin_original", "origin_original",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2396, 35),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4676, 47)
        ))
}

public val Res.string.origin_other: StringResource by lazy {
    StringResource("string:origin_other", "origin_other",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2432, 28),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4724, 36)
        ))
}

public val Res.string.origin_picture_book: StringResource by lazy {
    StringResource("string:origin_picture_book", "origin_picture_book",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2461, 43),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4761, 75)
        ))
}

public val Res.string.origin_radio: StringResource by lazy {
    StringResource("string:origin_radio", "origin_radio",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2505, 28),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4837, 36)
        ))
}

/**
 * English 2534..2567 and default 4874..4923. Like every origin entry here, it has both an English
 * and a default item, so under an English locale no origin key falls back to the default bytes.
 */
public val Res.string.origin_unknown: StringResource by lazy {
    StringResource("string:origin_unknown", "origin_unknown",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2534, 34),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4874, 50)
        ))
}

public val Res.string.origin_visual_novel: StringResource by lazy {
    StringResource("string:origin_visual_novel", "origin_visual_novel",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2569, 43),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4925, 75)
        ))
}

public val Res.string.origin_web_manga: StringResource by lazy {
    StringResource("string:origin_web_manga", "origin_web_manga",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2613, 36),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5001, 48)
        ))
}

/**
 * Last origin entry: English 2650..2685 and default 5050..5101. palette_default starts at 2687 and
 * 5103.
 */
public val Res.string.origin_web_novel: StringResource by lazy {
    StringResource("string:origin_web_novel", "origin_web_novel",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2650, 36),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5050, 52)
        ))
}

/**
 * First palette entry, 35 English bytes and 55 default bytes, at 2687 and 5103.
 */
public val Res.string.palette_default: StringResource by lazy {
    StringResource("string:palette_default", "palette_default",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2687, 35),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5103, 55)
        ))
}

/**
 * 30 bytes in each table: 2723..2752 in English and 5159..5188 in the default table.
 */
public val Res.string.palette_forest: StringResource by lazy {
    StringResource("string:palette_forest", "palette_forest",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2723, 30),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5159, 30)
        ))
}

public val Res.string.palette_graphite: StringResource by lazy {
    StringResource("string:palette_graphite", "palette_graphite",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2754, 36),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5190, 40)
        ))
}

/**
 * English 2791..2819 and default 5231..5263. palette_ocean follows at 2821 and 5265.
 */
public val Res.string.palette_night: StringResource by lazy {
    StringResource("string:palette_night", "palette_night",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2791, 29),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5231, 33)
        ))
}

public val Res.string.palette_ocean: StringResource by lazy {
    StringResource("string:palette_ocean", "palette_ocean",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2821, 29),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5265, 37)
        ))
}

public val Res.string.palette_sakura: StringResource by lazy {
    StringResource("string:palette_sakura", "palette_sakura",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2851, 30),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5303, 38)
        ))
}

/**
 * Highest ranges in this file for both tables: English 2882..2911 and default 5342..5379.
 */
public val Res.string.palette_sunset: StringResource by lazy {
    StringResource("string:palette_sunset", "palette_sunset",
        setOf(
            ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2882, 30),
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5342, 38)
        ))
}

/**
 * Fills the given map from key to StringResource with 101 puts, one per property declared above.
 * Reading each Res.string property forces its lazy initializer, so after one call every
 * StringResource in this file exists, and a later call puts the same cached objects again.
 * MutableMap.put replaces any value already stored under a key, so caller entries with these names
 * are overwritten. Callers of this function must opt in to InternalResourceApi as well.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
    // Map keys are the bare names without the "string:" prefix. They match the second
    // StringResource argument, not the id.
    map.put("app_name", Res.string.app_name)
    map.put("app_name_rip", Res.string.app_name_rip)
    map.put("blank", Res.string.blank)
    map.put("duration_D", Res.string.duration_D)
    map.put("duration_F", Res.string.duration_F)
    map.put("duration_S", Res.string.duration_S)
    map.put("external_link_amazon", Res.string.external_link_amazon)
    map.put("external_link_amediateka", Res.string.external_link_amediateka)
    map.put("external_link_anime_db", Res.string.external_link_anime_db)
    map.put("external_link_anime_news_network", Res.string.external_link_anime_news_network)
    map.put("external_link_crunchyroll", Res.string.external_link_crunchyroll)
    map.put("external_link_hidive", Res.string.external_link_hidive)
    map.put("external_link_hulu", Res.string.external_link_hulu)
    map.put("external_link_ivi", Res.string.external_link_ivi)
    map.put("external_link_kage_project", Res.string.external_link_kage_project)
    // The puts follow declaration order, not storage order in the string tables, and the order has
    // no effect on which bytes each resource reads.
    map.put("external_link_kinopoisk", Res.string.external_link_kinopoisk)
    map.put("external_link_kinopoisk_hd", Res.string.external_link_kinopoisk_hd)
    map.put("external_link_mangachan", Res.string.external_link_mangachan)
    map.put("external_link_mangadex", Res.string.external_link_mangadex)
    map.put("external_link_mangafox", Res.string.external_link_mangafox)
    map.put("external_link_mangahub", Res.string.external_link_mangahub)
    map.put("external_link_mangalib", Res.string.external_link_mangalib)
    map.put("external_link_mangaupdates", Res.string.external_link_mangaupdates)
    map.put("external_link_myanimelist", Res.string.external_link_myanimelist)
    map.put("external_link_netflix", Res.string.external_link_netflix)
    map.put("external_link_novel_tl", Res.string.external_link_novel_tl)
    map.put("external_link_novelupdates", Res.string.external_link_novelupdates)
    map.put("external_link_official_site", Res.string.external_link_official_site)
    map.put("external_link_okko", Res.string.external_link_okko)
    map.put("external_link_ranobelib", Res.string.external_link_ranobelib)
    map.put("external_link_readmanga", Res.string.external_link_readmanga)
    map.put("external_link_remanga", Res.string.external_link_remanga)
    map.put("external_link_ruranobe", Res.string.external_link_ruranobe)
    map.put("external_link_shiki", Res.string.external_link_shiki)
    map.put("external_link_smotret_anime", Res.string.external_link_smotret_anime)
    map.put("external_link_twitter", Res.string.external_link_twitter)
    map.put("external_link_wikipedia", Res.string.external_link_wikipedia)
    map.put("external_link_wink", Res.string.external_link_wink)
    map.put("external_link_world_art", Res.string.external_link_world_art)
    map.put("external_link_youtube", Res.string.external_link_youtube)
    // This key is registered like any other even though its byte ranges lie far past the rest; the
    // map holds only the StringResource, not the offsets.
    map.put("headline_application_choose", Res.string.headline_application_choose)
    map.put("kind_anime_cm", Res.string.kind_anime_cm)
    map.put("kind_anime_movie", Res.string.kind_anime_movie)
    map.put("kind_anime_music", Res.string.kind_anime_music)
    map.put("kind_anime_ona", Res.string.kind_anime_ona)
    map.put("kind_anime_ova", Res.string.kind_anime_ova)
    map.put("kind_anime_pv", Res.string.kind_anime_pv)
    map.put("kind_anime_special", Res.string.kind_anime_special)
    // Keys that are prefixes of other keys, such as kind_anime_tv here and kind_anime_tv_13 below,
    // are distinct map keys, so neither put replaces the other.
    map.put("kind_anime_tv", Res.string.kind_anime_tv)
    map.put("kind_anime_tv_13", Res.string.kind_anime_tv_13)
    map.put("kind_anime_tv_24", Res.string.kind_anime_tv_24)
    map.put("kind_anime_tv_48", Res.string.kind_anime_tv_48)
    map.put("kind_anime_tv_special", Res.string.kind_anime_tv_special)
    map.put("kind_manga_doujin", Res.string.kind_manga_doujin)
    map.put("kind_manga_manga", Res.string.kind_manga_manga)
    map.put("kind_manga_manhua", Res.string.kind_manga_manhua)
    map.put("kind_manga_manhwa", Res.string.kind_manga_manhwa)
    map.put("kind_manga_one_shot", Res.string.kind_manga_one_shot)
    map.put("kind_ranobe_light_novel", Res.string.kind_ranobe_light_novel)
    map.put("kind_ranobe_novel", Res.string.kind_ranobe_novel)
    map.put("order_aired_on", Res.string.order_aired_on)
    map.put("order_chapters", Res.string.order_chapters)
    map.put("order_created_at", Res.string.order_created_at)
    map.put("order_created_at_asc", Res.string.order_created_at_asc)
    map.put("order_created_at_desc", Res.string.order_created_at_desc)
    map.put("order_episodes", Res.string.order_episodes)
    // order_id is stored after order_id_desc in the string tables but is put before it here; each
    // key still reaches its own resource.
    map.put("order_id", Res.string.order_id)
    map.put("order_id_desc", Res.string.order_id_desc)
    map.put("order_kind", Res.string.order_kind)
    map.put("order_name", Res.string.order_name)
    map.put("order_popularity", Res.string.order_popularity)
    map.put("order_random", Res.string.order_random)
    map.put("order_ranked", Res.string.order_ranked)
    map.put("order_status", Res.string.order_status)
    map.put("order_updated_at", Res.string.order_updated_at)
    map.put("order_updated_at_asc", Res.string.order_updated_at_asc)
    map.put("order_updated_at_desc", Res.string.order_updated_at_desc)
    map.put("origin_book", Res.string.origin_book)
    map.put("origin_card_game", Res.string.origin_card_game)
    map.put("origin_four_koma_manga", Res.string.origin_four_koma_manga)
    map.put("origin_game", Res.string.origin_game)
    map.put("origin_light_novel", Res.string.origin_light_novel)
    map.put("origin_manga", Res.string.origin_manga)
    map.put("origin_mixed_media", Res.string.origin_mixed_media)
    map.put("origin_music", Res.string.origin_music)
    map.put("origin_novel", Res.string.origin_novel)
    map.put("origin_original", Res.string.origin_original)
    map.put("origin_other", Res.string.origin_other)
    map.put("origin_picture_book", Res.string.origin_picture_book)
    map.put("origin_radio", Res.string.origin_radio)
    map.put("origin_unknown", Res.string.origin_unknown)
    map.put("origin_visual_novel", Res.string.origin_visual_novel)
    map.put("origin_web_manga", Res.string.origin_web_manga)
    map.put("origin_web_novel", Res.string.origin_web_novel)
    // The palette keys are the last group registered. palette_default is an ordinary key to this
    // function and gets no special treatment.
    map.put("palette_default", Res.string.palette_default)
    map.put("palette_forest", Res.string.palette_forest)
    map.put("palette_graphite", Res.string.palette_graphite)
    map.put("palette_night", Res.string.palette_night)
    map.put("palette_ocean", Res.string.palette_ocean)
    map.put("palette_sakura", Res.string.palette_sakura)
    // Last put. The function returns Unit, so callers see the result only through the map they
    // passed in.
    map.put("palette_sunset", Res.string.palette_sunset)
}
