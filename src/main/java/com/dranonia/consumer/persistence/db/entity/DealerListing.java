package com.dranonia.consumer.persistence.db.entity;

import com.dranonia.consumer.api.DealerListingResponse;

import java.io.Serializable;

/**
 * The type Dealer listing.
 */
public class DealerListing implements Serializable {
    /**
     * Kept fixed so that listings serialized earlier still deserialize. Change it only when a
     * field change makes old data unreadable.
     */
    private static final long serialVersionUID = -3428135699178831409L;

    private String id;
    private String name;
    private String inventoryUrl;
    private String website;
    private String address;
    private String city;
    private String state;
    private String zip;
    private String phone;
    /**
     * Boxed, so a listing built with the no-arg constructor reports null rather than 0 for unknown
     * coordinates.
     */
    private Double latitude;
    private Double longitude;
    private boolean onlineOnly;

    /**
     * Gets id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets inventory url.
     *
     * @return the inventory url
     */
    public String getInventoryUrl() {
        return inventoryUrl;
    }

    /**
     * Gets website.
     *
     * @return the website
     */
    public String getWebsite() {
        return website;
    }

    /**
     * Gets address.
     *
     * @return the address
     */
    public String getAddress() {
        return address;
    }

    /**
     * Gets city.
     *
     * @return the city
     */
    public String getCity() {
        return city;
    }

    /**
     * Gets state.
     *
     * @return the state
     */
    public String getState() {
        return state;
    }

    /**
     * Gets zip.
     *
     * @return the zip
     */
    public String getZip() {
        return zip;
    }

    /**
     * Gets phone.
     *
     * @return the phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Gets latitude.
     *
     * @return the latitude
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * Gets longitude.
     *
     * @return the longitude
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     * Is online only boolean.
     *
     * @return the boolean
     */
    public boolean isOnlineOnly() {
        return onlineOnly;
    }

    /**
     * Lists every field for logging. Null strings print as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "DealerListing{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", inventoryUrl='" + inventoryUrl + '\'' +
                ", website='" + website + '\'' +
                ", address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", zip='" + zip + '\'' +
                ", phone='" + phone + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", onlineOnly=" + onlineOnly +
                '}';
    }

    /**
     * Used when filling through setters. Every string and coordinate starts null and onlineOnly
     * starts false.
     */
    public DealerListing() {
    }

    /**
     * Copies a dealer listing API response field by field. The response itself must be non-null,
     * because each field is read directly.
     */
    public DealerListing(DealerListingResponse dealerListing) {
        setId(dealerListing.id);
        setName(dealerListing.name);
        setInventoryUrl(dealerListing.inventoryUrl);
        setWebsite(dealerListing.dealerInventoryUrl);
        setAddress(dealerListing.address);
        setCity(dealerListing.city);
        setState(dealerListing.state);
        setZip(dealerListing.zip);
        setPhone(dealerListing.phone);
        // The response carries coordinates as text. parseDouble throws on null or non-numeric
        // text, so both latitude and longitude must be present and numeric. For example "38.9"
        // becomes 38.9.
        setLatitude(Double.parseDouble(dealerListing.latitude));
        setLongitude(Double.parseDouble(dealerListing.longitude));
        setOnlineOnly(dealerListing.onlineOnly);
    }

    /**
     * Sets id.
     *
     * @param id the id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets inventory url.
     *
     * @param inventoryUrl the inventory url
     */
    public void setInventoryUrl(String inventoryUrl) {
        this.inventoryUrl = inventoryUrl;
    }

    /**
     * Sets website.
     *
     * @param website the website
     */
    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Sets address.
     *
     * @param address the address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Sets city.
     *
     * @param city the city
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Sets state.
     *
     * @param state the state
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Sets zip.
     *
     * @param zip the zip
     */
    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Sets phone.
     *
     * @param phone the phone
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Sets latitude.
     *
     * @param latitude the latitude
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * Sets longitude.
     *
     * @param longitude the longitude
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Sets online only.
     *
     * @param onlineOnly the online only
     */
    public void setOnlineOnly(boolean onlineOnly) {
        this.onlineOnly = onlineOnly;
    }
}
