/*
 * Maps a list index to the content type computed for the item at that index.
 */
package org.cyvolor.talrano.shared.screens

internal class LazyItemTypeAt(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>
) : (Int) -> Any? {
  override operator fun invoke(index: Int): Any? {
    return contentType(items[index])
  }
}
