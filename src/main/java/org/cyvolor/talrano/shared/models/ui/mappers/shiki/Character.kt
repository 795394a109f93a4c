/*
 * Maps a character role to BasicContent, preferring a non-empty Russian name and turning a missing
 * poster into an empty string.
 */
package org.cyvolor.talrano.shared.models.ui.mappers.shiki

import org.cyvolor.talrano.generated.talrano.fragment.CharacterRole
import org.cyvolor.talrano.shared.models.ui.list.BasicContent

fun CharacterRole.toBasicContent(): BasicContent = BasicContent(
    id = this.character.id,
    title = this.character.russian.takeIf { !it.isNullOrEmpty() } ?: this.character.name,
    poster = this.character.poster?.originalUrl ?: "",
)
