/*
 * Picks a random ordered subset in one forward pass: each element is kept when a random number
 * below the remaining count falls under the number still needed.
 */
package org.cyvolor.talrano.shared.utils.extensions

import kotlin.random.Random

// Picks up to 8 random elements while keeping their original order
fun <T> List<T>.getRandomTrending(): List<T> {
    var n = this.size.coerceAtMost(8)
    if (n == 0) return emptyList()
    if (this.size == n) return this

    val result = ArrayList<T>(n)
    val list = iterator()

    var needed = n
    var available = size
    while (list.hasNext() && needed > 0) {
        // With 12 items and 8 needed, the first is kept when nextInt(12) returns 0 to 7, which
        // happens 8 times in 12.
        if (Random.nextInt(available) < needed) {
            result.add(list.next())
            needed--
        } else {
            list.next()
        }
        available--
    }
    return result
}
