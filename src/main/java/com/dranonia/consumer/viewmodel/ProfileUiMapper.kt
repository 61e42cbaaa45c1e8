/*
 * Converts a Profile into a display UserProfile, joining the names and copying email and zip code.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.kotlin.dataclass.Profile
import com.dranonia.consumer.kotlin.uimodel.UserProfile
import io.reactivex.functions.Function

/**
 * Maps profile data to UI model
 */
class ProfileUiMapper : Function<Profile, UserProfile> {
  override fun apply(profile: Profile): UserProfile {
    val userProfile = UserProfile()
    // Null parts become empty, but the space stays: only "Ann" gives "Ann ", and both null gives "
    // ".
    userProfile.name = (profile.firstName ?: "") + " " + (profile.lastName ?: "")
    userProfile.email = profile.email
    userProfile.zipCode = profile.zipCode
    return userProfile
  }

  companion object {

    val PROFILE_UI_MAPPER = ProfileUiMapper()
  }

}
