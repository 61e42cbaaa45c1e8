/*
 * Two singletons give the tracking fields for the photo gallery's list and grid views, each set
 * once in its init block. Here trackActionName is assigned last, but these are independent plain
 * assignments, so their order does not change the result. Location follows the page name plus " :
 * Page".
 */
package com.dranonia.consumer.tracking.context

sealed class PhotoGalleryContext : TapTracking.Source.PhotoGallerySource(){
    object VdpTrackPhotoGalleryListView : PhotoGalleryContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Photo Grid View"
            location = "UCL VDP Subscreen Photo Grid View : Page"
            trackActionName = "UCL.PhotoListView"
        }
    }

    object VdpTrackPhotoGalleryGridView : PhotoGalleryContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Photo List View"
            location = "UCL VDP Subscreen Photo List View : Page"
            trackActionName = "UCL.PhotoGridView"
        }
    }

}
