/*
 * Click callback for one Related item that builds a Screen from its linkedType and id and passes
 * it to onNavigate.
 */
package org.cyvolor.talrano.shared.ui.templates

import org.cyvolor.talrano.shared.models.ui.Related
import org.cyvolor.talrano.shared.utils.navigation.Screen

internal class GroupedRelatedClick(
    private val onNavigate: (Screen) -> Unit,
    private val item: Related,
) : Function0<Unit> {
    override fun invoke() {
        onNavigate(item.linkedType.navigateTo(item.id))
    }
}
