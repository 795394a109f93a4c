/*
 * Binds a PersonViewModel's onEvent into a plain callback that takes ContentDetailEvent values.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.viewModels.PersonViewModel

internal fun PersonEventHandler(viewModel: PersonViewModel): (ContentDetailEvent) -> Unit =
    viewModel::onEvent
