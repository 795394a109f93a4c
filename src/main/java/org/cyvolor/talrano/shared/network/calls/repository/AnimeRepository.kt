/*
 * Supplies one anime's data, by id, as a flow of nullable values.
 */
package org.cyvolor.talrano.shared.network.calls.repository

import kotlinx.coroutines.flow.Flow

import org.cyvolor.talrano.shared.models.ui.AnimeT

interface AnimeRepository {
    fun getAnimeRawData(id: String) : Flow<AnimeT?>
}
