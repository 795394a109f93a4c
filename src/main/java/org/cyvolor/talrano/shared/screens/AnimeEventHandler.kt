/*
 * Adapts an AnimeViewModel into a plain event callback by binding its onEvent method.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.viewModels.AnimeViewModel

internal fun AnimeEventHandler(viewModel: AnimeViewModel): (ContentDetailEvent) -> Unit =
    viewModel::onEvent
