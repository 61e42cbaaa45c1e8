/*
 * Holds one location lookup result, with all five fields stored as strings, coordinates included.
 */
package com.dranonia.consumer.emaillead.data.api

data class LookupResponse(
    var zip: String,
    var city: String,
    var state: String,
    var latitude: String,
    var longitude: String
)
