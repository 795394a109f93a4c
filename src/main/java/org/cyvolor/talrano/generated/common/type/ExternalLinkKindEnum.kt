/*
 * Maps the ExternalLinkKindEnum schema values, the kinds of external link, to Kotlin entries, with
 * UNKNOWN__ last as the fallback for strings the client does not know. The EnumType descriptor
 * names the thirty-four known values for Apollo, knownEntries derives the same set by dropping the
 * last entry, and safeValueOf converts a raw string into an entry. These three lists are kept
 * separately, so a value added to only one of them would be missing from the descriptor or would
 * decode as UNKNOWN__.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.EnumType

enum class ExternalLinkKindEnum(val rawValue: String) {
    official_site("official_site"),
    wikipedia("wikipedia"),
    anime_news_network("anime_news_network"),
    myanimelist("myanimelist"),
    anime_db("anime_db"),
    world_art("world_art"),
    kinopoisk("kinopoisk"),
    kage_project("kage_project"),
    twitter("twitter"),
    smotret_anime("smotret_anime"),
    shiki("shiki"),
    amediateka("amediateka"),
    crunchyroll("crunchyroll"),
    amazon("amazon"),
    hidive("hidive"),
    hulu("hulu"),
    ivi("ivi"),
    /**
     * Its own value, not a variant of kinopoisk: safeValueOf matches whole strings, so
     * "kinopoisk_hd" never resolves to kinopoisk.
     */
    kinopoisk_hd("kinopoisk_hd"),
    wink("wink"),
    netflix("netflix"),
    okko("okko"),
    youtube("youtube"),
    remanga("remanga"),
    mangalib("mangalib"),
    mangaupdates("mangaupdates"),
    readmanga("readmanga"),
    mangadex("mangadex"),
    mangafox("mangafox"),
    mangachan("mangachan"),
    mangahub("mangahub"),
    novel_tl("novel_tl"),
    ruranobe("ruranobe"),
    ranobelib("ranobelib"),
    novelupdates("novelupdates"),

    /**
     * Must stay the last entry, because knownEntries removes the final element by position, not by
     * name.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "ExternalLinkKindEnum",
            values = listOf("official_site", "wikipedia", "anime_news_network", "myanimelist", "anime_db", "world_art", "kinopoisk", "kage_project", "twitter", "smotret_anime", "shiki", "amediateka", "crunchyroll", "amazon", "hidive", "hulu", "ivi", "kinopoisk_hd", "wink", "netflix", "okko", "youtube", "remanga", "mangalib", "mangaupdates", "readmanga", "mangadex", "mangafox", "mangachan", "mangahub", "novel_tl", "ruranobe", "ranobelib", "novelupdates")
        )

        // Every entry except the trailing UNKNOWN__
        val knownEntries: List<ExternalLinkKindEnum>
            get() = entries.subList(0, entries.size - 1)

        /**
         * Builds a new 34-element array on each call from knownEntries, which is subList(0, 34) of
         * the 35 entries.
         */
        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<ExternalLinkKindEnum> = knownEntries.toTypedArray()

        /**
         * The branches follow no particular order, which is harmless since each compares the whole
         * string; "Netflix", "" or "UNKNOWN__" all reach the else branch and give UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ExternalLinkKindEnum = when (rawValue) {
            "mangaupdates" -> mangaupdates
            "kinopoisk_hd" -> kinopoisk_hd
            "amazon" -> amazon
            "hidive" -> hidive
            "anime_news_network" -> anime_news_network
            "novelupdates" -> novelupdates
            "official_site" -> official_site
            "readmanga" -> readmanga
            "youtube" -> youtube
            "twitter" -> twitter
            "anime_db" -> anime_db
            "ranobelib" -> ranobelib
            "kage_project" -> kage_project
            "mangachan" -> mangachan
            "crunchyroll" -> crunchyroll
            "ivi" -> ivi
            "hulu" -> hulu
            "okko" -> okko
            "wink" -> wink
            "shiki" -> shiki
            "mangadex" -> mangadex
            "mangafox" -> mangafox
            "mangahub" -> mangahub
            "mangalib" -> mangalib
            "amediateka" -> amediateka
            "kinopoisk" -> kinopoisk
            "myanimelist" -> myanimelist
            "ruranobe" -> ruranobe
            "remanga" -> remanga
            "world_art" -> world_art
            "smotret_anime" -> smotret_anime
            "wikipedia" -> wikipedia
            "novel_tl" -> novel_tl
            "netflix" -> netflix
            else -> UNKNOWN__
        }
    }
}
