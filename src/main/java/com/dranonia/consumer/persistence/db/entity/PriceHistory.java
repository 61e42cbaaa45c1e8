package com.dranonia.consumer.persistence.db.entity;

import com.dranonia.consumer.api.PriceHistoryElement;

import java.io.Serializable;

/**
 * The type Price history.
 */
public class PriceHistory implements Serializable {
	/**
	 * The three fields are stored as given. difference is not derived from listPrice here.
	 */
	private int listPrice;
	private String date;
	private int difference;

	/**
	 * Gets list price.
	 *
	 * @return the list price
	 */
	public int getListPrice() {
		return this.listPrice;
	}

	/**
	 * Gets date.
	 *
	 * @return the date
	 */
	public String getDate() {
		return this.date;
	}

	/**
	 * Gets difference.
	 *
	 * @return the difference
	 */
	public int getDifference() {
		return this.difference;
	}

	@Override
    public String toString() {
        return "PriceHistory{" +
                "listPrice=" + listPrice +
                ", date='" + date + '\'' +
                ", difference=" + difference +
                '}';
    }

    /**
     * Sets list price.
     *
     * @param listPrice the list price
     */
    public void setListPrice(int listPrice) {
		this.listPrice = listPrice;
	}

	/**
	 * Sets difference.
	 *
	 * @param difference the difference
	 */
	public void setDifference(int difference) {
		this.difference = difference;
	}

	/**
	 * Sets date.
	 *
	 * @param date the date
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * Instantiates a new Price history.
	 *
	 * @param element the element
	 */
	public PriceHistory(PriceHistoryElement element) {
	    // The only constructor, so every instance comes from an API element, which must be
	    // non-null. Values are copied as is.
	    setListPrice(element.getListPrice());
	    setDate(element.getDate());
	    setDifference(element.getDifference());
    }
}
