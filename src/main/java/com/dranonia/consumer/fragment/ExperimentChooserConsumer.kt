/*
 * Adapts an RxJava Consumer to a static handler on ExperimentChooserFragment, passing the values
 * captured at construction together with each emitted value.
 */
package com.dranonia.consumer.fragment

import com.dranonia.consumer.firebase.Experiment
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

// Forwards the chosen experiment version to the fragment's handler
class ExperimentChooserConsumer(
    private val experiment: Experiment,
    private val ref: Ref.ObjectRef<*>,
    private val fragment: ExperimentChooserFragment,
    private val flag: Boolean,
    private val ref1: Ref.ObjectRef<*>,
) : Consumer<Any> {

    override fun accept(value: Any) {
        // The emitted value is cast to a nullable Experiment.Version, so a null passes through and
        // a non-null value of another type throws ClassCastException.
        ExperimentChooserFragment.onExperimentVersionSelected(
            this.experiment,
            this.ref,
            this.fragment,
            this.flag,
            this.ref1,
            value as Experiment.Version?
        )
    }
}
