/*
 * Describes the Anime schema object type and gives fragment data selected on it a marker
 * interface.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class Anime {
    interface Data : Fragment.Data

    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Anime").build()
    }
}
