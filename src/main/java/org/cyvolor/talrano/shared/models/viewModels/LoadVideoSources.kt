/*
 * Gathers the available video sources for one title by starting four lookups in the caller's
 * coroutine scope: a Collaps loader, a mapping of Kodik results passed in already fetched, a CVH
 * search by content id, and an AnimeLib search by original title and then by item id. Each lookup
 * yields one VideoSourceData or null. Kodik and CVH voices are sorted with the view model's voice
 * comparator. AnimeLib voices keep the order the mapper gives them.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.cyvolor.talrano.shared.models.ui.VideoSourceData
import org.cyvolor.talrano.shared.models.ui.mappers.toVideoVoice
import org.cyvolor.talrano.shared.models.ui.mappers.toVideoVoices
import org.cyvolor.talrano.shared.network.parser.AnimeLibParser
import org.cyvolor.talrano.shared.network.parser.CollapsParser
import org.cyvolor.talrano.shared.network.parser.CvhParser
import org.cyvolor.talrano.shared.network.parser.KodikResultItem
import org.cyvolor.talrano.shared.utils.enums.VideoSource

internal class LoadVideoSources(
    private val imdbId: String,
    private val collaps: CollapsParser,
    private val targetSeason: Int,
    private val model: WatchViewModel,
    private val kodikResult: List<KodikResultItem>,
    private val cvh: CvhParser,
    private val animeLib: AnimeLibParser,
    private val titleOrig: String
) : suspend (CoroutineScope) -> List<VideoSourceData> {
    override suspend fun invoke(scope: CoroutineScope): List<VideoSourceData> {
        // All four jobs are started before any is awaited, so they run concurrently, and this list
        // fixes the order of the returned sources.
        val deferreds = listOf(
            scope.async(
                block = LoadCollapsSource(imdbId, collaps, targetSeason, model)
            ),
            scope.async {
                kodikResult
                    .map { it.toVideoVoice() }
                    .sortedWith(model.voiceComparator)
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        VideoSourceData(
                            source = VideoSource.KODIK,
                            voices = it
                        )
                    }
            },
            scope.async {
                val cvhResult = cvh.searchById(model.contentId)

                cvhResult.toVideoVoices(targetSeason)
                    .sortedWith(model.voiceComparator)
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        VideoSourceData(
                            source = VideoSource.CVH,
                            voices = it
                        )
                    }
            },
            scope.async {
                // If no title matches, this lookup ends with null and AnimeLib is left out of the
                // result.
                val item = animeLib.searchByTitle(model.contentId, titleOrig) ?: return@async null
                val episodes = animeLib.searchById(item.id.toString())

                episodes.toVideoVoices(item.teams)
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        VideoSourceData(
                            source = VideoSource.ANIMELIB,
                            voices = it
                        )
                    }
            }
        )

        // A source that fails or yields nothing is skipped
        return deferreds
            .mapNotNull { runCatching { it.await() }.getOrNull() }
    }
}
