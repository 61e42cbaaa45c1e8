/*
 * Defines the share taps on the vehicle detail page and its subscreens as serializable tracking
 * sources. The sealed class's init block sets trackActionName to UCL.TapShare and runs before each
 * object's own init, so every object reports that action and differs only in group, subGroup,
 * page, location and requestCode. Each object then overwrites requestCode with its own value.
 */
package com.dranonia.consumer.tracking.omniture.context

import java.io.Serializable

sealed class ShareContext: TapTracking.Source.ShareSource(), Serializable {

    /**
     * Request codes run from 10000 here to 10009 on the last object, one per object with no
     * repeats; a new object should take an unused value.
     */
    object VdpShareEnhanced : ShareContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Action Row"
            requestCode = 10000
        }
    }

    object VdpOnScroll : ShareContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Action Bar"
            requestCode = 10001
        }
    }

    object VdpSharePopularFeatures : ShareContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Popular Features"
            location = "UCL VDP Popular Features : Action Bar"
            requestCode = 10002
        }
    }

    object VdpSharePriceHistory : ShareContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Price History"
            location = "UCL VDP Subscreen Price History : Action Bar"
            requestCode = 10003
        }
    }

    object VdpSharePaymentCalculator : ShareContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Payment Calculator"
            location = "UCL VDP Subscreen Payment Calculator : Action Bar"
            requestCode = 10004
        }
    }

    object VdpShareDealerHours : ShareContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Dealer Hours"
            location = "UCL VDP Subscreen Dealer Hours : Action Bar"
            requestCode = 10005
        }
    }

    object VdpShareSellerDescription : ShareContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Seller Description"
            location = "UCL VDP Subscreen Seller Description : Action Bar"
            requestCode = 10006
        }
    }

    object VdpSharePhotoListView : ShareContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Photo Grid View"
            location = "UCL VDP Photo List View : Action Bar"
            requestCode = 10007
        }
    }

    object VdpSharePhotoGridView : ShareContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Photo List View"
            location = "UCL VDP Photo Grid View : Action Bar"
            requestCode = 10008
        }
    }

    object VdpSharePhotoSingleView : ShareContext() {
        init {
            group = "UCL"
            subGroup = "VDP Subscreen"
            page = "UCL VDP Subscreen Photo Single View"
            location = "UCL VDP Photo Single View : Action Bar"
            requestCode = 10009
        }
    }

    /**
     * Starts at -1 from this initializer, which runs in the superclass constructor before any
     * object's init block replaces it; as a var on singleton objects, a reassignment anywhere
     * changes it for every later use.
     */
    var requestCode: Int? = -1

    /**
     * Runs for every subclass, so objects need not set the action; an object that did set
     * trackActionName in its own init would override this, since subclass init runs afterwards.
     */
    init {
        trackActionName = "UCL.TapShare"
    }
}
