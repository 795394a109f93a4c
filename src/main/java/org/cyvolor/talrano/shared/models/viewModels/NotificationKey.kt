package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.ui.list.Message

// Key of a notification message: its id
internal object NotificationKey : (Message) -> Long {
    /**
     * Ids must be unique within the list so lookups in the update map hit the right item.
     */
    override fun invoke(message: Message): Long = message.id
}
