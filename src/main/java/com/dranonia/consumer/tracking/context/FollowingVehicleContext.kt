/*
 * A single see-all tap source on the Follow Main cars-following section, whose action name
 * "UCL.TapFollowSeeAll" comes from the base init.
 */
package com.dranonia.consumer.tracking.context

sealed class FollowingVehicleContext : TapTracking.Source.FollowingSource() {
  init {
    setTrackActionName("UCL.TapFollowSeeAll")
  }

  object TapFollowSeeAllVEhicles: FollowingVehicleContext() {
    init {
      setGroup("UCL")
      setSubGroup("Follow")
      setPage("UCL Follow Main")
      setLocation("UCL Follow Main : Cars Following")
    }
  }
}
