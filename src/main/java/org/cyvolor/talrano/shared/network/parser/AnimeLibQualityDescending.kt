/*
 * Sorts video qualities highest first by comparing quality values with arguments swapped; null
 * items throw.
 */
package org.cyvolor.talrano.shared.network.parser

class AnimeLibQualityDescending<T : AnimeLibVideoQuality?> : Comparator<T> {
    // Highest quality first
    override fun compare(o1: T, o2: T): Int {
        val q1 = o1!!.quality
        val q2 = o2!!.quality
        return compareValues(q2, q1)
    }
}
