/*
 * Pairs account data, handed to the ConversionPayload constructor, with a saved-search request
 * body kept in a final field; toString prints only the search.
 */
package com.dranonia.consumer.api;

import com.dranonia.consumer.model.CreateAccountPayload;

public class ConvertSearchPayload extends ConversionPayload {

    private final SaveSearchRequestBody search;

    public ConvertSearchPayload(CreateAccountPayload accountData, SaveSearchRequestBody search) {
        super(accountData);
        this.search = search;
    }

    @Override
    public String toString() {
        return "ConvertSearchData{" +
                "search=" + search +
                '}';
    }
}
