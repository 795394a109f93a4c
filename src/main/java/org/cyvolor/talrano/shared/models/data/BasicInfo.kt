/*
 * Serializable base model whose JSON keys match the property names; absent keys keep these
 * defaults.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

@Serializable
open class BasicInfo {
    var id: Long = 0
        private set
    val name: String = ""
    var russian: String? = null
        private set
    val image: Image = Image()
    val url: String = ""
}
