package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.list.News

/**
 * Id selector for News, duplicating the other one for a separate list.
 */
internal val NewsScreenNewsScreenClosure2x5x1x1 = News::id
