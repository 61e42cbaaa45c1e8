package com.dranonia.consumer.uimodel

import java.util.ArrayList

/**
 * imagesUrls gets the position of the image the user is viewing and returns the gallery items.
 */
data class ActionableVDPGallery(val imagesUrls: (position: Int) -> ArrayList<ActionableUiItem<String>>)
