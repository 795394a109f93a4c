/*
 * Supplies one manga's data, by id, as a flow of nullable values.
 */
package org.cyvolor.talrano.shared.network.calls.repository

import kotlinx.coroutines.flow.Flow

import org.cyvolor.talrano.shared.models.ui.MangaT

interface MangaRepository {
    fun getMangaRawData(id: String) : Flow<MangaT?>
}
