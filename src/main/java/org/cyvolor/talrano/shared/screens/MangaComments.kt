/*
 * Holds an unbound reference to Manga's comments member, applied per instance.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.Manga

internal val MangaComments = Manga::comments
