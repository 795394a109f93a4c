package org.cyvolor.talrano.shared.screens

/**
 * Returns null for every item, whatever its value.
 */
object UserScreenUserDialogLambdaInlinedItemsDefaultClosure2x2x0x1x0x1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
