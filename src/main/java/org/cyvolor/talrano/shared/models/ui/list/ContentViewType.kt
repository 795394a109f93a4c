package org.cyvolor.talrano.shared.models.ui.list

/**
 * How a list of items is laid out: title cards in adaptive columns, profile tiles, or pictures.
 */
enum class ContentViewType { ADAPTIVE_ITEM, PROFILE, IMAGE }
