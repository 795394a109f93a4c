/*
 * Exposes UserViewModel.onEvent as a function value of ContentDetailEvent; each invocation passes
 * the event straight through.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.viewModels.UserViewModel

internal class UserEventHandler(
    private val receiver: UserViewModel
) : (ContentDetailEvent) -> Unit {
    override fun invoke(p1: ContentDetailEvent) = receiver.onEvent(p1)
}
