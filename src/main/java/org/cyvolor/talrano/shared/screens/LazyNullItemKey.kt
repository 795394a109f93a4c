/*
 * A key function that ignores its item and always returns null.
 */
package org.cyvolor.talrano.shared.screens

internal object LazyNullItemKey : (Any?) -> Nothing? {
  override operator fun invoke(item: Any?): Nothing? {
    return null
  }
}
