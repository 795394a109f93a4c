/*
 * Pairs a screenshot index with its URL, acting as a function reference to the two-argument Pair
 * constructor.
 */
package org.cyvolor.talrano.shared.screens

import kotlin.jvm.internal.FunctionReferenceImpl

internal object AnimeScreenScreenshotsClosure1x2x1x1 : FunctionReferenceImpl(
    2,
    Pair::class.java,
    "<init>",
    "<init>(Ljava/lang/Object;Ljava/lang/Object;)V",
    0
), Function2<Int, String, Pair<Int, String>> {
    override fun invoke(index: Int, url: String): Pair<Int, String> = Pair(index, url)
}
