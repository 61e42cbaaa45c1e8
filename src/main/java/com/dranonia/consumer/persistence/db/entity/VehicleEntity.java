package com.dranonia.consumer.persistence.db.entity;

import com.dranonia.consumer.api.OnPriceArrow;
import com.dranonia.consumer.api.PriceHistoryElement;
import com.dranonia.consumer.api.SnapshotRow;
import com.dranonia.consumer.api.VehicleElement;

import java.io.Serializable;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The type Vehicle entity.
 */
public class VehicleEntity implements Serializable {
	/**
	 * Kept fixed so that serialized vehicles, with their nested objects, still deserialize.
	 */
	private static final long serialVersionUID = 1417977934986797821L;

	/**
	 * Twelve hours, which is 43,200,000 ms. This is the cutoff isStale measures against.
	 */
	private static final long STALE_AFTER_MILLIS = TimeUnit.HOURS.toMillis(12);

	/**
	 * The Id.
	 */
	private long id;
	/**
	 * The Listing id.
	 */
	private String listingId = "";
	/**
	 * The Year.
	 */
	private int year;
	/**
	 * The Vin.
	 */
	private String vin;
	/**
	 * The Make.
	 */
	private String make;
	/**
	 * The Model.
	 */
	private String model;
	/**
	 * The Trim.
	 */
	private String trim;
	/**
	 * The Top options.
	 */
	private String topOptions;
	/**
	 * The Other options.
	 */
	private String otherOptions;
	/**
	 * The Mileage.
	 */
	private int mileage;
	/**
	 * The Badge.
	 */
	private String badge;
	/**
	 * The List price.
	 */
	private int listPrice;
	/**
	 * The Discount price.
	 */
	private int discountPrice;
	/**
	 * The Current price.
	 */
	private int currentPrice;
	/**
	 * The One price.
	 */
	private int onePrice;
	/**
	 * The Body style.
	 */
	private String bodyStyle;
	/**
	 * The Exterior color.
	 */
	private String exteriorColor;
	/**
	 * The Interior color.
	 */
	private String interiorColor;
	/**
	 * The Engine.
	 */
	private String engine;
	/**
	 * The Drive type.
	 */
	private String driveType;
	/**
	 * The Transmission.
	 */
	private String transmission;
	/**
	 * The Fuel.
	 */
	private String fuel;
	/**
	 * The Mpg city.
	 */
	private int mpgCity;
	/**
	 * The Mpg highway.
	 */
	private int mpgHighway;
	/**
	 * The Mpg combined.
	 */
	private int mpgCombined;
	/**
	 * The Follow count.
	 */
	private int followCount;
	/**
	 * The Seller comments.
	 */
	private String sellerComments;
	/**
	 * The Stock number.
	 */
	private String stockNumber;
	/**
	 * The Image count.
	 */
	private int imageCount;
	/**
	 * The Base image url.
	 */
	private String baseImageUrl;
	/**
	 * The One owner.
	 */
	private boolean oneOwner;
	/**
	 * The Accidents reported.
	 */
	private boolean accidentsReported;
	/**
	 * The Personal use.
	 */
	private boolean personalUse;
	/**
	 * The Service records.
	 */
	private boolean serviceRecords;
	/**
	 * The Number of service records.
	 */
	private int numberOfServiceRecords;
	/**
	 * The Distance to dealer.
	 */
	private float distanceToDealer;
	/**
	 * The Has viewed.
	 */
	private boolean hasViewed;
	/**
	 * The Sent lead.
	 */
	private boolean sentLead;
	/**
	 * The Certified.
	 */
	private boolean certified;
	/**
	 * The Followed.
	 */
	private boolean followed;
	/**
	 * The Record type.
	 */
	private String recordType;
	/**
	 * The Dealer type.
	 */
	private String dealerType;
	/**
	 * The Backfill.
	 */
	private boolean backfill;
	/**
	 * The Listing status.
	 */
	private String listingStatus;
	/**
	 * The State disclaimer.
	 */
	private String stateDisclaimer;
	/**
	 * The Lead status.
	 */
	private byte leadStatus = 0;
	/**
	 * The Lead sent timestamp.
	 */
	private long leadSentTimestamp = 0L;
	/**
	 * The Icr url.
	 */
	private String icrUrl;
	/**
	 * The Online only.
	 */
	private boolean onlineOnly;

	/**
	 * The nested objects below are written out with this entity when it is serialized.
	 */
	private DealerListing dealerListing;

	private VehicleUseHistory vehicleUse;

	private ServiceHistory service;

	private OwnerHistory owner;

	private AccidentHistory accident;

	private MonthlyPaymentEstimate monthlyPaymentEstimate;

	private Snapshot[] snapshots;

	private PriceArrow[] priceArrows;

	private PriceHistory[] priceHistories;

	/**
	 * Instantiates a new Vehicle entity.
	 */
	public VehicleEntity() {
	}

	/**
	 * Gets seller comments.
	 *
	 * @return the seller comments
	 */
	public String getSellerComments() {
		return sellerComments;
	}

	/**
	 * Gets stock number.
	 *
	 * @return the stock number
	 */
	public String getStockNumber() {
		return stockNumber;
	}

	/**
	 * Gets image count.
	 *
	 * @return the image count
	 */
	public int getImageCount() {
		return imageCount;
	}

	/**
	 * Gets base image url.
	 *
	 * @return the base image url
	 */
	public String getBaseImageUrl() {
		return baseImageUrl;
	}

	/**
	 * Is one owner boolean.
	 *
	 * @return the boolean
	 */
	public boolean isOneOwner() {
		return oneOwner;
	}

	/**
	 * Is accidents reported boolean.
	 *
	 * @return the boolean
	 */
	public boolean isAccidentsReported() {
		return accidentsReported;
	}

	/**
	 * Is personal use boolean.
	 *
	 * @return the boolean
	 */
	public boolean isPersonalUse() {
		return personalUse;
	}

	/**
	 * Is service records boolean.
	 *
	 * @return the boolean
	 */
	public boolean isServiceRecords() {
		return serviceRecords;
	}

	/**
	 * Is has viewed boolean.
	 *
	 * @return the boolean
	 */
	public boolean isHasViewed() {
		return hasViewed;
	}

	/**
	 * Is sent lead boolean.
	 *
	 * @return the boolean
	 */
	public boolean isSentLead() {
		return sentLead;
	}

	/**
	 * Is certified boolean.
	 *
	 * @return the boolean
	 */
	public boolean isCertified() {
		return certified;
	}

	/**
	 * Is followed boolean.
	 *
	 * @return the boolean
	 */
	public boolean isFollowed() {
		return followed;
	}

	/**
	 * Gets number of service records.
	 *
	 * @return the number of service records
	 */
	public int getNumberOfServiceRecords() {
		return numberOfServiceRecords;
	}

	/**
	 * Gets distance to dealer.
	 *
	 * @return the distance to dealer
	 */
	public float getDistanceToDealer() {
		return distanceToDealer;
	}

	/**
	 * Gets record type.
	 *
	 * @return the record type
	 */
	public String getRecordType() {
		return recordType;
	}

	/**
	 * Gets dealer type.
	 *
	 * @return the dealer type
	 */
	public String getDealerType() {
		return dealerType;
	}

	/**
	 * Is backfill boolean.
	 *
	 * @return the boolean
	 */
	public boolean isBackfill() {
		return backfill;
	}

	/**
	 * Gets listing status.
	 *
	 * @return the listing status
	 */
	public String getListingStatus() {
		return listingStatus;
	}

	/**
	 * Gets state disclaimer.
	 *
	 * @return the state disclaimer
	 */
	public String getStateDisclaimer() {
		return stateDisclaimer;
	}

	/**
	 * Gets lead status.
	 *
	 * @return the lead status
	 */
	public byte getLeadStatus() {
		return leadStatus;
	}

	/**
	 * Gets lead sent timestamp.
	 *
	 * @return the lead sent timestamp
	 */
	public long getLeadSentTimestamp() {
		return leadSentTimestamp;
	}

	/**
	 * Gets icr url.
	 *
	 * @return the icr url
	 */
	public String getIcrUrl() {
		return icrUrl;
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
	 * Gets dealer listing.
	 *
	 * @return the dealer listing
	 */
	public DealerListing getDealerListing() {
		return dealerListing;
	}

	/**
	 * Gets vehicle use.
	 *
	 * @return the vehicle use
	 */
	public VehicleUseHistory getVehicleUse() {
		return vehicleUse;
	}

	/**
	 * Gets owner.
	 *
	 * @return the owner
	 */
	public OwnerHistory getOwner() {
		return owner;
	}

	/**
	 * Gets id.
	 *
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * Gets service.
	 *
	 * @return the service
	 */
	public ServiceHistory getService() {
		return service;
	}

	/**
	 * Gets listing id.
	 *
	 * @return the listing id
	 */
	public String getListingId() {
		return listingId;
	}

	/**
	 * Gets accident.
	 *
	 * @return the accident
	 */
	public AccidentHistory getAccident() {
		return accident;
	}

	/**
	 * Gets year.
	 *
	 * @return the year
	 */
	public int getYear() {
		return year;
	}

	/**
	 * Gets monthly payment estimate.
	 *
	 * @return the monthly payment estimate
	 */
	public MonthlyPaymentEstimate getMonthlyPaymentEstimate() {
		return monthlyPaymentEstimate;
	}

	/**
	 * Gets vin.
	 *
	 * @return the vin
	 */
	public String getVin() {
		return vin;
	}

	/**
	 * Get snapshots snapshot [ ].
	 *
	 * @return the snapshot [ ]
	 */
	public Snapshot[] getSnapshots() {
		return snapshots;
	}

	/**
	 * Gets make.
	 *
	 * @return the make
	 */
	public String getMake() {
		return make;
	}

	/**
	 * Get price arrows price arrow [ ].
	 *
	 * @return the price arrow [ ]
	 */
	public PriceArrow[] getPriceArrows() {
		return priceArrows;
	}

	/**
	 * Get price histories price history [ ].
	 *
	 * @return the price history [ ]
	 */
	public PriceHistory[] getPriceHistories() {
		return priceHistories;
	}

	/**
	 * Identity is the listing id alone. Two entities with the same listingId are equal even if id,
	 * prices or status differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// Comparing getClass instead of using instanceof keeps a subclass unequal to this class,
		// so equality stays symmetric.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		VehicleEntity that = (VehicleEntity) obj;
		// listingId must stay non-null. It defaults to non-null, but setListingId(null) would make
		// this line and hashCode throw.
		return this.listingId.equals(that.listingId);
	}

	/**
	 * Gets model.
	 *
	 * @return the model
	 */
	public String getModel() {
		return model;
	}

	/**
     * Gets trim.
     *
     * @return the trim
     */
    public String getTrim() {
        return trim;
    }

    /**
     * Is price drop boolean.
     *
     * @return the boolean
     */
    public boolean isPriceDrop() {
		// With the constant first, a null status is simply not a price drop. The match ignores
		// case.
		return "PRICE DROP".equalsIgnoreCase(listingStatus);
	}

	/**
	 * Gets top options.
	 *
	 * @return the top options
	 */
	public String getTopOptions() {
		return topOptions;
	}

	/**
	 * Is sold boolean.
	 *
	 * @return the boolean
	 */
	public boolean isSold() {
    	// Null-safe and case-insensitive, the same as isPriceDrop.
    	return "SOLD".equalsIgnoreCase(listingStatus);
	}

	/**
	 * Must agree with equals, so both use listingId only.
	 */
	@Override
	public int hashCode() {
		return listingId.hashCode();
	}

	/**
	 * Gets other options.
	 *
	 * @return the other options
	 */
	public String getOtherOptions() {
		return otherOptions;
	}

	/**
	 * Is stale boolean.
	 *
	 * @return the boolean
	 */
	public boolean isStale() {
		// Counts from leadSentTimestamp, which defaults to 0, so an entity that has never had a
		// lead time set is always stale. For example, a lead sent at time T goes stale once the
		// current time passes T + 43,200,000.
		return System.currentTimeMillis() - getLeadSentTimestamp() > STALE_AFTER_MILLIS;
	}

	/**
	 * Gets mileage.
	 *
	 * @return the mileage
	 */
	public int getMileage() {
		return mileage;
	}

	/**
	 * Is enhanced record boolean.
	 *
	 * @return the boolean
	 */
	public boolean isEnhancedRecord() {
		// Unlike the status checks, this match is case-sensitive. A null recordType gives false.
		return "ENHANCED".equals(recordType);
	}

	/**
	 * Gets badge.
	 *
	 * @return the badge
	 */
	public String getBadge() {
		return badge;
	}

	/**
	 * Is new dealer boolean.
	 *
	 * @return the boolean
	 */
	public boolean isNewDealer() {
		// Case-sensitive, and a null dealerType gives false.
		return "NEW".equals(dealerType);
	}

	/**
	 * Gets list price.
	 *
	 * @return the list price
	 */
	public int getListPrice() {
		return listPrice;
	}

	/**
	 * Gets discount price.
	 *
	 * @return the discount price
	 */
	public int getDiscountPrice() {
		return discountPrice;
	}

	/**
	 * Gets current price.
	 *
	 * @return the current price
	 */
	public int getCurrentPrice() {
		return currentPrice;
	}

	/**
	 * Gets one price.
	 *
	 * @return the one price
	 */
	public int getOnePrice() {
		return onePrice;
	}

	/**
	 * Gets body style.
	 *
	 * @return the body style
	 */
	public String getBodyStyle() {
		return bodyStyle;
	}

	/**
	 * Gets exterior color.
	 *
	 * @return the exterior color
	 */
	public String getExteriorColor() {
		return exteriorColor;
	}

	/**
	 * Gets interior color.
	 *
	 * @return the interior color
	 */
	public String getInteriorColor() {
		return interiorColor;
	}

	/**
	 * Gets engine.
	 *
	 * @return the engine
	 */
	public String getEngine() {
		return engine;
	}

	/**
	 * Gets drive type.
	 *
	 * @return the drive type
	 */
	public String getDriveType() {
		return driveType;
	}

	@Override
	public String toString() {
		// Expands the nested objects and arrays. Arrays.toString prints a null array as "null".
		return "VehicleEntity{" +
				"id=" + id +
				", listingId='" + listingId + '\'' +
				", year=" + year +
				", vin='" + vin + '\'' +
				", make='" + make + '\'' +
				", model='" + model + '\'' +
				", trim='" + trim + '\'' +
				", topOptions='" + topOptions + '\'' +
				", otherOptions='" + otherOptions + '\'' +
				", mileage=" + mileage +
				", badge='" + badge + '\'' +
				", listPrice=" + listPrice +
				", discountPrice=" + discountPrice +
				", currentPrice=" + currentPrice +
				", onePrice=" + onePrice +
				", bodyStyle='" + bodyStyle + '\'' +
				", exteriorColor='" + exteriorColor + '\'' +
				", interiorColor='" + interiorColor + '\'' +
				", engine='" + engine + '\'' +
				", driveType='" + driveType + '\'' +
				", transmission='" + transmission + '\'' +
				", fuel='" + fuel + '\'' +
				", mpgCity=" + mpgCity +
				", mpgHighway=" + mpgHighway +
				", mpgCombined=" + mpgCombined +
				", followCount=" + followCount +
				", sellerComments='" + sellerComments + '\'' +
				", stockNumber='" + stockNumber + '\'' +
				", imageCount=" + imageCount +
				", baseImageUrl='" + baseImageUrl + '\'' +
				", oneOwner=" + oneOwner +
				", accidentsReported=" + accidentsReported +
				", personalUse=" + personalUse +
				", serviceRecords=" + serviceRecords +
				", hasViewed=" + hasViewed +
				", sentLead=" + sentLead +
				", certified=" + certified +
				", followed=" + followed +
				", numberOfServiceRecords=" + numberOfServiceRecords +
				", distanceToDealer=" + distanceToDealer +
				", recordType='" + recordType + '\'' +
				", dealerType='" + dealerType + '\'' +
				", backfill=" + backfill +
				", listingStatus='" + listingStatus + '\'' +
				", stateDisclaimer='" + stateDisclaimer + '\'' +
				", leadStatus=" + leadStatus +
				", leadSentTimestamp=" + leadSentTimestamp +
				", icrUrl='" + icrUrl + '\'' +
				", dealerListing=" + dealerListing +
				", vehicleUse=" + vehicleUse +
				", owner=" + owner +
				", service=" + service +
				", accident=" + accident +
				", monthlyPaymentEstimate=" + monthlyPaymentEstimate +
				", snapshots=" + Arrays.toString(snapshots) +
				", priceArrows=" + Arrays.toString(priceArrows) +
				", priceHistories=" + Arrays.toString(priceHistories) +
				'}';
	}

	/**
	 * Gets transmission.
	 *
	 * @return the transmission
	 */
	public String getTransmission() {
		return transmission;
	}

	/**
	 * Gets fuel.
	 *
	 * @return the fuel
	 */
	public String getFuel() {
		return fuel;
	}

	/**
	 * Gets mpg city.
	 *
	 * @return the mpg city
	 */
	public int getMpgCity() {
		return mpgCity;
	}

	/**
	 * Gets mpg highway.
	 *
	 * @return the mpg highway
	 */
	public int getMpgHighway() {
		return mpgHighway;
	}

	/**
	 * Gets mpg combined.
	 *
	 * @return the mpg combined
	 */
	public int getMpgCombined() {
		return mpgCombined;
	}

	/**
	 * Gets follow count.
	 *
	 * @return the follow count
	 */
	public int getFollowCount() {
		return followCount;
	}

	/**
	 * Sets id.
	 *
	 * @param id the id
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Sets vin.
	 *
	 * @param vin the vin
	 */
	public void setVin(String vin) { this.vin = vin;}

	/**
	 * Sets make.
	 *
	 * @param make the make
	 */
	public void setMake(String make) {
		this.make = make;
	}

	/**
	 * Sets model.
	 *
	 * @param model the model
	 */
	public void setModel(String model) {this.model = model;}

	/**
	 * Sets trim.
	 *
	 * @param trim the trim
	 */
	public void setTrim(String trim) {this.trim = trim;}

	/**
	 * Sets top options.
	 *
	 * @param topOptions the top options
	 */
	public void setTopOptions(String topOptions) {this.topOptions = topOptions;}

	/**
	 * Sets other options.
	 *
	 * @param otherOptions the other options
	 */
	public void setOtherOptions(String otherOptions) {this.otherOptions = otherOptions;}

	/**
	 * Sets badge.
	 *
	 * @param badge the badge
	 */
	public void setBadge(String badge) {
		this.badge = badge;
	}

	/**
	 * Sets body style.
	 *
	 * @param bodyStyle the body style
	 */
	public void setBodyStyle(String bodyStyle) {this.bodyStyle = bodyStyle;}

	/**
	 * Sets exterior color.
	 *
	 * @param exteriorColor the exterior color
	 */
	public void setExteriorColor(String exteriorColor) {this.exteriorColor = exteriorColor;}

	/**
	 * Sets interior color.
	 *
	 * @param interiorColor the interior color
	 */
	public void setInteriorColor(String interiorColor) {this.interiorColor = interiorColor;}

	/**
	 * Sets engine.
	 *
	 * @param engine the engine
	 */
	public void setEngine(String engine) {this.engine = engine;}

	/**
	 * Sets drive type.
	 *
	 * @param driveType the drive type
	 */
	public void setDriveType(String driveType) {this.driveType = driveType;}

	/**
	 * Sets transmission.
	 *
	 * @param transmission the transmission
	 */
	public void setTransmission(String transmission) {this.transmission = transmission;}

	/**
	 * Sets fuel.
	 *
	 * @param fuel the fuel
	 */
	public void setFuel(String fuel) {this.fuel = fuel;}

	/**
	 * Sets seller comments.
	 *
	 * @param sellerComments the seller comments
	 */
	public void setSellerComments(String sellerComments) {this.sellerComments = sellerComments;}

	/**
	 * Sets stock number.
	 *
	 * @param stockNumber the stock number
	 */
	public void setStockNumber(String stockNumber) {this.stockNumber = stockNumber;}

	/**
	 * Sets base image url.
	 *
	 * @param baseImageUrl the base image url
	 */
	public void setBaseImageUrl(String baseImageUrl) {this.baseImageUrl = baseImageUrl;}

	/**
	 * Sets record type.
	 *
	 * @param recordType the record type
	 */
	public void setRecordType(String recordType) {this.recordType = recordType;}

	/**
	 * Sets dealer type.
	 *
	 * @param dealerType the dealer type
	 */
	public void setDealerType(String dealerType) {this.dealerType = dealerType;}

	/**
	 * Sets listing status.
	 *
	 * @param listingStatus the listing status
	 */
	public void setListingStatus(String listingStatus) {this.listingStatus = listingStatus;}

	/**
	 * Sets state disclaimer.
	 *
	 * @param stateDisclaimer the state disclaimer
	 */
	public void setStateDisclaimer(String stateDisclaimer) {this.stateDisclaimer = stateDisclaimer;}

	/**
	 * Sets icr url.
	 *
	 * @param icrUrl the icr url
	 */
	public void setIcrUrl(String icrUrl) {this.icrUrl = icrUrl;}

	/**
	 * Sets listing id.
	 *
	 * @param listingId the listing id
	 */
	public void setListingId(String listingId) {this.listingId = listingId;}

	/**
	 * Sets mileage.
	 *
	 * @param mileage the mileage
	 */
	public void setMileage(int mileage) {this.mileage = mileage;}

	/**
	 * Sets list price.
	 *
	 * @param listPrice the list price
	 */
	public void setListPrice(int listPrice) {this.listPrice = listPrice;}

	/**
	 * Sets discount price.
	 *
	 * @param discountPrice the discount price
	 */
	public void setDiscountPrice(int discountPrice) {this.discountPrice = discountPrice;}

	/**
	 * Sets current price.
	 *
	 * @param currentPrice the current price
	 */
	public void setCurrentPrice(int currentPrice) {this.currentPrice = currentPrice;}

	/**
	 * Sets one price.
	 *
	 * @param onePrice the one price
	 */
	public void setOnePrice(int onePrice) {this.onePrice = onePrice;}

	/**
	 * Sets mpg city.
	 *
	 * @param mpgCity the mpg city
	 */
	public void setMpgCity(int mpgCity) {this.mpgCity = mpgCity;}

	/**
	 * Sets mpg highway.
	 *
	 * @param mpgHighway the mpg highway
	 */
	public void setMpgHighway(int mpgHighway) {this.mpgHighway = mpgHighway;}

	/**
	 * Sets mpg combined.
	 *
	 * @param mpgCombined the mpg combined
	 */
	public void setMpgCombined(int mpgCombined) {this.mpgCombined = mpgCombined;}

	/**
	 * Sets follow count.
	 *
	 * @param followCount the follow count
	 */
	public void setFollowCount(int followCount) {this.followCount = followCount;}

	/**
	 * Sets image count.
	 *
	 * @param imageCount the image count
	 */
	public void setImageCount(int imageCount) {this.imageCount = imageCount;}

	/**
	 * Sets number of service records.
	 *
	 * @param numberOfServiceRecords the number of service records
	 */
	public void setNumberOfServiceRecords(int numberOfServiceRecords) {this.numberOfServiceRecords = numberOfServiceRecords;}

	/**
	 * Sets year.
	 *
	 * @param year the year
	 */
	public void setYear(int year) {this.year = year;}

	/**
	 * Sets accidents reported.
	 *
	 * @param accidentsReported the accidents reported boolean
	 */
	public void setAccidentsReported(boolean accidentsReported) {this.accidentsReported = accidentsReported;}

	/**
	 * Sets personal use.
	 *
	 * @param personalUse the personal use boolean
	 */
	public void setPersonalUse(boolean personalUse) {this.personalUse = personalUse;}

	/**
	 * Sets service records.
	 *
	 * @param serviceRecords the service records boolean
	 */
	public void setServiceRecords(boolean serviceRecords) {this.serviceRecords = serviceRecords;}

	/**
	 * Sets has viewed.
	 *
	 * @param hasViewed the has viewed boolean
	 */
	public void setHasViewed(boolean hasViewed) {this.hasViewed = hasViewed;}

	/**
	 * Sets sent lead.
	 *
	 * @param sentLead the sent lead boolean
	 */
	public void setSentLead(boolean sentLead) {this.sentLead = sentLead;}

	/**
	 * Sets certified.
	 *
	 * @param certified the certified boolean
	 */
	public void setCertified(boolean certified) {this.certified = certified;}

	/**
	 * Sets followed.
	 *
	 * @param followed the followed boolean
	 */
	public void setFollowed(boolean followed) {this.followed = followed;}

	/**
	 * Sets backfill.
	 *
	 * @param backfill the backfill boolean
	 */
	public void setBackfill(boolean backfill) {this.backfill = backfill;}

	/**
	 * Sets online only.
	 *
	 * @param onlineOnly the online only boolean
	 */
	public void setOnlineOnly(boolean onlineOnly) {this.onlineOnly = onlineOnly;}

    /**
     * Maps one API vehicle element. The element, its serviceHistory and its dealer are read
     * directly, so none of them may be null.
     */
    public VehicleEntity(VehicleElement vehicleElement) {
        setListingId(vehicleElement.id);
        setYear(vehicleElement.year);
        setVin(vehicleElement.vin);
        setMake(vehicleElement.make);
        setModel(vehicleElement.model);
        setTrim(vehicleElement.trim);

        setMileage(vehicleElement.mileage);
        setBadge(vehicleElement.badge);
        setListPrice(vehicleElement.listPrice);
        setDiscountPrice(vehicleElement.discountPrice);
        setCurrentPrice(vehicleElement.currentPrice);
        setOnePrice(vehicleElement.onePrice);
        setExteriorColor(vehicleElement.exteriorColor);
        setInteriorColor(vehicleElement.interiorColor);
        setEngine(vehicleElement.engine);
        setDriveType(vehicleElement.drivetype);
        setTransmission(vehicleElement.transmission);
        setFuel(vehicleElement.fuel);
        setMpgCity(vehicleElement.mpgCity);
        setMpgHighway(vehicleElement.mpgHighway);
        setMpgCombined(vehicleElement.mpgCombined);
        setBodyStyle(vehicleElement.bodytype);
        setFollowCount(vehicleElement.followCount);

        setSellerComments(vehicleElement.sellerComments);
        setStockNumber(vehicleElement.stockNumber);
        setImageCount(vehicleElement.imageCount);

        setOneOwner(vehicleElement.oneOwner);
        setAccidentsReported(vehicleElement.noAccidents);
        setPersonalUse(vehicleElement.personalUse);
        setServiceRecords(vehicleElement.serviceRecords);
        // serviceHistory is read here, before it is wrapped below, so a null serviceHistory fails
        // at this line first.
        setNumberOfServiceRecords(vehicleElement.serviceHistory.number);
        setDistanceToDealer(vehicleElement.distanceToDealer);
        setHasViewed(vehicleElement.hasViewed);
        setSentLead(vehicleElement.sentLead);
        setCertified(vehicleElement.certified);
        setDealerType(vehicleElement.dealerType);
        setRecordType(vehicleElement.recordType);
        setBackfill(vehicleElement.backfill);
        setListingStatus(vehicleElement.listingStatus);
        setFollowed(vehicleElement.following);
        // images is read only when imageCount is positive. With no images, baseImageUrl stays
        // null.
        if (vehicleElement.imageCount > 0) setBaseImageUrl(vehicleElement.images.baseUrl);

        dealerListing = new DealerListing(vehicleElement.dealer);
        vehicleUse = new VehicleUseHistory(vehicleElement.vehicleUseHistory);
        service = new ServiceHistory(vehicleElement.serviceHistory);
        owner = new OwnerHistory(vehicleElement.ownerHistory);
        accident = new AccidentHistory(vehicleElement.accidentHistory);
        monthlyPaymentEstimate = new MonthlyPaymentEstimate(vehicleElement.monthlyPaymentEstimate);

        // Each option array collapses into one newline-joined string. A null or empty array leaves
        // the field null.
        setTopOptions(joinLines(vehicleElement.topOptions));
        setOtherOptions(joinLines(vehicleElement.otherOptions));
        // The converters turn a null array into an empty one, so these three fields are non-null
        // once the constructor finishes.
        snapshots = toSnapshots(vehicleElement.snapshot);
        priceArrows = toPriceArrows(vehicleElement.onePriceArrows);
        priceHistories = toPriceHistories(vehicleElement.priceHistory);
        icrUrl = vehicleElement.icrUrl;
        onlineOnly = vehicleElement.onlineOnly;
    }

    /**
	 * Sets other option lines.
	 *
	 * @param lines the lines
	 */
	public void setOtherOptionLines(String[] lines) {
		// Joins the same way as the constructor. An empty array stores null, not an empty string.
		otherOptions = joinLines(lines);
	}

	/**
	 * Sets lead sent timestamp.
	 *
	 * @param leadSentTimestamp the lead sent timestamp
	 */
	public void setLeadSentTimestamp(long leadSentTimestamp) {
		// Drives isStale. Pass wall-clock millis on the same base as System.currentTimeMillis.
		this.leadSentTimestamp = leadSentTimestamp;
	}

	/**
	 * Converts row by row and keeps the order. Null input gives an empty array, never null.
	 */
	private static Snapshot[] toSnapshots(SnapshotRow[] snapshotRows) {
		if (snapshotRows == null) {
			return new Snapshot[]{};
		}

		Snapshot[] snapshots = new Snapshot[snapshotRows.length];
		for (int i = 0; i < snapshotRows.length; i++) {
			snapshots[i] = new Snapshot(snapshotRows[i]);
		}

		return snapshots;
	}

	/**
	 * Sets one owner.
	 *
	 * @param oneOwner the one owner boolean
	 */
	public void setOneOwner(boolean oneOwner) {
		this.oneOwner = oneOwner;
	}

	/**
	 * Sets distance to dealer.
	 *
	 * @param distanceToDealer the distance to dealer
	 */
	public void setDistanceToDealer(float distanceToDealer) {
		this.distanceToDealer = distanceToDealer;
	}

	/**
	 * Sets lead status.
	 *
	 * @param leadStatus the lead status byte
	 */
	public void setLeadStatus(byte leadStatus) {
		this.leadStatus = leadStatus;
	}

	/**
	 * Sets dealer listing.
	 *
	 * @param dealerListing the dealer listing
	 */
	public void setDealerListing(DealerListing dealerListing) {
		this.dealerListing = dealerListing;
	}

	/**
	 * Keeps element order. Null input gives an empty array, never null.
	 */
	private static PriceHistory[] toPriceHistories(PriceHistoryElement[] priceHistoryElements) {
		if (priceHistoryElements == null) {
			return new PriceHistory[]{};
		}

		PriceHistory[] priceHistories = new PriceHistory[priceHistoryElements.length];
		for (int i = 0; i < priceHistoryElements.length; i++) {
		    priceHistories[i] = new PriceHistory(priceHistoryElements[i]);
		}

		return priceHistories;
	}

	/**
	 * Sets vehicle use.
	 *
	 * @param vehicleUse the vehicle use
	 */
	public void setVehicleUse(VehicleUseHistory vehicleUse) {
		this.vehicleUse = vehicleUse;
	}

	/**
	 * Sets owner.
	 *
	 * @param owner the owner
	 */
	public void setOwner(OwnerHistory owner) {
		this.owner = owner;
	}

	/**
	 * Sets service.
	 *
	 * @param service the service
	 */
	public void setService(ServiceHistory service) {
		this.service = service;
	}

	/**
	 * Sets accident.
	 *
	 * @param accident the accident
	 */
	public void setAccident(AccidentHistory accident) {
		this.accident = accident;
	}

	/**
	 * Joins with one newline between lines and none at the end, so {"A","B","C"} gives "A\nB\nC".
	 * A null element is appended as the text "null", as StringBuilder does.
	 */
	private static String joinLines(String[] lines) {
		if (lines == null || lines.length == 0) {
			return null;
		}

		StringBuilder sb = new StringBuilder();
		// The flag puts the separator before every line but the first, which avoids a trailing
		// newline.
		boolean needsNewline = false;
		for (String line : lines) {
			if (needsNewline) {
				sb.append("\n");
			}

			sb.append(line);
			needsNewline = true;
		}

		return sb.toString();
	}

	/**
	 * Sets monthly payment estimate.
	 *
	 * @param monthlyPaymentEstimate the monthly payment estimate
	 */
	public void setMonthlyPaymentEstimate(MonthlyPaymentEstimate monthlyPaymentEstimate) {
		this.monthlyPaymentEstimate = monthlyPaymentEstimate;
	}

	/**
	 * Sets snapshots.
	 *
	 * @param snapshots the snapshots
	 */
	public void setSnapshots(Snapshot[] snapshots) {
		// Stores the given array itself, null included.
		this.snapshots = snapshots;
	}

	/**
	 * Set snapshots from rows.
	 *
	 * @param snapshotRows the snapshot rows
	 */
	public void setSnapshotsFromRows(SnapshotRow[] snapshotRows) {
		// Replaces the whole array. A null argument stores an empty array, unlike setSnapshots.
		this.snapshots = toSnapshots(snapshotRows);
	}

	/**
	 * Sets price arrows.
	 *
	 * @param priceArrows the price arrows
	 */
	public void setPriceArrows(PriceArrow[] priceArrows) {
		this.priceArrows = priceArrows;
	}

	/**
	 * Sets price histories.
	 *
	 * @param priceHistories the price histories
	 */
	public void setPriceHistories(PriceHistory[] priceHistories) {
		this.priceHistories = priceHistories;
	}

	/**
	 * Set price histories from price history elements.
	 *
	 * @param priceHistoryElements the price history elements
	 */
	public void setPriceHistoriesFromElements(PriceHistoryElement[] priceHistoryElements) {
		// A null argument stores an empty array, unlike setPriceHistories.
		this.priceHistories = toPriceHistories(priceHistoryElements);
	}

	/**
	 * Keeps order. Null input gives an empty array, never null.
	 */
	private static PriceArrow[] toPriceArrows(OnPriceArrow[] onPriceArrows) {
		if (onPriceArrows == null) {
			return new PriceArrow[]{};
		}

		PriceArrow[] priceArrows = new PriceArrow[onPriceArrows.length];
		for (int i = 0; i < onPriceArrows.length; i++) {
			priceArrows[i] = new PriceArrow(onPriceArrows[i]);
		}

		return priceArrows;
	}

}
