/*
 * Declares the DurationString custom scalar, typed in Kotlin as kotlin.Any.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.CustomScalarType

class DurationString {
    companion object {
        val type: CustomScalarType = CustomScalarType(name = "DurationString", className = "kotlin.Any")
    }
}
