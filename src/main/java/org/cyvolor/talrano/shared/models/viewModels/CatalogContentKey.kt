/*
 * Returns the id of a BasicContent receiver; null or any other type makes the cast throw.
 */
package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

// Property reference to BasicContent.id
internal object CatalogContentKey : (Any?) -> Any? {
  public override fun invoke(receiver: Any?): Any? = (receiver as BasicContent).id
}
