package org.cyvolor.talrano.shared.screens

// Default content type: none for every item.
object AnimeScreenVideoLambdaInlinedItemsDefaultClosure3x1x0x0x1 : (Any?) -> Nothing? {

    /**
     * Returning null puts every grid item under one shared content type.
     */
    override fun invoke(p1: Any?): Nothing? = null

}
