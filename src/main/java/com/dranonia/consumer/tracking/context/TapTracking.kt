/*
 * Holds the common shape of every tracking context. Source stores group, subgroup, page, location,
 * action name and an optional value and test variation, and the nested abstract classes are the
 * bases that each family of context objects extends. Context objects set these fields in their
 * init blocks. The companion TrackingMapper then reads a Source to get the event's action name and
 * to turn its fields into a parameter map.
 */
package com.dranonia.consumer.tracking.context

import java.io.Serializable

class TapTracking {

    /**
     * The fields are mutable and the context objects are singletons, so any setter call changes
     * the value seen by every later use of that object.
     */
    sealed class Source : Serializable {
        fun getGroup() = group
        fun getLocation() = location
        fun getPage() = page
        fun getSubGroup() = subGroup
        fun getTestVariation() = testVariation
        fun getTrackActionName() = trackActionName
        fun getValue() = value

        fun setGroup(group: String?) {
            this.group = group
        }

        fun setLocation(location: String?) {
            this.location = location
        }

        fun setPage(page: String?) {
            this.page = page
        }

        fun setSubGroup(subGroup: String?) {
            this.subGroup = subGroup
        }

        fun setTrackActionName(actionName: String?) {
            this.trackActionName = actionName
        }

        fun setValue(value: String?) {
            this.value = value
        }


        internal var group: String? = null
        internal var location: String? = null
        private var make: String? = null
        internal var page: String? = null
        internal var subGroup: String? = null
        private var testVariation: String? = null
        internal var trackActionName: String? = null
        private var value: String? = null

        abstract class DealerSource : Source()
        abstract class SearchResultSource : Source()

        abstract class MapSource : Source()
        abstract class FollowSource : Source() {
            abstract fun selectSearchAction(isFollowed: Boolean)
        }

        abstract class VHRSource : Source() {
            abstract fun selectSearchAction(isSearchViaScan: Boolean)
        }

        abstract class MainLinkSource : Source()
        abstract class FollowListSource : Source()
        abstract class LocationSource : Source()
        abstract class SaveSearchListSource : Source()
        abstract class SaveSearchSource : Source()
        abstract class FollowingSource : Source()
        abstract class LeadFormSource : Source()
        abstract class VDPSubscreens : Source()
        abstract class ShareSource : Source()
        abstract class NavigationSource : Source()
        abstract class SubmitLeadSource : Source()
        abstract class CityState : Source()
        abstract class RecentReportSource : Source()
        abstract class TapCallSource : Source()
        abstract class SignUpSource : Source()
        abstract class SignInSource : Source()
        abstract class HomeSource : Source()
        abstract class PaymentCalculator : Source()
        abstract class VehicleHistory : Source()
        abstract class PhotoGallerySource : Source()

    }


    companion object TrackingMapper {

        /**
         * May return null, as VHRSearchAttempt does before selectSearchAction has run.
         */
        fun getActionName(source: Source): String? {
            return source.getTrackActionName()
        }

        /**
         * Returns an empty map when group, subgroup, page and location are all null or empty.
         * Otherwise all four keys are written through string templates, so a null field becomes
         * the text "null". For example, a source with group UCL and nothing else yields Group=UCL,
         * SubGroup=null, Page=null and Location=null. Value and TestVariation are added only when
         * non-null, so an empty string is still written.
         */
        fun buildParams(source: Source): HashMap<String, Any> {
            val map = HashMap<String, Any>()
            if (source.getGroup().isNullOrEmpty() && source.getSubGroup()
                    .isNullOrEmpty() && source.getPage().isNullOrEmpty() && source.getLocation()
                    .isNullOrEmpty()
            )
                return map
            map.put("Group", "${source.getGroup()}")
            map.put("SubGroup", "${source.getSubGroup()}")
            map.put("Page", "${source.getPage()}")
            map.put("Location", "${source.getLocation()}")
            if (source.getValue() != null) {
                map.put("Value", "${source.getValue()}")
            }
            if (source.getTestVariation() != null) {
                map.put("TestVariation", "${source.getTestVariation()}")
            }
            return map
        }
    }

}
