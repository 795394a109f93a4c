/*
 * Looks up items[index] and returns contentType applied to that item; an out-of-range index
 * throws.
 */
package org.cyvolor.talrano.shared.screens

class AnimeScreenAnimeViewLambdaInlinedItemsDefaultClosure25x0x0x3(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
