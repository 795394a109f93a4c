/*
 * Declares RatingString as a custom scalar whose Kotlin type is kotlin.Any.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.CustomScalarType

class RatingString {
    companion object {
        val type: CustomScalarType = CustomScalarType("RatingString", "kotlin.Any")
    }
}
