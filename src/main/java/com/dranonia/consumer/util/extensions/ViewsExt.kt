/*
 * Extension helpers for Android views: a space-rejecting input filter, fade and slide animations,
 * badge icons on text views, form error messages and snackbars. Badge helpers resolve drawables by
 * resource name through getDrawableId and set nothing when the id is zero. The bottom-sheet
 * throwable handler maps exception types to string resources and shows them through the
 * indefinite, dismissible snackbar helper.
 */
package com.dranonia.consumer.util.extensions

import android.content.Context
import android.content.res.Resources
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.apptentive.android.sdk.network.HttpRequest
import com.dranonia.consumer.R
import com.dranonia.consumer.exception.RequestRejectedException
import com.dranonia.consumer.exception.ServerException
import com.dranonia.consumer.exception.ServiceUnavailableException
import com.google.android.material.snackbar.Snackbar

import java.io.IOException
import java.net.HttpURLConnection

/**
 * Replaces any existing filters; if the inserted range holds any space character the whole
 * insertion is rejected, so pasting "a b" adds nothing.
 */
inline fun EditText.setWithoutSpaceInput() = run {
    filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            if (Character.isSpaceChar(source[i])) {
                return@InputFilter ""
            }
        }
        return@InputFilter null
    })
}

/**
 * Image alpha runs from 0 to 255, so a disabled icon draws at 100/255, about 39% opacity.
 */
inline fun ImageView.setIconOpacity(isEnabled: Boolean) =
    if (!isEnabled) setImageAlpha(100) else setImageAlpha(255)

fun View.startAlphaAnimation(duration: Long?, visibility: Int) {
    val animation =
        if (visibility == View.VISIBLE) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
    animation.duration = duration!!
    // The view's visibility property is never changed here, so fillAfter keeps the final alpha or
    // position after the animation ends.
    animation.fillAfter = true
    startAnimation(animation)
}

fun View.startTranslateAnimation(visibility: Int, context: Context?) {
    val animation = AnimationUtils.loadAnimation(
        context,
        if (visibility == View.VISIBLE) R.anim.slide_in_up else R.anim.slide_out_down
    )
    animation.fillAfter = true
    startAnimation(animation)
}

/**
 * Takes the entry name of the given id and resolves it again through getDrawableId, setting that
 * drawable on the start side; zero means no badge.
 */
fun TextView.setBadgesStartDrawable(drawableId: Int) {
    if (drawableId == 0) return
    val drawableName = context.resources.getResourceEntryName(drawableId)
    setCompoundDrawablesWithIntrinsicBounds(
        ContextCompat.getDrawable(
            context,
            getDrawableId(drawableName, context)
        ), null, null, null
    )
}

fun TextView.updateDranoniaHistoryBadgeItem(text: String?, iconName: String?, context: Context?) {
    this.text = if (text == null) null else Html.fromHtml(text, 0)
    // Null text shows as empty; text equal to the one-owner string once spaces are removed is
    // replaced by its updated string, as plain text rather than HTML.
    if (text == null) {
        this.text = ""
    } else {
        if (text.replace(" ", "") == context?.getString(R.string.dranonia_one_owner_text)) {
            this.text = context?.getString(R.string.dranonia_one_owner_text_updated)
        }
    }

    // Uses the small drawable for iconName when that yields an id, else the default badge drawable
    // named in resources, else 0, which skips setting the icon.
    val drawableId = iconName?.composeDrawableIdSmall(context!!)
        ?: context?.getString(R.string.badge_drawable_name)?.let { getDrawableId(it, context) } ?: 0
    if (drawableId != 0) {
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(context!!, drawableId),
            null,
            null
        )
        compoundDrawablePadding = -2
    }
}

fun TextView.updateDranoniaHistoryBadgeItem(iconName: String?, context: Context?) {
    if (iconName == null) return
    // Appends the suffix before lookup, so "star" becomes "star_small"; a null context gives 0.
    val drawableId = context?.let { getDrawableId("${iconName}_small", it) } ?: 0
    if (drawableId != 0) {
        setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context!!, drawableId),
            null,
            null,
            null
        )
    }
}

/**
 * Returns the missing-email message for empty text, the invalid-email message when validation
 * fails, or null when valid; the zip helper below follows the same order.
 */
fun EditText.getEmailErrorMessage(context: Context): String? = when {
    TextUtils.isEmpty(this.text.toString()) -> context.getString(R.string.create_account_missing_email)
    !this.text.toString().isValidEmailAddress() -> context.getString(R.string.create_account_invalid_email)
    else -> null
}

fun EditText.getZipErrorMessage(context: Context): String? = when {
    TextUtils.isEmpty(this.text.toString()) -> context.getString(R.string.create_account_missing_zip)
    !this.text.toString().isValidZip() -> context.getString(R.string.create_account_invalid_zip)
    else -> null
}

inline fun View?.showSnackbarWithDismissActionForBottomSheet(messageId: Int) {
    this?.also {
        // Indefinite length keeps the snackbar shown until its dismiss action is tapped; its text
        // wraps to at most five lines.
        val snackbar = Snackbar.make(it, messageId, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(it.context, R.color.theme_primary))
        snackbar.setAction(it.context.getString(R.string.btn_dismiss)) {
            snackbar.dismiss()
        }
        snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!.maxLines = 5
        snackbar.show()
    }
}

/**
 * Shows a dismissible snackbar message matching the given throwable, for use in bottom sheets.
 */
fun View.showMessageForGenericThrowableForBottomSheet(throwable: Throwable?) {
    // The first matching branch wins; a 401 ServerException or any unlisted throwable type shows
    // nothing.
    when {
        throwable == null -> showSnackbarWithDismissActionForBottomSheet(R.string.msg_wrong_format)
        throwable is RequestRejectedException -> showSnackbarWithDismissActionForBottomSheet(R.string.msg_request_rejected)
        throwable is IOException -> showSnackbarWithDismissActionForBottomSheet(R.string.msg_network_offline)
        throwable is ServiceUnavailableException -> showSnackbarWithDismissActionForBottomSheet(R.string.msg_server_error)
        throwable is HttpRequest.NetworkUnavailableException -> showSnackbarWithDismissActionForBottomSheet(
            R.string.msg_network_offline
        )
        throwable is ServerException -> {
            if (throwable.statusCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
                showSnackbarWithDismissActionForBottomSheet(R.string.msg_wrong_format)
            }
        }
    }
}

fun Snackbar.allowInfiniteLines(): Snackbar {
    (view.findViewById<View>(R.id.snackbar_text) as? TextView).also {
        it?.isSingleLine = false
    }
    return this
}

/**
 * Scales by system display density and truncates, so 15.dp at density 1.5 gives 22 pixels.
 */
inline val Int.dp get() = (this * Resources.getSystem().displayMetrics.density).toInt()
