package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.*

/**
 * Kinds of mail; the lower-case name is the API message type.
 */
enum class MessageType(val title: StringResource) {
    // PRIVATE is sent as "private" while its label reads as dialogs.
    NEWS(Res.string.text_news),
    NOTIFICATIONS(Res.string.text_notifications),
    PRIVATE(Res.string.text_dialogs),
}
