/*
 * Maps every item, whatever its value, to null.
 */
package org.cyvolor.talrano.shared.screens

object AnimeScreenAnimeViewLambdaInlinedItemsDefaultClosure25x0x0x1 : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null
}
