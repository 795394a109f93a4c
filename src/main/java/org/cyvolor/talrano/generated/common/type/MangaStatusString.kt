/*
 * Declares the MangaStatusString custom scalar, typed as kotlin.Any in Kotlin.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.CustomScalarType

class MangaStatusString {
  companion object {
    val type: CustomScalarType = CustomScalarType("MangaStatusString", "kotlin.Any")
  }
}
