/*
 * Adds optional volume and chapter counts to serializable basic content.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

@Serializable
class MangaBasic: BasicContent() {
    /**
     * Null when the count is absent from the decoded data.
     */
    val volumes: Int? = null
    val chapters: Int? = null
}
