/*
 * A debug dialog that lets the user turn remote-config mocking and the targeted-placement
 * preference on or off, and force a version for each experiment through radio buttons.
 * onCreateDialog inflates the layout, injects dependencies and wires the two switches. It then
 * calls renderExperiments, which rebuilds one title and RadioGroup per experiment and subscribes
 * to each experiment's current version. Choosing a radio button sends that version to
 * mockRemoteConfig. Two CompositeDisposables hold the subscriptions: one lasts for the dialog, the
 * other is cleared on every re-render, and onDestroyView disposes both.
 */
package com.dranonia.consumer.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.firebase.Experiment
import com.dranonia.consumer.firebase.FirebaseABTesting
import com.dranonia.consumer.firebase.MockRemoteConfig
import com.dranonia.consumer.persistence.MiscPreference
import com.dranonia.consumer.view.DranoniaSwitchView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject
import kotlin.jvm.internal.Ref

import timber.log.Timber

class ExperimentChooserFragment : DialogFragment() {
    @Inject
    lateinit var mockRemoteConfig: MockRemoteConfig

    @Inject
    lateinit var abTesting: FirebaseABTesting

    @Inject
    lateinit var miscPreference: MiscPreference

    /**
     * Holds the subscription to the targeted-placement preference for the dialog's whole lifetime.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds one version subscription per experiment; it is cleared on each renderExperiments call,
     * so subscriptions bound to RadioGroups that were removed stop receiving updates.
     */
    private val experimentDisposables = CompositeDisposable()

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @SuppressLint("InflateParams")
        val aboutLayout =
            requireActivity().layoutInflater.inflate(R.layout.dialog_experiment_chooser, null)
        // Injection has to run before any @Inject field below is read, because reading an unset
        // lateinit property throws.
        UclApplication.activityComponent(requireActivity()).inject(this)

        val content = aboutLayout.findViewById<LinearLayout>(R.id.content)!!
        val enableMocking = aboutLayout.findViewById<DranoniaSwitchView>(R.id.enableMocking)!!
        val enableTpPlacement = aboutLayout.findViewById<DranoniaSwitchView>(R.id.enableTpPlacement)!!

        enableMocking.setPrimaryText("Mocking enabled")
        enableTpPlacement.setPrimaryText("Targeted Placement")

        // The current mocking state is read synchronously to set the switch; if the current value
        // is null, the !! throws.
        mockRemoteConfig.isActive().value!!.let { be ->
            enableMocking.setChecked(be)
        }

        // Keeps the switch in step with the stored preference, updating it on the main thread each
        // time the preference emits.
        compositeDisposable.add(
            miscPreference.shouldShowTPInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { checked ->
                    enableTpPlacement.setChecked(checked)
                }
        )

        // The new state is stored first and then read back for the re-render, so every radio
        // button's enabled flag follows the switch.
        enableMocking.setOnCheckedChangeListener { _, checked ->
            mockRemoteConfig.setActive(checked)
            mockRemoteConfig.isActive().value!!.run {
                renderExperiments(content, this)
            }
        }

        enableTpPlacement.setOnCheckedChangeListener { _: CompoundButton?, checked: Boolean ->
            miscPreference.setTpInfoEnabled(
                checked
            )
        }

        // First render, using the mocking state as it is when the dialog opens.
        mockRemoteConfig.isActive().run {
            renderExperiments(content, value!!)
        }

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(aboutLayout)
            .setTitle("Experiment chooser")
            .setPositiveButton("Done") { _, _ -> }
        return builder.create()
    }

    /**
     * Clears the container and the per-experiment subscriptions, then adds a title and an empty
     * vertical RadioGroup for each Experiment; the group's buttons are filled in only when that
     * experiment's version stream emits on the main thread.
     */
    private fun renderExperiments(contentView: ViewGroup, enabled: Boolean) {
        contentView.removeAllViews()
        experimentDisposables.clear()
        val layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        for (experiment: Experiment in Experiment.values()) {
            val textView = TextView(activity)
            // The leading newline puts a blank line above each experiment name.
            textView.text = String.format("\n%s", experiment.experimentName)
            contentView.addView(textView)

            val radioGroup = RadioGroup(activity).apply {
                orientation = RadioGroup.VERTICAL
                this.layoutParams = layoutParams
            }

            // distinctUntilChanged skips a redraw when the same version emits again; each new
            // version empties the group and adds one button per version of this experiment,
            // checking the one that equals currentVersion.
            experimentDisposables.add(
                abTesting.getVersionForExperiment(experiment).distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { currentVersion: Experiment.Version ->
                        radioGroup.removeAllViews()
                        for (version: Experiment.Version in experiment.versions) {
                            val radioButton = RadioButton(activity).apply {
                                // The ordinal doubles as the view id so the checked-id listener
                                // can map back through Experiment.Version.values(); for example, a
                                // version with ordinal 2 gets id 2 and is read back as
                                // values()[2].
                                id = version.ordinal
                                text = version.name
                                isChecked = version == currentVersion
                                isEnabled = enabled
                            }

                            radioGroup.addView(radioButton)
                        }
                    }
            )

            // Sends the selected version to mockRemoteConfig as the enforced version for this
            // experiment.
            radioGroup.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
                val version: Experiment.Version = Experiment.Version.values()[checkedId]

                Timber.d("Selected Version %s: ", version.name)
                mockRemoteConfig.enforceVersionForExperiment(experiment, version)
            }
            contentView.addView(radioGroup)
        }
    }

    /**
     * Disposing both containers stops every subscription, so none of them writes into views after
     * the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.dispose()
        experimentDisposables.dispose()
    }

    companion object {
        /**
         * The version subscription's body in the form the lambda class ExperimentChooserConsumer calls
         * it: one radio button per version of the experiment into the RadioGroup held by [group],
         * checked for the current version and enabled while mocking is on ([enabled]).
         */
        @JvmStatic
        fun onExperimentVersionSelected(
            experiment: Experiment,
            group: Ref.ObjectRef<*>,
            fragment: ExperimentChooserFragment,
            enabled: Boolean,
            @Suppress("UNUSED_PARAMETER") other: Ref.ObjectRef<*>,
            currentVersion: Experiment.Version?
        ) {
            // Returns without adding anything if group does not hold a RadioGroup; unlike the
            // subscription body, it does not clear the group first.
            val radioGroup = group.element as? RadioGroup ?: return
            for (version: Experiment.Version in experiment.versions) {
                radioGroup.addView(RadioButton(fragment.activity).apply {
                    id = version.ordinal
                    text = version.name
                    isChecked = version == currentVersion
                    isEnabled = enabled
                })
            }
        }
    }
}
