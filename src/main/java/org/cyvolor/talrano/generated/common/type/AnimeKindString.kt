/*
 * Declares the AnimeKindString custom scalar, typed in Kotlin as kotlin.Any.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.CustomScalarType

class AnimeKindString {
    companion object {
        val type: CustomScalarType = CustomScalarType(name = "AnimeKindString", className = "kotlin.Any")
    }
}
