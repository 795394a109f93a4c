/*
 * Exposes the current WindowSize value together with a separate isCompact flag.
 */
package org.cyvolor.talrano.shared.utils.ui

import org.cyvolor.talrano.shared.utils.enums.WindowSize

interface IWindowSize {
    val windowSize: WindowSize
    val isCompact: Boolean
}
