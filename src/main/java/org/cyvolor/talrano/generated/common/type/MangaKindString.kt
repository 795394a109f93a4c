/*
 * Declares the MangaKindString custom scalar, typed as kotlin.Any in Kotlin.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.CustomScalarType

class MangaKindString {
  companion object {
    val type: CustomScalarType = CustomScalarType("MangaKindString", "kotlin.Any")
  }
}
