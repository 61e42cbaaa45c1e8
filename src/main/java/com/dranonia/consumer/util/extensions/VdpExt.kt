package com.dranonia.consumer.util.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.dranonia.consumer.R
import com.dranonia.consumer.vdp.DealerListing
import com.dranonia.consumer.vdp.VehicleEntity
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties

/**
 * Opens the dealer's place in a maps app: by its coordinates when the listing has them, else by
 * its address. Nothing happens when no app handles the link.
 */
fun showDealerLocation(activity: Activity, dealer: DealerListing) {
    val query = listOfNotNull(dealer.address, dealer.city, dealer.state, dealer.zip)
        .filter { it.isNotBlank() }
        .joinToString(", ")
    val uri = if (dealer.latitude != null && dealer.longitude != null) {
        Uri.parse("geo:${dealer.latitude},${dealer.longitude}?q=" +
            Uri.encode("${dealer.latitude},${dealer.longitude}(${dealer.name ?: query})"))
    } else {
        Uri.parse("geo:0,0?q=" + Uri.encode(query))
    }
    val intent = Intent(Intent.ACTION_VIEW, uri)
    if (intent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(intent)
    } else {
        activity.showMessage(R.string.msg_no_map_app)
    }
}

/**
 * Calls the vehicle's dealer through the phone sheet when the listing has a phone number; when it
 * has none (or there is no listing), suggests messaging the dealer instead.
 */
fun Activity.callPhoneOrSuggestEmail(vehicle: VehicleEntity?) {
    val listing = vehicle?.dealerListing
    if (listing != null && !listing.phone.isNullOrBlank()) {
        callPhoneNumber(listing)
    } else {
        showMessage(R.string.msg_dealer_no_phone_suggest_email)
    }
}

/**
 * Describes the vehicle for a shared deep link: its listing id is the canonical identifier, and
 * the listing id and VIN ride along as metadata so the link opens the same details screen.
 */
fun BranchUniversalObject.fromVehicle(vehicle: VehicleEntity): BranchUniversalObject =
    setCanonicalIdentifier("listing/${vehicle.listingId}")
        .setTitle(listOfNotNull(vehicle.year.takeIf { it > 0 }?.toString(), vehicle.make, vehicle.model)
            .joinToString(" "))
        .setContentDescription(vehicle.trim ?: "")
        .setContentImageUrl(vehicle.images?.firstPhoto?.large ?: "")
        .setContentMetadata(
            ContentMetadata()
                .addCustomMetadata(DEEP_LINK_LISTING_ID, vehicle.listingId)
                .addCustomMetadata(DEEP_LINK_VIN, vehicle.vin ?: "")
        )

/**
 * The link's properties for a vehicle shared from the app; the vehicle's web page is the fallback
 * for desktop browsers.
 */
fun LinkProperties.fromVehicle(vehicle: VehicleEntity): LinkProperties {
    setChannel("app")
    setFeature("sharing")
    addControlParameter(DEEP_LINK_LISTING_ID, vehicle.listingId)
    addControlParameter(DEEP_LINK_VIN, vehicle.vin ?: "")
    vehicle.vdpUrl?.let { addControlParameter("\$desktop_url", it) }
    return this
}

const val DEEP_LINK_LISTING_ID = "listing_id"
const val DEEP_LINK_VIN = "vin"

/**
 * Draws a vector (or any) drawable into a bitmap for a map marker.
 */
fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor? {
    val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
    val width = drawable.intrinsicWidth.coerceAtLeast(1)
    val height = drawable.intrinsicHeight.coerceAtLeast(1)
    drawable.setBounds(0, 0, width, height)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * The status bar's height in pixels, or 0 when the platform does not say.
 */
fun getStatusBarHeight(resources: Resources): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * A mutated copy of the drawable tinted with the colour resource, so other users of the same
 * drawable keep their colour.
 */
fun getTintedDrawable(@DrawableRes drawableId: Int, context: Context, @ColorRes colorRes: Int): Drawable? {
    val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
    val wrapped = DrawableCompat.wrap(drawable).mutate()
    DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorRes))
    return wrapped
}
