/*
 * Holds an unbound reference to the title member of BaseDialogState.Club.Menu states.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.states.BaseDialogState

internal val ClubMenuTitle = BaseDialogState.Club.Menu::title
