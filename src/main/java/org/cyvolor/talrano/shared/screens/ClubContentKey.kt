/*
 * Holds an unbound reference to BasicContent's id, read from each item passed in.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

internal val ClubContentKey = BasicContent::id
