/*
 * Mutable gallery state with large and small image URL lists, a count, flags and a phone number.
 */
package com.dranonia.consumer.uimodel

import java.util.ArrayList

data class UiGalleryState(
        var imageUrlsLarge: ArrayList<String> = ArrayList(),
        var imageUrlsSmall: ArrayList<String> = ArrayList(),
        var galleryImageCount: Int = 0,
        var followed: Boolean = false,
        var phoneNumber: String = "",
        var isSold: Boolean = false
)
