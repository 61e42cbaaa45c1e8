/*
 * Defines the fixed share-tap tracking contexts for the vehicle detail screen and its subscreens.
 * Each is a singleton that fills in the group, subgroup, page and location inherited from
 * TapTracking.Source, plus its own integer request code. Construction runs Source's initializers
 * first, then this class's request code default and action name, then each object's init. As a
 * result, each object here ends up with the action name UCL.TapShare and its own code.
 * TapTracking.buildParams later reads the four text fields into the event parameters, while
 * getRequestCode is read separately.
 */
package com.dranonia.consumer.tracking.context

import java.io.Serializable

sealed class ShareContext : TapTracking.Source.ShareSource(), Serializable {
    //    VDP Enhanced Share
    object VdpShareEnhanced : ShareContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP")
            setPage("UCL VDP Enhanced")
            setLocation("UCL VDP Enhanced : Action Row")
            // Codes run from 10000 to 10009 in declaration order, one per object, so each share
            // screen can be told apart by this number alone; a new object needs an unused value.
            setRequestCode(requestCode = 10000)
        }
    }

    //    VDP Enhanced Share
    object VdpOnScroll : ShareContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP")
            setPage("UCL VDP Enhanced")
            setLocation("UCL VDP Enhanced : Action Bar")
            setRequestCode(requestCode = 10001)
        }
    }


    //    VDP Enhanced Subscreen Share
    object VdpSharePopularFeatures : ShareContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP Subscreen")
            setPage("UCL VDP Subscreen Popular Features")
            setLocation("UCL VDP Popular Features : Action Bar")
            setRequestCode(requestCode = 10002)
        }
    }

    //    VDP Enhanced Subscreen Share
    object VdpSharePriceHistory : ShareContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP Subscreen")
            setPage("UCL VDP Subscreen Price History")
            setLocation("UCL VDP Subscreen Price History : Action Bar")
            setRequestCode(requestCode = 10003)
        }
    }

    //    VDP Enhanced Subscreen Share
    object VdpSharePaymentCalculator : ShareContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP Subscreen")
            setPage("UCL VDP Subscreen Payment Calculator")
            setLocation("UCL VDP Subscreen Payment Calculator : Action Bar")
            setRequestCode(requestCode = 10004)
        }
    }

    //    VDP Enhanced Subscreen Share
    object VdpShareDealerHours : ShareContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP Subscreen")
            setPage("UCL VDP Subscreen Dealer Hours")
            setLocation("UCL VDP Subscreen Dealer Hours : Action Bar")
            setRequestCode(requestCode = 10005)
        }
    }

    //    VDP Enhanced Subscreen Share
    object VdpShareSellerDescription : ShareContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP Subscreen")
            setPage("UCL VDP Subscreen Seller Description")
            setLocation("UCL VDP Subscreen Seller Description : Action Bar")
            setRequestCode(requestCode = 10006)
        }
    }

    //    VDP Enhanced Subscreen Share
    object VdpSharePhotoListView : ShareContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP Subscreen")
            setPage("UCL VDP Subscreen Photo Grid View")
            setLocation("UCL VDP Photo List View : Action Bar")
            setRequestCode(requestCode = 10007)
        }
    }

    //    VDP Enhanced Subscreen Share
    object VdpSharePhotoGridView : ShareContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP Subscreen")
            setPage("UCL VDP Subscreen Photo List View")
            setLocation("UCL VDP Photo Grid View : Action Bar")
            setRequestCode(requestCode = 10008)
        }
    }

    //    VDP Enhanced Subscreen Share
    object VdpSharePhotoSingleView : ShareContext() {
        init {
            setGroup("UCL")
            setSubGroup("VDP Subscreen")
            setPage("UCL VDP Subscreen Photo Single View")
            setLocation("UCL VDP Photo Single View : Action Bar")
            setRequestCode(requestCode = 10009)
        }
    }


    /**
     * Holds -1 for any instance that never calls setRequestCode. This initializer runs before the
     * subclass init blocks, so their codes replace it rather than being reset by it.
     */
    private var requestCode: Int? = -1

    fun getRequestCode() = requestCode

    fun setRequestCode(requestCode: Int?) {
        this.requestCode = requestCode
    }

    /**
     * Runs after the requestCode initializer and before each object's init, so every share context
     * gets this action name unless an object sets another.
     */
    init {
        setTrackActionName("UCL.TapShare")
    }
}
