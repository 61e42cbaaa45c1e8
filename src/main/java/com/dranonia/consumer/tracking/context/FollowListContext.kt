/*
 * Defines follow-list tap sources on the home page and in bottom navigation. The base init gives
 * both the action name "UCL.TapFollowList", and each object sets its own placement.
 */
package com.dranonia.consumer.tracking.context

sealed class FollowListContext : TapTracking.Source.FollowListSource() {
  init {
    setTrackActionName("UCL.TapFollowList")
  }

  /**
   * Group is "DRANONIA", not "UCL", though the action name is still "UCL.TapFollowList".
   */
  object HomePage : FollowListContext() {
    init {
      setGroup("DRANONIA")
      setSubGroup("Home")
      setPage("Dranonia Home")
      setLocation("Dranonia Home : Page")
    }
  }

  /**
   * Its sub-group and page separate it from HomePage in reports.
   */
  object BottomNavigationMain : FollowListContext() {
    init {
      setGroup("DRANONIA")
      setSubGroup("Navigation")
      setPage("Dranonia Navigation Following")
      setLocation("Dranonia Navigation Following : Page")
    }
  }
}
