/*
 * Declares SeasonString as a custom scalar whose Kotlin type is kotlin.Any.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.CustomScalarType

class SeasonString {
    companion object {
        val type: CustomScalarType = CustomScalarType("SeasonString", "kotlin.Any")
    }
}
