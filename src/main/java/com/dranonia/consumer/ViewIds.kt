package com.dranonia.consumer

/**
 * The view ids that views and screens look up with findViewById, by the names their code uses.
 * Each is the layout's own R.id value.
 */
object ViewIds {
    // view_filter_option (FilterOptionView)
    @JvmField val filterOptionName = R.id.filterOptionName
    @JvmField val filterIcon = R.id.filterIcon
    @JvmField val filterOptionValues = R.id.filterOptionValues

    // the filters screen
    @JvmField val locationFilter = R.id.locationFilter
    @JvmField val makeModelFilter = R.id.makeModelFilter
    @JvmField val bodyTypeFilter = R.id.bodyTypeFilter
    @JvmField val vehicleHistoryFilter = R.id.vehicleHistoryFilter
    @JvmField val trimFilter = R.id.trimFilter
    @JvmField val priceFilter = R.id.priceFilter
    @JvmField val yearFilter = R.id.yearFilter
    @JvmField val mileageFilter = R.id.mileageFilter
    @JvmField val exteriorColorFilter = R.id.exteriorColorFilter
    @JvmField val interiorColorFilter = R.id.interiorColorFilter
    @JvmField val engineTypeFilter = R.id.engineTypeFilter
    @JvmField val transmissionFilter = R.id.transmissionFilter
    @JvmField val driveTypeFilter = R.id.driveTypeFilter
    @JvmField val fuelTypeFilter = R.id.fuelTypeFilter
    @JvmField val popularFeaturesFilter = R.id.popularFeaturesFilter
    @JvmField val certifiedFilter = R.id.certifiedFilter
    @JvmField val certifiedFilterDivider = R.id.certifiedFilterDivider
    @JvmField val btnFilterShowResults = R.id.btnFilterShowResults
    @JvmField val loadingFacetsProgressBar = R.id.loadingFacetsProgressBar
    @JvmField val filterScrollView = R.id.filterScrollView

    // list_item_vehicle / list_item_vehicle_swipe_photos and the layouts they include
    @JvmField val vehicleImage = R.id.vehicleImage
    @JvmField val vehicleImagePager = R.id.vehicleImagePager
    @JvmField val vehicleImageScrim = R.id.vehicleImageScrim
    @JvmField val vehiclePhotosCount = R.id.vehiclePhotosCount
    @JvmField val recyclerviewPagerIndicator = R.id.recyclerviewPagerIndicator
    @JvmField val followView = R.id.followView
    @JvmField val vehicleName = R.id.vehicleName
    @JvmField val vehicleDetails = R.id.vehicleDetails
    @JvmField val makeCertified = R.id.makeCertified
    @JvmField val vehicleBanner = R.id.vehicleBanner
    @JvmField val priceBelowBadge = R.id.priceBelowBadge
    @JvmField val vehiclePriceBelow = R.id.vehiclePriceBelow
    @JvmField val tpInfo = R.id.tpInfo
    @JvmField val moreDetails = R.id.moreDetails
    @JvmField val phoneNumber = R.id.phoneNumber
    @JvmField val verticalDivider = R.id.verticalDivider
    @JvmField val noAccidentsBadge = R.id.noAccidentsBadge
    @JvmField val dranoniaOwnerBadge = R.id.dranoniaOwnerBadge
    @JvmField val useTypeBadge = R.id.useTypeBadge
    @JvmField val serviceRecordsBadge = R.id.serviceRecordsBadge
}
