/*
 * Turns the club menu entry that is open into the content stream to show. Each dialog state is
 * matched to one of the view model's flows, and all of that flow's values are passed on to the
 * collector. Any other state, including null, passes on nothing.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

import org.cyvolor.talrano.shared.models.states.BaseDialogState

// Switches the emitted content to the flow of the selected club menu entry
class ClubMenuContentTransform(
    private val model: ClubViewModel
) : suspend (FlowCollector<Any?>, BaseDialogState?) -> Unit {
    /**
     * emitAll only returns after the chosen flow completes, so a flow that never completes keeps
     * this call suspended.
     */
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        state: BaseDialogState?
    ) = collector.emitAll(
        when (state) {
            // Each menu constant maps to one view model flow. A menu entry with no branch here
            // falls through to the empty flow.
            BaseDialogState.Club.Menu.ANIME -> model.animes
            BaseDialogState.Club.Menu.MANGA -> model.manga
            BaseDialogState.Club.Menu.RANOBE -> model.ranobe
            BaseDialogState.Club.Menu.CHARACTERS -> model.characters
            BaseDialogState.Club.Menu.MEMBERS -> model.members
            BaseDialogState.Club.Menu.CLUBS -> model.clubs
            BaseDialogState.Club.Menu.IMAGES -> model.images
            else -> emptyFlow()
        },
    )
}
