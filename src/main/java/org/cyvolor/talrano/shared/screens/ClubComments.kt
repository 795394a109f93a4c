/*
 * Holds an unbound reference to Club's comments member, applied per instance.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.Club

internal val ClubComments = Club::comments
