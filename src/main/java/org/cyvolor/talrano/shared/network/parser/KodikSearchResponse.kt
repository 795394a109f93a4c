package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.Serializable

// Корневой объект ответа поиска Кодика
@Serializable
data class KodikSearchResponse(
    val results: List<KodikResultItem>
)
