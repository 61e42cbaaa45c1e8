package com.dranonia.consumer.repository

/**
 * The sample reports shown to a signed-out user, each opened in the browser at its url.
 */
enum class SampleReport(val title: String, val url: String) {
    ONE_OWNER_NO_ACCIDENTS(
        "Sample: One owner, no accidents",
        "https://www.autohistory.example/sample-reports/one-owner-no-accidents"
    ),
    MULTIPLE_OWNERS_WITH_ACCIDENT(
        "Sample: Multiple owners, accident reported",
        "https://www.autohistory.example/sample-reports/multiple-owners-accident"
    ),
    MULTIPLE_OWNERS_SEVERE_DAMAGES(
        "Sample: Multiple owners, severe damage",
        "https://www.autohistory.example/sample-reports/multiple-owners-severe-damage"
    )
}
