/*
 * Holds an unbound reference to Character's comments member, applied per instance.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.Character

internal val CharacterComments = Character::comments
