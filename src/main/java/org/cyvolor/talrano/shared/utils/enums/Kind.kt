/*
 * Lists title kinds, each paired with its display title and the LinkedType it belongs to: TV
 * through CM are ANIME, MANGA through DOUJIN are MANGA, and LIGHT_NOVEL and NOVEL are RANOBE.
 * LinkedType.navigateTo sends both MANGA and RANOBE to the manga screen, so a novel opens there
 * too.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * Kind of a title as the API sends it: the lower-case name is the API value.
 */
enum class Kind(val title: StringResource, val linkedType: LinkedType) {
    // The declaration order is the entries order, so anime kinds come first, then manga, then
    // ranobe.
    TV(Res.string.kind_anime_tv, LinkedType.ANIME),
    TV_13(Res.string.kind_anime_tv_13, LinkedType.ANIME),
    TV_24(Res.string.kind_anime_tv_24, LinkedType.ANIME),
    TV_48(Res.string.kind_anime_tv_48, LinkedType.ANIME),
    MOVIE(Res.string.kind_anime_movie, LinkedType.ANIME),
    OVA(Res.string.kind_anime_ova, LinkedType.ANIME),
    ONA(Res.string.kind_anime_ona, LinkedType.ANIME),
    SPECIAL(Res.string.kind_anime_special, LinkedType.ANIME),
    TV_SPECIAL(Res.string.kind_anime_tv_special, LinkedType.ANIME),
    MUSIC(Res.string.kind_anime_music, LinkedType.ANIME),
    PV(Res.string.kind_anime_pv, LinkedType.ANIME),
    CM(Res.string.kind_anime_cm, LinkedType.ANIME),
    MANGA(Res.string.kind_manga_manga, LinkedType.MANGA),
    MANHWA(Res.string.kind_manga_manhwa, LinkedType.MANGA),
    MANHUA(Res.string.kind_manga_manhua, LinkedType.MANGA),
    ONE_SHOT(Res.string.kind_manga_one_shot, LinkedType.MANGA),
    DOUJIN(Res.string.kind_manga_doujin, LinkedType.MANGA),
    LIGHT_NOVEL(Res.string.kind_ranobe_light_novel, LinkedType.RANOBE),
    NOVEL(Res.string.kind_ranobe_novel, LinkedType.RANOBE),
}
