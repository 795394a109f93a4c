/*
 * Open serializable base class whose favoured flag only Content itself can set.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

@Serializable
open class Content {
    var favoured: Boolean = false
        private set
}
