/*
 * Gives each Branch custom event a singleton object whose init block sets the shared eventName.
 * The result is a String of the kind BranchTrackingService.fireBranchCustomEvent takes.
 */
package com.dranonia.consumer.tracking.branch

sealed class BranchEvents{
    /**
     * Declared as a var with an empty default. Each object overwrites it once in init, but it
     * stays public and mutable, so any code can change it later.
     */
    var eventName:String = ""
    object EmailLead:BranchEvents(){
        init {
            eventName = "email_lead"
        }
    }
    object PhoneTaps:BranchEvents(){
        init {
            eventName = "phone_taps"
        }
    }
    object FollowCar:BranchEvents(){
        init {
            eventName = "follow_car"
        }
    }
    object SaveSearch:BranchEvents(){
        init {
            eventName = "save_search"
        }
    }
    object SendToPhone:BranchEvents(){
        init {
            eventName = "send_to_phone"
        }
    }
    object SendToEmail:BranchEvents(){
        init {
            eventName = "send_to_email"
        }
    }
    object UclMainView:BranchEvents(){
        init {
            eventName = "ucl_main_view"
        }
    }

    object SrpView:BranchEvents(){
        init {
            eventName = "srp_view"
        }
    }
    object VdpView:BranchEvents(){
        init {
            eventName = "vdp_view"
        }
    }

}
