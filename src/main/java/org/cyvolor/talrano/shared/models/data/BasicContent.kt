/*
 * Extends BasicInfo with five nullable text fields read from snake_case JSON keys through kotlinx
 * serialization; the private setters give outside code read-only access.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class BasicContent : BasicInfo() {
    @SerialName("kind")
    var kind: String? = null
        private set

    /**
     * Kept as text, not a number.
     */
    @SerialName("score")
    var score: String? = null
        private set

    @SerialName("status")
    var status: String? = null
        private set

    @SerialName("aired_on")
    var airedOn: String? = null
        private set

    @SerialName("released_on")
    var releasedOn: String? = null
        private set
}
