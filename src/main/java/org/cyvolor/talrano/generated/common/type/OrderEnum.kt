/*
 * Maps the sort orders allowed by the GraphQL OrderEnum to Kotlin constants, with UNKNOWN__ as a
 * catch-all for unlisted strings. rawValue holds the wire string, which can differ from the
 * constant's Kotlin name, so use safeValueOf when decoding and rawValue when encoding.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.EnumType

enum class OrderEnum(
  val rawValue: String,
) {
  id("id"),
  id_desc("id_desc"),
  ranked("ranked"),
  kind("kind"),
  popularity("popularity"),
  /**
   * The constant is called name_ because a constant named name would clash with Enum.name, but its
   * rawValue and wire string stay "name".
   */
  name_("name"),
  aired_on("aired_on"),
  episodes("episodes"),
  status("status"),
  random("random"),
  ranked_random("ranked_random"),
  ranked_shiki("ranked_shiki"),
  created_at("created_at"),
  created_at_desc("created_at_desc"),
  updated_at("updated_at"),
  updated_at_desc("updated_at_desc"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This list must match the rawValue strings, so it has "name" and not "name_", and it has 16
     * entries with no UNKNOWN__.
     */
    val type: EnumType = EnumType("OrderEnum", listOf("id", "id_desc", "ranked", "kind", "popularity", "name", "aired_on", "episodes", "status", "random", "ranked_random", "ranked_shiki", "created_at", "created_at_desc", "updated_at", "updated_at_desc"))

    /**
     * Dropping the last of the 17 entries removes UNKNOWN__ and leaves the 16 orderings, so
     * UNKNOWN__ must remain the final constant.
     */
    val knownEntries: List<OrderEnum>
      get() = entries.subList(0, entries.size - 1)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<OrderEnum> = knownEntries.toTypedArray()

    /**
     * The "name" branch returns name_, so this is the decoding path to use, since valueOf("name")
     * would throw because no constant has that Kotlin name.
     */
    fun safeValueOf(rawValue: String): OrderEnum = when(rawValue) {
      "id" -> id
      "id_desc" -> id_desc
      "ranked" -> ranked
      "kind" -> kind
      "popularity" -> popularity
      "name" -> name_
      "aired_on" -> aired_on
      "episodes" -> episodes
      "status" -> status
      "random" -> random
      "ranked_random" -> ranked_random
      "ranked_shiki" -> ranked_shiki
      "created_at" -> created_at
      "created_at_desc" -> created_at_desc
      "updated_at" -> updated_at
      "updated_at_desc" -> updated_at_desc

      else -> UNKNOWN__
    }
  }
}
