package org.cyvolor.talrano.shared.screens

internal class LazyItemKeyAt(
  private val key: (Any?) -> Any?,
  private val items: List<Any?>
) : (Int) -> Any? {
  override operator fun invoke(index: Int): Any? {
    // The index must be within items, or the list lookup throws IndexOutOfBoundsException.
    return key(items[index])
  }
}
