/*
 * Persists a connection count, a timeout and a server type string in a Preferences DataStore named
 * settings. Each is read as a Flow that substitutes a default when its key is absent, and written
 * by a suspend setter editing the same store.
 */
package com.valsaria.liuliang.module.speed.helpers

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SettingsHelper @Inject constructor(val context: Application) {
    companion object {
        /**
         * Kept in the companion so all instances share one delegate, since two DataStores on the
         * same file in one process throw.
         */
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

        val connectionsKey = intPreferencesKey("connections")
        val timeoutKey = intPreferencesKey("timeout")
        val serverTypeKey = stringPreferencesKey("servertype")
        val defaultServerType = "premium"
        val publicServerType = "public"
        val modeOne = 1
        val defaultConnections = 2
    }

    /**
     * Re-emits on every store change; an absent key yields 2.
     */
    val connectionsFlow: Flow<Int> =
        context.dataStore.data.map { it[connectionsKey] ?: defaultConnections }

    val timeoutFlow: Flow<Int> =
        context.dataStore.data.map { it[timeoutKey] ?: 12 }

    val serverTypeFlow: Flow<String> = context.dataStore.data.map { it[serverTypeKey] ?: defaultServerType }

    /**
     * edit suspends until the write is persisted, and values are stored exactly as given.
     */
    suspend fun setConnections(type: Int) {
        context.dataStore.edit { it[connectionsKey] = type }
    }

    suspend fun setServerType(type: String) {
        context.dataStore.edit { it[serverTypeKey] = type }
    }

    suspend fun setTimeout(timeout: Int) {
        context.dataStore.edit { it[timeoutKey] = timeout }
    }
}
