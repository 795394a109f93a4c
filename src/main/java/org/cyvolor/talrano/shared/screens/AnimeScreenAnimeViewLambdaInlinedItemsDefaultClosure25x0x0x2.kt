/*
 * Looks up items[index] and returns key applied to that item; an out-of-range index throws.
 */
package org.cyvolor.talrano.shared.screens

class AnimeScreenAnimeViewLambdaInlinedItemsDefaultClosure25x0x0x2(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
