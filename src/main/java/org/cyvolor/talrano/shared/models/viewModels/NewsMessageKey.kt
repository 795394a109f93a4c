package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.ui.list.Message

// Key of a news message: its id
internal object NewsMessageKey : (Message) -> Long {
    /**
     * Ids must be unique across loaded pages for the list to key items stably.
     */
    override fun invoke(message: Message): Long = message.id
}
