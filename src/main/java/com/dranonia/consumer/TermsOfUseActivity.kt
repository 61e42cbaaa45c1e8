/*
 * Shows terms of use loaded from a bundled HTML asset in a TextView. Links in that text are made
 * clickable only when checkIntent finds an app other than this activity that can view a web URL.
 * The asset is read into a string in UTF-8 by readFullyAsString, and its stream is closed in a
 * finally block. Read failures are only logged, so the view keeps its layout text.
 */
package com.dranonia.consumer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.dranonia.consumer.databinding.ActivityTermsOfUseBinding
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import timber.log.Timber

class TermsOfUseActivity : ViewBindingActivity<ActivityTermsOfUseBinding>(ActivityTermsOfUseBinding::inflate) {


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        setActionBarTitle(getString(R.string.title_terms_of_use))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val termsOfUseView = findViewById<TextView>(R.id.termsOfUseView)

        if (checkIntent(this, Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com")))) {
            // Allows to open links in loaded html text
            termsOfUseView.movementMethod = LinkMovementMethod.getInstance()
        }
        // The asset is loaded only on first creation, not when the activity is recreated with
        // saved state.
        if (savedInstanceState == null) {
            var inputStream: InputStream? = null
            try {
                inputStream = applicationContext.assets.open("TermsOfUse.html")
                // readFullyAsString does not close the stream, so the finally block below does.
                termsOfUseView.text = Html.fromHtml(readFullyAsString(inputStream))
            } catch (e: IOException) {
                Timber.e(e, "onCreate: error opening terms of use")
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                        Timber.e(e, "onCreate: error closing asset stream")
                    }

                }
            }
        }
    }

    companion object {

        /**
         * Reads all the bytes from an input stream and returns them as a string using UTF-8.
         */
        @Throws(IOException::class)
        private fun readFullyAsString(`in`: InputStream): String {
            val reader = InputStreamReader(`in`, StandardCharsets.UTF_8)
            // Text is read in 1024-char chunks, so 2500 chars take reads of 1024, 1024 and 452,
            // then -1 ends the loop.
            val buf = CharArray(1024)
            val result = StringBuilder()
            var read: Int
            do {
                read = reader.read(buf)
                // A read of 0 appends nothing and the loop goes on.
                if (read > 0) {
                    result.append(buf, 0, read)
                }
            } while (read != -1)
            return result.toString()
        }

        fun getLaunchingIntent(context: Context) = Intent(context, TermsOfUseActivity::class.java)

        fun checkIntent(context: Context, intent: Intent?): Boolean {
            val packageManager = context.packageManager
            val list = packageManager.queryIntentActivities(intent!!, 0)
            // Returns true for any match, except when the only match is this same activity class,
            // e.g. one match naming TermsOfUseActivity gives false and two matches give true.
            return (list.size > 0 && !(list[0].activityInfo.name == context.javaClass.name && list.size == 1))
        }
    }
}
