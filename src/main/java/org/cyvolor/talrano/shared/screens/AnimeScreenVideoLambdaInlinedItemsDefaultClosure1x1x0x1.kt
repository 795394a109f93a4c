package org.cyvolor.talrano.shared.screens

// Default content type: none for every item.
object AnimeScreenVideoLambdaInlinedItemsDefaultClosure1x1x0x1: (Any?) -> Nothing? {

    /**
     * Returning null puts every item under one shared content type.
     */
    override fun invoke(p1: Any?): Nothing? = null

}
