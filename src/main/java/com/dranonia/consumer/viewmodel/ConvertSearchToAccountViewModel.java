/*
 * Specialises the guest-to-account conversion for saving a search. Title and button both use the
 * save-search string, and the conversion payload pairs the account fields with a save-search body
 * built from the stored parameters. Saving goes through the account searches repository.
 * startSearch must run before any conversion call so the parameters are set.
 */
package com.dranonia.consumer.viewmodel;

import com.dranonia.consumer.R;
import com.dranonia.consumer.api.ConversionResponse;
import com.dranonia.consumer.api.ConvertSearchPayload;
import com.dranonia.consumer.api.SaveSearchRequestBody;
import com.dranonia.consumer.repository.AccountRepository;
import com.dranonia.consumer.repository.AccountSearchesRepository;
import com.dranonia.consumer.service.ConversionService;
import com.dranonia.consumer.util.TrackingService;

import io.reactivex.Completable;
import io.reactivex.t;

import retrofit2.u;

public class ConvertSearchToAccountViewModel extends ConvertToAccountViewModel {

    private final AccountSearchesRepository searchRepository;
    private SearchParams searchParams;

    public ConvertSearchToAccountViewModel(ResourceProvider resourceProvider,
                                           TrackingService tracker,
                                           ConversionService conversionService,
                                           AccountRepository accountRepository,
                                           AccountSearchesRepository searchRepository) {
        super(resourceProvider, tracker, conversionService, accountRepository);
        this.searchRepository = searchRepository;
        // The search conversion start is tracked at construction, before any parameters are known.
        this.tracker.trackSearchConversionStarted();
    }

    public void startSearch(SearchParams params) {
        this.searchParams = params;
        // navigator is inherited and must be set before startSearch, or this throws
        // NullPointerException.
        navigator.setSearchParams(params);
        super.updateLoadingState();
    }

    @Override
    public String getTitle() {
        return resources.getString(R.string.save_search);
    }

    @Override
    public String getButtonText() {
        return resources.getString(R.string.save_search);
    }

    @Override
    protected t<u<ConversionResponse>> createConversionCall() {
        // The stored parameters go into the save-search body beside the account payload built from
        // email and password.
        return conversionService.convertSearch(new ConvertSearchPayload(buildCreatePayload(), new SaveSearchRequestBody(searchParams)));
    }

    @Override
    protected Completable createConversionRequest() {
        // The completable built from this lambda records both an item-saved and a search-saved
        // event and is attached to the save request.
        return searchRepository.saveSearch(searchParams).b(Completable.a(() -> {
            tracker.trackItemSaved();
            tracker.trackSearchSaved();
        }));
    }

    @Override
    protected Completable requestConversion(boolean authenticated) {
        // The authenticated flag is ignored here, and the same save as createConversionRequest is
        // issued without its tracking events.
        return searchRepository.saveSearch(this.searchParams);
    }
}
