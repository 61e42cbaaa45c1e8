/*
 * Defines two photo-gallery view switches as tracking sources, differing in page, location and
 * action.
 */
package com.dranonia.consumer.tracking.omniture.context

sealed class PhotoGalleryContext : TapTracking.Source.PhotoGallerySource() {

    /**
     * Being an object, one instance holds these field values for the whole process, so any
     * reassignment elsewhere affects every later use.
     */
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
