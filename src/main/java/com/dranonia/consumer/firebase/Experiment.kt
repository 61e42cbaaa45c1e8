package com.dranonia.consumer.firebase

/**
 * The A/B tests run through Firebase Remote Config. experimentName is the remote config key that
 * holds the version name, and versions lists the versions the experiment chooser offers.
 */
enum class Experiment(val experimentName: String, val versions: List<Version>) {
    EXPERIMENT_VDP_HEADER("vdp_header", listOf(Version.VS_CONTROL, Version.VS_1, Version.VS_2)),
    EXPERIMENT_1CLICK_MESSAGE("one_click_message", listOf(Version.VS_CONTROL, Version.VS_1));

    /**
     * The experiment chooser uses the ordinal as the radio button id, so the order is fixed.
     */
    enum class Version {
        VS_CONTROL, VS_1, VS_2;

        companion object {
            /**
             * An unknown or empty name, such as a key missing from the remote config, reads as
             * VS_CONTROL.
             */
            fun fromName(name: String?): Version = values().firstOrNull { it.name == name } ?: VS_CONTROL
        }
    }
}
