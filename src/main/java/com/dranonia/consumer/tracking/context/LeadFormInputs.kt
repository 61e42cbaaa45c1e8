package com.dranonia.consumer.tracking.context

/**
 * Each stringValue is a pipe-separated tag. Prefill entries start with PF-0 or PF-1, and field
 * entries start with Input. Renaming a constant leaves its tag unchanged, but editing a string
 * changes the tag itself.
 */
enum class LeadFormInputs(val stringValue: String) {
    //None pre-filled input
    NoPrefill("PF-0"),
    //Email only pre-filled input
    PrefillEmail("PF-1|Email-1"),
    //Phone only pre-filled input
    PrefillPhone("PF-1|Phone-1"),
    //Email added or changed pre-filled input
    PrefillPhoneChangedToEmail("PF-1|Email-2"),
    //Phone added or changed pre-filled input
    PrefillEmailChangedToPhone("PF-1|Phone-2"),
    //Email and Phone same pre-filled input
    PrefillEmailAndPhone("PF-1|Email-1|Phone-1"),
    //Email same/Phone changed pre-filled input
    PrefillEmailAddedPhone("PF-1|Email-1|Phone-2"),
    //Email changed/ Phone same pre-filled input
    PrefillPhoneAddedEmail("PF-1|Email-2|Phone-1"),
    //Email added/Phone added blank field input
    NoPrefillAddedEmailAndPhone("PF-0|Email-2|Phone-2"),
    //Email added blank field input
    NoPrefillAddedEmail("PF-0|Email-2"),
    //Phone added blank field input
    NoPrefillAddedPhone("PF-0|Phone-2"),

    //Name added input
    InputName("Input|Name"),
    //Zip added input
    InputZip("Input|Zip"),
    //Email added or changed input
    InputEmail("Input|Email"),
    //Phone added or changed input
    InputPhone("Input|Phone"),
    //Consent/Agreement check - checked AND/OR unchecked input
    InputCheck("Input|Check");

}
