package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * Полное представление аниме.
 */
@Serializable
class Anime : Content()
