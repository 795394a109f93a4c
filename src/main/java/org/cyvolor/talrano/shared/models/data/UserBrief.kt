/*
 * Adds nullable name and sex, both null by default, to the inherited serializable user fields.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

@Serializable
open class UserBrief : UserBasic() {
    var name: String? = null
        private set
    var sex: String? = null
        private set
}
