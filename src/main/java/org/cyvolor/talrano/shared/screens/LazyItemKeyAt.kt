/*
 * Maps a list index to the key computed for the item stored at that index.
 */
package org.cyvolor.talrano.shared.screens

internal class LazyItemKeyAt<T>(
  private val key: (T) -> Any,
  private val items: List<T>
) : (Int) -> Any {
  override operator fun invoke(index: Int): Any {
    return key(items[index])
  }
}
