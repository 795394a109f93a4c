/*
 * Loads one character by id with a suspend call, result nullable.
 */
package org.cyvolor.talrano.shared.network.calls.repository

import org.cyvolor.talrano.shared.models.ui.CharacterT

interface CharacterRepository {
    suspend fun getCharacter(id: String) : CharacterT?
}
