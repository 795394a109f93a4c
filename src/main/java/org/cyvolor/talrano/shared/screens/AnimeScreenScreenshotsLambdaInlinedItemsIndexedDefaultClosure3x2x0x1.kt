/*
 * Builds a key from an index by passing both the index and items[index] to key.
 */
package org.cyvolor.talrano.shared.screens

class AnimeScreenScreenshotsLambdaInlinedItemsIndexedDefaultClosure3x2x0x1(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
