/*
 * Lists every Optimizely feature with its variations and lets the user force one. onCreate sets
 * the layout and injects the API. onStart subscribes to the feature stream on the main thread, and
 * each emission redraws the list through render until onStop clears the subscription. Tapping an
 * inactive variation sends it to the API, whose next emission marks it active.
 */
package com.dranonia.consumer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.dranonia.consumer.databinding.VariationActiveBinding
import com.dranonia.consumer.databinding.VariationInactiveBinding
import com.dranonia.consumer.featuretest.Feature
import com.dranonia.consumer.featuretest.OptimizelyAPI
import com.dranonia.consumer.persistence.MiscPreference
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * A test screen listing the Optimizely experiments with their variations. The active variation of
 * each is marked; tapping another one forces it for this user.
 */
class OptimizelyActivity : TheBaseActivity() {

    /**
     * This is filled by the inject call in onCreate, so it must not be read before then; onStart
     * relies on it.
     */
    @Inject
    lateinit var optimizelyAPI: OptimizelyAPI

    @Inject
    lateinit var miscPrefs: MiscPreference

    /**
     * Holds the feature subscription. It is cleared in onStop rather than disposed, so the next
     * onStart can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var content: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_optimizely)
        UclApplication.activityComponent(this).inject(this)
        content = findViewById(R.id.optimizelyContent)
        setActionBarTitle(getString(R.string.title_optimizely))
    }

    override fun onStart() {
        super.onStart()
        // The features stream emits again whenever a stored variation changes.
        compositeDisposable.add(
            optimizelyAPI.features
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ render(it) }, { Timber.e(it) })
        )
    }

    private fun render(features: List<Feature>) {
        // Each emission rebuilds the whole list from scratch, so old rows never pile up.
        content.removeAllViews()
        if (features.isEmpty()) {
            content.addView(TextView(this).apply { setText(R.string.msg_no_experiments) })
        }
        features.forEach { feature ->
            content.addView(TextView(this).apply {
                text = feature.name
                setTextAppearance(com.google.android.material.R.style.TextAppearance_MaterialComponents_Subtitle1)
            })
            // For example, a feature with three variations, one of them selected, gives its title
            // plus one active row and two tappable inactive rows.
            feature.variations.forEach { variation ->
                if (variation.isSelected) {
                    content.addView(VariationActiveBinding.inflate(layoutInflater, content, false).root.apply {
                        text = variation.name
                    })
                } else {
                    content.addView(VariationInactiveBinding.inflate(layoutInflater, content, false).root.apply {
                        text = variation.name
                        // The selected row gets no listener, so only inactive variations can be
                        // tapped.
                        setOnClickListener { optimizelyAPI.setActiveVariation(feature.name, variation.name) }
                    })
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

    companion object {
        fun getLaunchingIntent(context: Context) = Intent(context, OptimizelyActivity::class.java)
    }
}
