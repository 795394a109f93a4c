package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * Полное представление манги.
 */
@Serializable
class Manga : Content()
