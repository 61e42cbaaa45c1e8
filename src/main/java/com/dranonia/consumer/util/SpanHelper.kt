package com.dranonia.consumer.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dranonia.consumer.R
import com.dranonia.consumer.TermsOfUseActivity
import timber.log.Timber

/**
 * Makes parts of a text tappable. A string resource marks each part with
 * <annotation key="KEY_...">…</annotation>; getText keeps those marks as Annotation spans.
 */
class SpanHelper(private val context: Context) {

    /**
     * "By continuing, you agree to the Terms of Use and the Privacy Statement", each title opening
     * its page.
     */
    fun setupTermsAndPrivacy(): SpannableString {
        val withTerms = setupSpanForKey(context.getText(R.string.foxtap_terms_and_privacy), KEY_TERMS) {
            context.startActivity(TermsOfUseActivity.getLaunchingIntent(context))
        }
        return setupSpanForKey(withTerms, KEY_PRIVACY) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_STATEMENT_URL)))
            } catch (e: ActivityNotFoundException) {
                Timber.w(e, "No browser")
            }
        }
    }

    /**
     * The text with every part marked with this key made a link that runs onClick. A text without
     * the mark comes back as it is.
     */
    fun setupSpanForKey(text: CharSequence, key: String, onClick: () -> Unit): SpannableString {
        val spannable = SpannableString(text)
        spannable.getSpans(0, spannable.length, Annotation::class.java)
            .filter { it.key == ANNOTATION_KEY && it.value == key }
            .forEach { annotation ->
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = onClick()

                    override fun updateDrawState(paint: TextPaint) {
                        super.updateDrawState(paint)
                        paint.color = ContextCompat.getColor(context, R.color.account_link)
                    }
                }, spannable.getSpanStart(annotation), spannable.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        return spannable
    }

    companion object {
        private const val ANNOTATION_KEY = "key"
        private const val KEY_TERMS = "KEY_TERMS"
        private const val KEY_PRIVACY = "KEY_PRIVACY"
        private const val PRIVACY_STATEMENT_URL = "https://www.dranonia.com/privacy/"
    }
}
