// Stand-in for androidx.datastore:datastore-preferences-rxjava3 (not served by the registry): builds
// an RxDataStore of Preferences kept in the app's datastore/NAME.preferences_pb file.
package androidx.datastore.preferences.rxjava3

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.rxjava3.RxDataStore

class RxPreferenceDataStoreBuilder(private val context: Context, private val name: String) {

    fun build(): RxDataStore<Preferences> {
        val scope = RxDataStore.defaultScope()
        val appContext = context.applicationContext ?: context
        val store = PreferenceDataStoreFactory.create(scope = scope) {
            appContext.preferencesDataStoreFile(name)
        }
        return RxDataStore.create(store, scope)
    }
}
