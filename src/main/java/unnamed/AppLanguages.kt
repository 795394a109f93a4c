/*
 * Holds the app's language codes, "en" and "ru", in a fixed list.
 */
package unnamed

public object AppLanguages {
  public val list: List<String> = listOf(
      "en",
      "ru",
  )
}
