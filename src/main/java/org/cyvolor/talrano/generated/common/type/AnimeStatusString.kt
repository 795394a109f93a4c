/*
 * Declares the AnimeStatusString custom scalar, typed in Kotlin as kotlin.Any.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.CustomScalarType

class AnimeStatusString {
    companion object {
        val type: CustomScalarType = CustomScalarType(name = "AnimeStatusString", className = "kotlin.Any")
    }
}
