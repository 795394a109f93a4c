/*
 * Binds a CharacterViewModel's onEvent into a plain callback that takes ContentDetailEvent values.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.viewModels.CharacterViewModel

internal fun CharacterEventHandler(viewModel: CharacterViewModel): (ContentDetailEvent) -> Unit =
    viewModel::onEvent
