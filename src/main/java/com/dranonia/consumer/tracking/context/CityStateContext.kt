/*
 * Defines two sources for a city/state tap, on the filters screen and the main screen. The base
 * init gives both the action name "UCL.TapCityState", and each object sets its own sub-group, page
 * and location.
 */
package com.dranonia.consumer.tracking.context

sealed class CityStateContext : TapTracking.Source.CityState() {
  init {
    setTrackActionName("UCL.TapCityState")
  }

  object FilterMainCityState : CityStateContext() {
    init {
      setGroup("UCL")
      setSubGroup("Filters")
      setPage("UCL Filters Main")
      setLocation("UCL Filters Main : Page")
    }
  }

  object MainCityState : CityStateContext() {
    init {
      setGroup("UCL")
      setSubGroup("Main")
      setPage("UCL Main")
      setLocation("UCL Main : Page")
    }
  }
}
