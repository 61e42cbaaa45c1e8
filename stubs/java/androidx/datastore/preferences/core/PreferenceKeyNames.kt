// Stand-in for the early DataStore key builders (booleanKey, stringKey, intKey, longKey) that the
// app's Kotlin calls; the served DataStore names them booleanPreferencesKey and so on.
@file:JvmName("PreferenceKeyNames")

package androidx.datastore.preferences.core

fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)

fun intKey(name: String): Preferences.Key<Int> = intPreferencesKey(name)

fun longKey(name: String): Preferences.Key<Long> = longPreferencesKey(name)
