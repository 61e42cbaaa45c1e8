package com.dranonia.consumer.persistence.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava3.RxDataStore

/**
 * The settings the search repository keeps on the device.
 */
class SearchRepoSetting(dataStore: RxDataStore<Preferences>) : UCLSetting<RemoteSetting.None>(dataStore)
