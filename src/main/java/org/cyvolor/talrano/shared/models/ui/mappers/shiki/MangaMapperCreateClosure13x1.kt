package org.cyvolor.talrano.shared.models.ui.mappers.shiki

import kotlin.reflect.KProperty1
import org.cyvolor.talrano.generated.talrano.MangaExtraQuery

// Reads the count of a manga's status statistic entry
internal val MangaMapperCreateClosure13x1: KProperty1<MangaExtraQuery.Data.Manga.StatusesStat, Int> =
    MangaExtraQuery.Data.Manga.StatusesStat::count
