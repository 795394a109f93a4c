package org.cyvolor.talrano.shared.screens

class AnimeScreenScreenshotsLambdaInlinedItemsIndexedDefaultClosure3x2x0x3(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    // Every item has a null content type; the item is still read by index
    override fun invoke(index: Int): Any? {
        items[index]
        // An index outside items throws before the null is returned.
        return null
    }
}
