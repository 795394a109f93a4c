/*
 * Content-type function that returns null for any item, so every item gets the same content type.
 */
package org.cyvolor.talrano.shared.screens

object NewMessageType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
