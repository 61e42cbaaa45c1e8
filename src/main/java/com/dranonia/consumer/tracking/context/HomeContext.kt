/*
 * Defines home-screen tap sources that share every placement value but set their own action names.
 * Only "HomeMain.tapUCL" versus "HomeMain.tapVHR" separates their events.
 */
package com.dranonia.consumer.tracking.context

sealed class HomeContext : TapTracking.Source.HomeSource() {

  object HomeMainTapUCL : HomeContext() {
    init {
      setTrackActionName("HomeMain.tapUCL")
      setGroup("DRANONIA")
      setSubGroup("Dranonia Home")
      setPage("Dranonia Home")
      setLocation("Dranonia Home : Page")
    }
  }

  object HomeMainTapVHR : HomeContext() {
    init {
      setTrackActionName("HomeMain.tapVHR")
      setGroup("DRANONIA")
      setSubGroup("Dranonia Home")
      setPage("Dranonia Home")
      setLocation("Dranonia Home : Page")
    }
  }

  /**
   * Empty companion object that gives the sealed class a Companion instance.
   */
  companion object
}
