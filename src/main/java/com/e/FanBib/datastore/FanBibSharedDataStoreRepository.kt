/*
 * Names the file that holds the repository's DataStore preferences.
 */
package com.e.FanBib.datastore

const val PREFERENCE_NAME = "fanbib_shared_data_store"
