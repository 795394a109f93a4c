/*
 * Click callback for one Franchise that builds a Screen from the item's linkedType and id and
 * hands it to onNavigate.
 */
package org.cyvolor.talrano.shared.ui.templates

import org.cyvolor.talrano.shared.models.ui.Franchise
import org.cyvolor.talrano.shared.utils.navigation.Screen

internal class FranchiseItemClick(
    private val onNavigate: (Screen) -> Unit,
    private val item: Franchise,
) : Function0<Unit> {
    override fun invoke() {
        onNavigate(item.linkedType.navigateTo(item.id))
    }
}
