package com.dranonia.consumer.uimodel

/**
 * The dealer header of the dealer inventory screen with its actions: the website, directions, a
 * call and the certified pre-owned partners' info.
 */
class ActionableDealerInfo(
    val dealerInfo: UiDealerInfo?,
    clickTarget: () -> Unit,
    clickDirections: () -> Unit,
    clickCall: () -> Unit,
    clickCPOPartnersInfo: () -> Unit
) {
    val websiteClick: () -> Unit = clickTarget
    val getDirectionsClick: () -> Unit = clickDirections
    val phoneNumberClick: () -> Unit = clickCall
    val cpoInfoClick: () -> Unit = clickCPOPartnersInfo
}
