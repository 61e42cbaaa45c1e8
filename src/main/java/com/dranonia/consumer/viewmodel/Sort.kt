/*
 * Lists the sort orders a user can pick, each carrying the string resource id used for its label.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.R

enum class Sort(val resid: Int) {
    BEST(R.string.label_sort_best_match),

    PRICE_DESC(R.string.label_sort_price_high_low),
    PRICE_ASC(R.string.label_sort_price_low_high),

    MILEAGE_DESC(R.string.label_sort_mileage_high_low),
    MILEAGE_ASC(R.string.label_sort_mileage_low_high),

    YEAR_DESC(R.string.label_sort_year_new_old),
    YEAR_ASC(R.string.label_sort_year_old_new),

    LOCATION_NEAREST(R.string.label_sort_distance);

    /**
     * Set only by the secondary constructor; every entry listed here uses the primary one, so it
     * stays null.
     */
    var value: String? = null
        private set

    constructor(value: String, resid: Int): this(resid) {
        this.value = value
    }

    companion object
}
