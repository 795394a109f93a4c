/*
 * Binds a ClubViewModel's onEvent into a plain callback that takes ContentDetailEvent values.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.viewModels.ClubViewModel

internal fun ClubEventHandler(viewModel: ClubViewModel): (ContentDetailEvent) -> Unit =
    viewModel::onEvent
