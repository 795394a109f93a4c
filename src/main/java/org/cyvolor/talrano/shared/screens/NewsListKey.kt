/*
 * Holds an unbound reference to News's id, read from each item passed in.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.list.News

internal val NewsListKey = News::id
