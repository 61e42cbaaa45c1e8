/*
 * Vehicle report record whose Java field names differ from its JSON keys: year, model, dateLastRan
 * and dateExpired are bound through matching Gson and Moshi annotations, while vin and make keep
 * their own names. Both dates arrive as already formatted strings, so nothing here parses them.
 */
package com.dranonia.consumer.api;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class RanReport {

    public String vin;

    @SerializedName("vehicleYear")
    @Json(name = "vehicleYear")
    public String year;

    public String make;

    @SerializedName("series")
    @Json(name = "series")
    public String model;

    @SerializedName("dateLastRanFormatted")
    @Json(name = "dateLastRanFormatted")
    public String dateLastRan;

    @SerializedName("reportExpiresOnFormatted")
    @Json(name = "reportExpiresOnFormatted")
    public String dateExpired;

    /**
     * Sets only the three display fields; vin and both dates stay null unless a parser fills them.
     */
    public RanReport(String year, String make, String model){
        this.year = year;
        this.make = make;
        this.model = model;
    }

    @Override
    public String toString() {
        return "ReportRunResponse{" +
                "vin='" + vin + '\'' +
                ", year='" + year + '\'' +
                ", make='" + make + '\'' +
                ", model='" + model + '\'' +
                ", dateLastRan='" + dateLastRan + '\'' +
                ", dateExpired='" + dateExpired + '\'' +
                '}';
    }
}
