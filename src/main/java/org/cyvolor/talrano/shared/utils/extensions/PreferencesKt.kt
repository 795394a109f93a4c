package org.cyvolor.talrano.shared.utils.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.cyvolor.talrano.shared.utils.data.preferences.IPreferences

/**
 * Reads the value now and again each time the key is written or removed.
 */
fun <T> flow(preferences: IPreferences, key: String, reader: () -> T): Flow<T> =
    preferences.updates
        .filter { it == key }
        .onStart { emit(key) }
        .map { reader() }
