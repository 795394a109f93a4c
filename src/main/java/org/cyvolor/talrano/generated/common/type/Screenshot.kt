/*
 * Names the Screenshot object type and gives fragment data on it a shared Data marker interface.
 */
package org.cyvolor.talrano.generated.common.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

class Screenshot {
    companion object {
        val type: ObjectType = ObjectType.Builder("Screenshot").build()
    }

    interface Data : Fragment.Data
}
