/*
 * Extension helpers that give an Activity its shared screen behaviour: opening web pages in a
 * Custom Tab, showing user feedback, toggling progress indicators, hiding the keyboard, and
 * running a phone-call flow for a dealer listing. Most message helpers look up the window's
 * content view and show a Snackbar on it, falling back to showToastMessage when that view is
 * missing. The progress dialog helpers find and create the dialog by the same "progress_dialog"
 * tag, so a show and a later hide refer to the same fragment. callPhoneNumber opens a bottom sheet
 * whose call button checks the CALL_PHONE permission and then either shows a permission Snackbar
 * or hands the number to actionCall.
 */
package com.dranonia.consumer.util.extensions

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.apptentive.android.sdk.network.HttpRequest
import com.dranonia.consumer.R
import com.dranonia.consumer.exception.RequestRejectedException
import com.dranonia.consumer.exception.ServerException
import com.dranonia.consumer.exception.ServiceUnavailableException
import com.dranonia.consumer.fragment.ProgressDialogFragment
import com.dranonia.consumer.util.PermissionRequest
import com.dranonia.consumer.vdp.DealerListing
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale

fun Activity.launchInternalBrowser(url: String) {
    try {
        val customTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(componentName: ComponentName, customTabsClient: CustomTabsClient) {

            }

            override fun onServiceDisconnected(name: ComponentName) {

            }
        }
        // canBind is true only when the bind to the Chrome package succeeded; the empty callbacks
        // mean nothing is done with the connected client.
        val canBind = CustomTabsClient.bindCustomTabsService(this, CUSTOM_TAB_PACKAGE_NAME, customTabsServiceConnection)
        val builder = CustomTabsIntent.Builder()

        builder.setToolbarColor(ActivityCompat.getColor(this, R.color.theme_primary))

        builder.setStartAnimations(this, R.anim.slide_in_up, R.anim.stay)
        builder.setExitAnimations(this, R.anim.stay, R.anim.slide_out_down)

        val customIntent = builder.build()

        // When binding worked, the intent is pinned to Chrome; otherwise launchUrl leaves the
        // choice of handler to the system.
        if (canBind) {
            customIntent.intent.setPackage(CUSTOM_TAB_PACKAGE_NAME)
            // The connection is released at once because it was used only as an availability
            // check.
            unbindService(customTabsServiceConnection)
        }

        customIntent.launchUrl(this, getBrowserUri(url)!!)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.msg_no_web_browser, Toast.LENGTH_SHORT).show()

    }

}

fun Activity.launchInternalBrowserWithFragment(uri: Uri) {
    try {
        val customTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(componentName: ComponentName, customTabsClient: CustomTabsClient) {

            }

            override fun onServiceDisconnected(name: ComponentName) {

            }
        }
        val canBind = CustomTabsClient.bindCustomTabsService(this, CUSTOM_TAB_PACKAGE_NAME, customTabsServiceConnection)
        val builder = CustomTabsIntent.Builder()

        builder.setToolbarColor(ActivityCompat.getColor(this, R.color.theme_primary))

        builder.setStartAnimations(this, R.anim.slide_in_up, R.anim.stay)
        builder.setExitAnimations(this, R.anim.stay, R.anim.slide_out_down)

        val customIntent = builder.build()

        if (canBind) {
            customIntent.intent.setPackage(CUSTOM_TAB_PACKAGE_NAME)
            unbindService(customTabsServiceConnection)
        }

        customIntent.launchUrl(this, uri)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.msg_no_web_browser, Toast.LENGTH_SHORT).show()
    }

}

/**
 * Maps an error to a short message. Branches are checked top to bottom, so a throwable matching
 * several types gets the first matching message. A null throwable shows the wrong-format text, and
 * any type not listed shows nothing.
 */
fun Activity.showMessageForGenericThrowable(throwable: Throwable?) {
    when (throwable) {
        null -> {
            showMessage(R.string.msg_wrong_format)
        }
        is RequestRejectedException -> {
            showMessage(R.string.msg_request_rejected)
        }
        is IOException -> {
            showMessage(R.string.msg_network_offline)
        }
        is ServiceUnavailableException -> {
            showMessage(R.string.msg_server_error)
        }
        is HttpRequest.NetworkUnavailableException -> {
            showMessage(R.string.msg_network_offline)
        }
        is ServerException -> {
            // no message for error 401

            if (throwable.statusCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
                // A ServerException with status 401 shows no message; any other status code shows
                // the wrong-format text.
                showMessage(R.string.msg_wrong_format)
            }
        }
    }

}

/**
 * Does nothing once the activity is finishing; otherwise it shows a short Snackbar on the content
 * view, or a Toast if that view is absent.
 */
fun Activity.showMessage(@StringRes messageId: Int) {
    if (!isFinishing) {
        val root = window.decorView.findViewById<View>(android.R.id.content)
        if (root != null) {
            Snackbar.make(root, getString(messageId), Snackbar.LENGTH_SHORT).show()
        } else {
            showToastMessage(messageId)
        }

    }
}

/**
 * Formats the string with formatArgs for the Snackbar. The Toast fallback receives only messageId,
 * so formatArgs are not applied there.
 */
fun Activity.showMessage(@StringRes messageId: Int, vararg formatArgs: Any) {
    if (!isFinishing) {
        val root = window.decorView.findViewById<View>(android.R.id.content)
        if (root != null) {
            Snackbar.make(root, getString(messageId, *formatArgs), Snackbar.LENGTH_SHORT).show()
        } else {
            showToastMessage(messageId)
        }
    }
}

/**
 * Here messageId is the message text itself, not a resource id. The Snackbar stays until it is
 * dismissed or its action is used. Unlike showMessage, this helper has no isFinishing check.
 */
fun Activity.showSnackbarWithAction(messageId: String,
                                    @StringRes actionLabel: Int,
                                    clickListener: View.OnClickListener,
                                    @ColorInt color: Int) {

    val view = window.decorView.findViewById<View>(android.R.id.content)

    if (view != null) {
        Snackbar.make(view, messageId, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionLabel, clickListener)
                .setActionTextColor(color).show()
    } else {
        // The text is passed as stringMessage because showToastMessage would otherwise treat a
        // positional argument as a resource id.
        showToastMessage(stringMessage = messageId)
    }


}

/**
 * Indefinite Snackbar whose Dismiss action closes it; skipped while the activity is finishing.
 */
fun Activity.showSnackbarInfiniteLinesWithDismissAction(@StringRes messageId: Int) {
    if (!isFinishing) {
        val view = window.decorView.findViewById<View>(android.R.id.content)
        if (view != null) {
            val snackbar = Snackbar.make(view, getString(messageId), Snackbar.LENGTH_INDEFINITE)
            // The lambda refers to the snackbar it belongs to, so pressing Dismiss hides this
            // exact instance.
            snackbar.setAction(getString(R.string.btn_dismiss)) { snackbar.dismiss() }
            snackbar.allowInfiniteLines().show()
        } else {
            showToastMessage(messageId)
        }
    }
}

/**
 * Indefinite Snackbar with a Dismiss action tinted theme_primary, showing up to five lines of
 * text.
 */
fun Activity.showSnackbarWithDismissAction(@StringRes messageId: Int) {
    val root = window.decorView.findViewById<View>(android.R.id.content)
    if (root != null) {
        val snackbar = Snackbar.make(root, messageId, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(ContextCompat.getColor(this, R.color.theme_primary))
        snackbar.setAction(getString(R.string.btn_dismiss)) {
            snackbar.dismiss()
        }
        // The Material text view is looked up by its id; the `!!` throws if the Snackbar layout
        // lacks that view.
        snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!.maxLines = 5
        snackbar.show()
    } else {
        showToastMessage(messageId)
    }
}

/**
 * Resource-id version of showSnackbarWithAction: both message and action label are string
 * resources.
 */
fun Activity.showSnackbarWithAction2(@StringRes messageId: Int, @StringRes actionLabel: Int, clickListener: View.OnClickListener, color: Int) {
    val root = window.decorView.findViewById<View>(android.R.id.content)
    if (root != null) {
        Snackbar.make(root, messageId, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionLabel, clickListener)
                .setActionTextColor(color).show()
    } else {
        showToastMessage(messageId)
    }

}

/**
 * Indefinite Snackbar whose action runs clickListener; the listener may be null.
 */
fun Activity.showSnackbarWithActionToFinishActivity(@StringRes message: Int, @StringRes actionLabel: Int, clickListener: View.OnClickListener?) {
    val root = window.decorView.findViewById<View>(android.R.id.content)
    if (root != null) {
        Snackbar.make(root, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionLabel, clickListener).show()
    } else {
        showToastMessage(message)
    }
}

/**
 * messageId takes precedence: when it is non-null, stringMessage is ignored.
 */
fun Activity.showToastMessage(messageId: Int? = null, stringMessage: String? = null) {

    if (messageId != null) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(this, stringMessage, Toast.LENGTH_SHORT).show()
    }

}

/**
 * Width in pixels of the default display, read from freshly filled DisplayMetrics.
 */
fun Activity.getScreenWidth(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

/**
 * The receiver is nullable, so callers holding a possibly-null activity can call this directly.
 * The keyboard is hidden only when some view currently has focus, because its window token is
 * needed.
 */
fun Activity?.closeKeyboard() {
    if (this == null)
        return
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (currentFocus != null) {
        inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
    }
}

/**
 * Shows the shared progress dialog with the standard "requesting" message.
 */
fun FragmentActivity.showRequestProgressDialog(): ProgressDialogFragment {
    return showProgressDialogWithMessage(getString(R.string.msg_progress_requesting))
}

/**
 * Reuses any dialog already registered under "progress_dialog", so repeated calls do not stack
 * dialogs. An existing dialog keeps its earlier message, and the new message is ignored.
 */
fun FragmentActivity.showProgressDialogWithMessage(message: String?): ProgressDialogFragment {
    var dialogFragment: ProgressDialogFragment? = supportFragmentManager.findFragmentByTag("progress_dialog") as ProgressDialogFragment?

    if (dialogFragment == null) {
        dialogFragment = ProgressDialogFragment.newInstance(message)
        dialogFragment.show(supportFragmentManager, "progress_dialog")
    }

    return dialogFragment
}

/**
 * dismissAllowingStateLoss lets this run after the activity's state has been saved, where a plain
 * dismiss would throw.
 */
fun FragmentActivity.hideRequestProgressDialog() {
    val dialogFragment = supportFragmentManager.findFragmentByTag("progress_dialog") as ProgressDialogFragment?
    if (dialogFragment != null) {
        dialogFragment.dismissAllowingStateLoss()
    }
}

/**
 * Package that Custom Tabs are bound to and pinned to in both browser helpers.
 */
private const val CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"

fun getBrowserUri(url: String): Uri? {
    var safeUrl = url
    if (!safeUrl.startsWith("http")) {
        safeUrl = "http://$safeUrl"
    }
    return Uri.parse(safeUrl)
}

/**
 * Shows a bottom sheet with the listing's phone number formatted for Locale.US and the listing
 * name, plus call and cancel buttons.
 */
fun Activity.callPhoneNumber(listing: DealerListing) {
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
    val view = LayoutInflater.from(applicationContext)
            .inflate(
                    R.layout.phone_bottom_sheet_layout,
                    findViewById(R.id.phoneBottomSheet))
    val phone = listing.phone
    view.findViewById<TextView>(R.id.phone_number).text = phone.formatPhoneNumber(Locale.US)
    view.findViewById<TextView>(R.id.listing_name).text = listing.name
    val request = PermissionRequest.PHONE
    view.findViewById<View>(R.id.phone_call).setOnClickListener {
        // The permission is checked on each tap, so a grant made since the sheet opened is picked
        // up on the next tap.
        val isGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
        if (!isGranted) {
            dialog.dismiss()
            // When the system says a rationale should be shown, the user is offered a shortcut to
            // the app's settings. Otherwise, the OK action asks for the permission using the
            // request code and permission from PermissionRequest.PHONE.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                showSnackbarWithAction(getString(R.string.permission_denied_single, getString(R.string.permission_phone_call)),
                        R.string.btn_settings, View.OnClickListener {
                    launchSystemAppSettings()
                }, ContextCompat.getColor(this, R.color.theme_accent))
            } else {
                showSnackbarWithAction2(request.rationaleMessageId, R.string.btn_ok, View.OnClickListener {
                    ActivityCompat.requestPermissions(this,
                            arrayOf(request.permission),
                            request.requestCode)
                }, ContextCompat.getColor(this, R.color.theme_accent))
            }
        } else {
            // With the permission granted, the call is placed only if the listing has a number;
            // the sheet is closed in both cases.
            phone?.let { actionCall(it, this) }
            dialog.dismiss()
        }
    }
    view.findViewById<View>(R.id.phone_cancel).setOnClickListener {
        dialog.dismiss()
    }

    dialog.setContentView(view)
    dialog.show()
}

/**
 * Builds a "tel:" URI from the number and starts a direct call. resolveActivity is checked first,
 * so a device with no handler shows a message instead of throwing ActivityNotFoundException.
 */
fun actionCall(phoneNumber: String, activity: Activity) {
    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    if (intent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(intent)
    } else {
        activity.showMessage(R.string.msg_no_dial_capability_simple)
    }
}

/**
 * Launches the installed app with FLAG_ACTIVITY_CLEAR_TOP. If the app is not installed, opens its
 * store page through the market: scheme, and if no activity handles that, through the web store
 * URL.
 */
fun Activity.openOtherApplication(packageName: String) {
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
    if (launchIntent != null) {
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(launchIntent)
    } else {
        try {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
        }

    }
}

/**
 * Opens this app's details page in system settings. If no activity handles that, it falls back to
 * the general list of applications.
 */
fun Activity.launchSystemAppSettings() {
    try {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + packageName)
        startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
    }

}

/**
 * Hides the soft keyboard using the given view's window token, whether or not that view has focus.
 */
fun Activity.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
}

/**
 * Requires the content view to contain a LinearLayout with id progress and a TextView with id
 * progressText. A null message leaves the previous text in place.
 */
fun Activity.showProgressBar(message: String? = null) {
    val root = window.decorView.findViewById<View>(android.R.id.content)
    root?.let {
        it.findViewById<LinearLayout>(R.id.progress).visibility = View.VISIBLE
        if (message != null) {
            it.findViewById<TextView>(R.id.progressText).text = message
        }

    }
}

fun Activity.hideProgressBar() {
    val root = window.decorView.findViewById<View>(android.R.id.content)
    root?.let {
        // GONE removes the indicator from layout, so it takes no space while hidden.
        it.findViewById<LinearLayout>(R.id.progress).visibility = View.GONE
    }
}
