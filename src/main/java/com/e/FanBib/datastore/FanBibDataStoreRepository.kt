/*
 * Saves and reads sets of strings by key in one Preferences DataStore that all repository
 * instances share. A write replaces the whole set under its key. A read returns a Flow that emits
 * again after each change.
 */
package com.e.FanBib.datastore

import android.content.Context
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.e.FanBib.Utils.FanBibApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class FanBibDataStoreRepository(private val context: Context = FanBibApp.getAppContext()) {

    companion object {
        /**
         * This delegate is declared once, so every instance reaches the same DataStore. Two
         * DataStores on one file would clash.
         */
        private val Context.fanBibDataStore by preferencesDataStore(name = PREFERENCE_NAME)
    }

    suspend fun saveHashSetToToDataStore(key: String, value: HashSet<String>) {
        // edit applies this change as a single atomic write and suspends until it is saved.
        context.fanBibDataStore.edit { preferences ->
            preferences[stringSetPreferencesKey(key)] = value
        }
    }

    // Read errors fall back to empty preferences, so a missing key yields an empty set.
    fun getHashSetFromDataStore(key: String): Flow<Set<String>> = context.fanBibDataStore.data.catch {
        emit(emptyPreferences())
    }.map { preferences ->
        preferences[stringSetPreferencesKey(key)] ?: hashSetOf()
    }
}
