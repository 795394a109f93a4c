package org.cyvolor.talrano.shared.utils.enums

/**
 * Window width classes.
 */
enum class WindowSize { COMPACT, MEDIUM, LARGE }
