package com.dranonia.consumer.util.extensions

import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.view.FollowView
import java.security.SecureRandom

/**
 * A vehicle is eligible for the sell-my-car offer when its dealer takes part in it. A vehicle
 * with no dealer, or a dealer that never said, is not.
 */
val VehicleEntity.isSellMyCarEligible: Boolean
    get() = dealerListing?.sellMyCarEligible == true

@JvmName("isSellMyCarEligibleFun")
fun VehicleEntity.isSellMyCarEligible(): Boolean = isSellMyCarEligible

/**
 * Shows a follow banner as followed, with the count of followers it is given.
 */
fun setFollowBannerStateChecked(followCount: Int, followView: FollowView) {
    followView.setChecked(true)
    followView.setFollowBannerText(followCount.toString())
}

private const val PASSWORD_LOWER = "abcdefghijkmnopqrstuvwxyz"
private const val PASSWORD_UPPER = "ABCDEFGHJKLMNPQRSTUVWXYZ"
private const val PASSWORD_DIGITS = "23456789"

/**
 * A random password of [length] characters (at least 8) that holds a capital letter, a lowercase
 * letter and a number, as the account password rules ask. Used for the account a first lead
 * creates.
 */
fun SecureRandom.randomPasswordGenerator(length: Int): String {
    val size = maxOf(length, 8)
    val all = PASSWORD_LOWER + PASSWORD_UPPER + PASSWORD_DIGITS
    val chars = mutableListOf(
        PASSWORD_LOWER[nextInt(PASSWORD_LOWER.length)],
        PASSWORD_UPPER[nextInt(PASSWORD_UPPER.length)],
        PASSWORD_DIGITS[nextInt(PASSWORD_DIGITS.length)]
    )
    while (chars.size < size) chars.add(all[nextInt(all.length)])
    for (i in chars.indices.reversed()) {
        val j = nextInt(i + 1)
        val c = chars[i]; chars[i] = chars[j]; chars[j] = c
    }
    return chars.joinToString("")
}
