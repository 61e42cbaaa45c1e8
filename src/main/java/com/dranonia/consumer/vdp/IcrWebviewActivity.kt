/*
 * Shows a web page, whose URL arrives as an intent extra, in a WebView under a thin progress bar
 * tinted with the theme's accent color. onCreate wires a chrome client that drives the bar and a
 * web client that retries failed connections, then loads the page only on a fresh start. On
 * recreation the WebView's own saved history is written in onSaveInstanceState and read back in
 * onRestoreInstanceState, so the page is not reloaded from the intent. Without a URL the activity
 * closes at once.
 */
package com.dranonia.consumer.vdp

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.graphics.drawable.DrawableCompat
import com.dranonia.consumer.R
import com.dranonia.consumer.ViewBindingActivity
import com.dranonia.consumer.databinding.ActivityIcrWebviewBinding
import java.io.IOException
import timber.log.Timber

class IcrWebviewActivity : ViewBindingActivity<ActivityIcrWebviewBinding>(ActivityIcrWebviewBinding::inflate) {
    /**
     * Stays 0, a fully transparent ARGB value, if the theme has no accent attribute, so the bar
     * tint is then invisible.
     */
    private var progressBarColor: Int = 0
    private var vin: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.webView.settings.javaScriptEnabled = true
        val accent = TypedValue()
        // With resolveRefs true, references are followed so accent.data holds the final color
        // value rather than a resource id.
        if (theme.resolveAttribute(android.R.attr.colorAccent, accent, true)) {
            progressBarColor = accent.data
        }
        DrawableCompat.setTint(binding.progressBar.progressDrawable, progressBarColor)
        binding.webView.webChromeClient = ProgressChromeClient()
        binding.webView.webViewClient = IcrWebViewClient()

        // vin is only used to decide whether the app flag is appended to the URL.
        vin = intent.getStringExtra(VIN)
        val icrUrl = intent.getStringExtra(ICR_URL)
        // After recreation the back/forward list comes from restoreState, so loading here would
        // discard it.
        if (savedInstanceState == null) {
            if (icrUrl != null) {
                try {
                    val additionalHttpHeaders = HashMap<String, String?>()
                    // These headers go with this first request only; links the page follows later
                    // do not carry them.
                    additionalHttpHeaders[ICR_USER_AGENT] = "ucl-app"
                    if (vin == null)
                        binding.webView.loadUrl(icrUrl, additionalHttpHeaders)
                    else
                        binding.webView.loadUrl("$icrUrl&isapp=true",additionalHttpHeaders)
                } catch (e: IOException) {
                    Timber.e(e)
                }

            } else {
                // Only a fresh start with no URL closes the activity; a recreated one keeps
                // whatever restoreState brings back.
                finish()
            }
        }
    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setActionBarTitle(getString(R.string.title_icr_webview))
    }

    override fun onDestroy() {
        // Detaching the chrome client stops progress callbacks from reaching the binding of a
        // destroyed activity.
        binding.webView.webChromeClient = null
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.webView.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // WebView history goes into the same bundle that onRestoreInstanceState later hands to
        // restoreState.
        binding.webView.saveState(outState)
        outState.putString(LAST_URL, binding.webView.url)
        super.onSaveInstanceState(outState)
    }

    override fun isModalActivity() = true


    inner class ProgressChromeClient : WebChromeClient() {
        /**
         * newProgress runs from 0 to 100 for each load.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            Timber.i("onProgressChanged(): %s", newProgress)
            binding.progressBar.progress = newProgress
            // At 100 the bar fades to alpha 0 over 50 ms and is then hidden; any lower value shows
            // it again.
            if (newProgress == 100) {
                ObjectAnimator.ofFloat(binding.progressBar, "alpha", 0.0f).apply {
                    addListener(object : Animator.AnimatorListener {

                        override fun onAnimationRepeat(animation: Animator) = Unit

                        override fun onAnimationCancel(animation: Animator) = Unit

                        override fun onAnimationStart(animation: Animator) = Unit

                        override fun onAnimationEnd(animation: Animator) {
                            binding.progressBar.visibility = View.GONE
                            // Resetting alpha means the next load shows the bar at full opacity
                            // instead of staying faded.
                            binding.progressBar.alpha = 1.0f
                        }
                    })
                    duration = 50
                    start()
                }
            } else {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }


    private inner class IcrWebViewClient : WebViewClient() {

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            Timber.d("onReceivedError() url %s, errorCode %s", failingUrl, errorCode)
            // On a failed connection to an http(s) page, reload it by stepping back and forward
            if (errorCode == WebViewClient.ERROR_CONNECT && failingUrl.startsWith("http")) {
                // Posting runs the back/forward step after this callback returns rather than
                // inside it.
                binding.webView.post {
                    binding.webView.goBack()
                    binding.webView.goForward()
                }
            }
        }
    }


    companion object {

        private const val VIN = "Vin"

        private const val ICR_URL = "icr_url"

        private const val LAST_URL = "last_url"

        private const val ICR_USER_AGENT = "ICR-User-Agent"

        @JvmStatic
        fun getLaunchingIntent(context: Context?, icrUrl: String?, vin: String? = null): Intent {
            return Intent(context, IcrWebviewActivity::class.java).apply {
                putExtra(ICR_URL, icrUrl)
                putExtra(VIN, vin)
            }
        }
    }
}
