/*
 * Routes user rate UI events: an error shows a toast with the shared error text, and every other
 * event updates the rate state holder. The start events pass on the id of the rate being
 * incremented, updated or deleted. The finish events pass on no id, so the state is told only that
 * the operation ended.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.states.UserRateImpl
import org.cyvolor.talrano.shared.models.states.UserRateUiEvent
import org.cyvolor.talrano.shared.utils.ui.IToast
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_error

internal class UserRateEventHandler(
  private val toast: IToast,
  private val rateState: UserRateImpl
) : suspend (UserRateUiEvent) -> Unit {
  override suspend operator fun invoke(event: UserRateUiEvent) {
    when (event) {
      is UserRateUiEvent.Error -> {
        // The toast always shows the same error string resource, and nothing from the event itself
        // is read here.
        toast.onShow(Res.string.text_error)
      }

      is UserRateUiEvent.IncrementStart -> {
        rateState.onIncrementStart(event.rateId)
      }

      is UserRateUiEvent.IncrementFinish -> {
        rateState.onIncrementFinish()
      }

      is UserRateUiEvent.UpdateStart -> {
        rateState.onUpdateStart(event.rateId)
      }

      is UserRateUiEvent.UpdateFinish -> {
        rateState.onUpdateFinish()
      }

      is UserRateUiEvent.DeleteStart -> {
        rateState.onDeleteStart(event.rateId)
      }

      is UserRateUiEvent.DeleteFinish -> {
        rateState.onDeleteFinish()
      }
    }
  }
}
