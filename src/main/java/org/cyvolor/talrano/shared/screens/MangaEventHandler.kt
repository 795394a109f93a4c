/*
 * Binds a MangaViewModel's onEvent into a plain callback that takes ContentDetailEvent values.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.viewModels.MangaViewModel

internal fun MangaEventHandler(viewModel: MangaViewModel): (ContentDetailEvent) -> Unit =
    viewModel::onEvent
