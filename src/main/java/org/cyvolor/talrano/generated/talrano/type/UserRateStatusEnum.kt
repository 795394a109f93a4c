package org.cyvolor.talrano.generated.talrano.type

import com.apollographql.apollo.api.EnumType

/**
 * rawValue equals the entry name for every status, so the names double as wire strings.
 */
enum class UserRateStatusEnum(
  val rawValue: String,
) {
  planned("planned"),
  watching("watching"),
  rewatching("rewatching"),
  completed("completed"),
  on_hold("on_hold"),
  dropped("dropped"),
  /**
   * Fallback value for when the type is not in this enum.
   * If you're receiving this value, you may need to update your client.
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * UNKNOWN__ must stay last: knownEntries takes entries from 0 to size - 1, giving the six known
   * statuses.
   */
  ;

  /**
   * safeValueOf returns UNKNOWN__ for any string outside the six known values, including an empty
   * one.
   */
  companion object {
    /**
     * List of all known enum entries.
     */
    val knownEntries: List<UserRateStatusEnum>
      get() = UserRateStatusEnum.entries.subList(0, UserRateStatusEnum.entries.size - 1)

    
      /**
       * List of all known values.
       */
      @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries"),
      )
      fun knownValues(): Array<UserRateStatusEnum> = knownEntries.toTypedArray()
    

    /**
     * Returns an enum entry whose [UserRateStatusEnum.rawValue] is equal to [rawValue].
     * [UserRateStatusEnum.UNKNOWN__] is returned if there is no known enum entry with that raw value.
     */
    fun safeValueOf(rawValue: String) = when (rawValue) {
      "completed" -> completed
      "on_hold" -> on_hold
      "planned" -> planned
      "watching" -> watching
      "rewatching" -> rewatching
      "dropped" -> dropped
      else -> UNKNOWN__
    }

    /**
     * The listed values follow the declaration order and leave out UNKNOWN__.
     */
    val type = EnumType(
      name = "UserRateStatusEnum",
      values = listOf(
        "planned",
        "watching",
        "rewatching",
        "completed",
        "on_hold",
        "dropped",
      )
    )
  }
}
