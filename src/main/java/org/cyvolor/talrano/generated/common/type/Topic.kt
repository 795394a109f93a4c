/*
 * Names the Topic object type and gives its fragment data a Data marker interface.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class Topic {
    companion object {
        val type: ObjectType = ObjectType.Builder("Topic").build()
    }

    interface Data : Fragment.Data
}
