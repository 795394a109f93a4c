/*
 * Holds seven string fields for a user image, all serializable with defaults.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * Because every field has a default, decoding accepts input that omits any of them.
 */
@Serializable
data class UserImage(
    val x160: String = "",
    val x148: String = "",
    val x80: String = "",
    val x64: String = "",
    val x48: String = "",
    val x32: String = "",
    val x16: String = "",
)
