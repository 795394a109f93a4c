package org.cyvolor.talrano.shared.utils.data.preferences

import org.cyvolor.talrano.shared.utils.enums.WatchStatus

fun IPreferences.PreferenceEnum26(
    key: String,
    value: WatchStatus,
) {
    // Stores the WatchStatus via putEnum; readers here parse it back by name.
    putEnum(key, value)
}
