/*
 * Serializable brief anime model that adds an episode count to BasicContent.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * Краткое представление аниме.
 */
@Serializable
class AnimeBasic : BasicContent() {
    /**
     * Nullable, with a private setter, so outside code can only read it.
     */
    var episodes: Int? = null
        private set
}
