/*
 * Defines a typed key-value store and its SharedPreferences implementation. Each getter takes the
 * default to return when the key is absent, and each write goes through an editor that is applied
 * at once. A change listener, registered when the store is built, forwards every changed key to a
 * shared flow, and callers observe that flow as updates. Preferences builds typed settings on this
 * store and uses updates to know when to read a key again.
 */
package org.cyvolor.talrano.shared.utils.data.preferences

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Key-value store behind [Preferences]. A getter throws when the key holds a value of another type.
 */
interface IPreferences {
    /**
     * Keys as they are written or removed.
     */
    val updates: Flow<String>

    /**
     * Returns defaultValue when the key has never been written or has been removed.
     */
    fun getString(key: String, defaultValue: String): String
    fun getInt(key: String, defaultValue: Int): Int
    fun getLong(key: String, defaultValue: Long): Long
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    /**
     * Each put also produces the key on updates once the change listener runs.
     */
    fun putString(key: String, value: String)
    fun putInt(key: String, value: Int)
    fun putLong(key: String, value: Long)
    fun putBoolean(key: String, value: Boolean)

    /**
     * Stores the constant's name.
     */
    fun putEnum(key: String, value: Enum<*>) = putString(key, value.name)
    /**
     * Removing a key counts as a change, so its name appears on updates and later reads fall back
     * to their defaults.
     */
    fun remove(key: String)
}

/**
 * [IPreferences] in the app's SharedPreferences file.
 */
class AndroidPreferences(context: Context) : IPreferences {
    /**
     * MODE_PRIVATE limits the file to this app; every instance built with a context opens the same
     * file named "preferences".
     */
    private val shared = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
    /**
     * The 64-slot extra buffer lets tryEmit hand over keys without suspending while collectors are
     * briefly behind. When nobody is collecting, the keys are simply dropped, because there is no
     * replay.
     */
    private val changes = MutableSharedFlow<String>(extraBufferCapacity = 64)

    // SharedPreferences keeps its listeners weakly, so this one is held here.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        key?.let(changes::tryEmit)
    }

    /**
     * This runs after listener is initialised, since properties and init blocks run in source
     * order; moving it above the listener would register null.
     */
    init {
        shared.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Callers get a read-only view, so only the listener can emit.
     */
    override val updates: Flow<String> = changes.asSharedFlow()

    /**
     * SharedPreferences.getString is typed nullable, and the Elvis keeps this getter's non-null
     * contract.
     */
    override fun getString(key: String, defaultValue: String) = shared.getString(key, defaultValue) ?: defaultValue
    override fun getInt(key: String, defaultValue: Int) = shared.getInt(key, defaultValue)
    override fun getLong(key: String, defaultValue: Long) = shared.getLong(key, defaultValue)
    override fun getBoolean(key: String, defaultValue: Boolean) = shared.getBoolean(key, defaultValue)
    /**
     * apply() updates the in-memory map at once and writes the disk in the background, so a read
     * right after a put already sees the new value.
     */
    override fun putString(key: String, value: String) = shared.edit().putString(key, value).apply()
    override fun putInt(key: String, value: Int) = shared.edit().putInt(key, value).apply()
    override fun putLong(key: String, value: Long) = shared.edit().putLong(key, value).apply()
    override fun putBoolean(key: String, value: Boolean) = shared.edit().putBoolean(key, value).apply()
    override fun remove(key: String) = shared.edit().remove(key).apply()
}
