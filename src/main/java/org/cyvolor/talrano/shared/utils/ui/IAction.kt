/*
 * Declares one callback, onOpenLink, which receives a URL string to open.
 */
package org.cyvolor.talrano.shared.utils.ui

interface IAction {
    fun onOpenLink(url: String)
}
