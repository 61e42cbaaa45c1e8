/*
 * Screen that pages through vehicle listings inside detailsContent, opened from search results,
 * from a dealer's listings, or from followed vehicles. onCreate restores the listing id, search
 * params and dealer id, sizes the collapsing header for the mode, labels the bottom-bar buttons,
 * and starts DetailsPagerViewModel with whichever source is present. Previous/next paging and the
 * results-count header are wired only in the search and dealer modes. The header's scroll
 * behaviour follows the active experiment version, and onPostCreate hides the call button when
 * there is no dealer phone.
 */
package com.dranonia.consumer;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranonia.consumer.firebase.Experiment;
import com.dranonia.consumer.navigation.DetailsPagerNavigator;
import com.dranonia.consumer.viewmodel.DetailsPagerViewModel;
import com.dranonia.consumer.viewmodel.SearchParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class VehicleDetailsPagerActivity extends TheBaseActivity {

    /**
     * The listing id, search params and dealer id keys double as saved-instance Bundle keys, so
     * onSaveInstanceState and the restore branch of onCreate must keep using the same constants.
     */
    private static final String EXTRA_SEARCH_PARAMS = "extra_search_params";
    private static final String EXTRA_RESULTS_HEADER_DESCRIPTION = "extra_results_description";
    private static final String EXTRA_ZIP_CODE = "extra_zip_code";
    private static final String EXTRA_LISTING_ID = "extra_current_listing_id";
    private static final String EXTRA_DEALER_ID = "extra_dealer_id";
    private static final String EXTRA_IS_FROM_FOLLOWING = "extra_is_from_following";

    private DetailsPagerViewModel viewModel;
    private CompositeDisposable disposables;
    private String listingId;
    private String dealerId;
    private SearchParams searchParams;

    @BindView(R.id.detailsContent)
    FrameLayout detailsContent;
    @BindView(R.id.prevBtn)
    Button prevBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    @BindView(R.id.header)
    View header;
    @BindView(R.id.results_count_header)
    TextView resultsCountHeader;

    @BindView(R.id.email)
    View emailView;

    @BindView(R.id.call)
    View callView;

    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;

    /**
     * Search mode: the only factory that sets search params and a zip code, so only this entry
     * shows the zip-code subtitle.
     */
    public static Intent createIntent(Context context, SearchParams params, String resultsHeaderDescription, String zipCode, String listingId) {
        Intent i = new Intent(context, VehicleDetailsPagerActivity.class);
        i.putExtra(EXTRA_SEARCH_PARAMS, params);
        i.putExtra(EXTRA_RESULTS_HEADER_DESCRIPTION, resultsHeaderDescription);
        i.putExtra(EXTRA_ZIP_CODE, zipCode);
        i.putExtra(EXTRA_LISTING_ID, listingId);

        return i;
    }

    /**
     * Dealer mode: with no search params set, onCreate starts the view model with the listing id
     * and the dealer id.
     */
    public static Intent createDealerIntent(Context context, String dealerId, String resultsHeaderDescription, String listingId) {
        Intent i = new Intent(context, VehicleDetailsPagerActivity.class);
        i.putExtra(EXTRA_DEALER_ID, dealerId);
        i.putExtra(EXTRA_RESULTS_HEADER_DESCRIPTION, resultsHeaderDescription);
        i.putExtra(EXTRA_LISTING_ID, listingId);

        return i;
    }

    /**
     * Following mode: with neither search params nor a dealer id, the view model gets the listing
     * id alone, the header is hidden, and paging stays unwired.
     */
    public static Intent createFollowingIntent(Context context, String resultsHeaderDescription, String listingId) {
        Intent i = new Intent(context, VehicleDetailsPagerActivity.class);
        i.putExtra(EXTRA_LISTING_ID, listingId);
        i.putExtra(EXTRA_RESULTS_HEADER_DESCRIPTION, resultsHeaderDescription);
        i.putExtra(EXTRA_IS_FROM_FOLLOWING, true);

        return i;
    }

    /**
     * Called only when search params or a dealer id exist. The count text and the previous/next
     * enabled states come from the view model. Each button's chain, built with 500 milliseconds
     * passed to b, ends in onPreviousClicked or onNextClicked.
     */
    private void observeViewModel() {
        disposables.b(viewModel.getResultsCountHeader().a(AndroidSchedulers.mainThread()).c(s -> resultsCountHeader.setText(s)));
        disposables.b(viewModel.getPreviousEnabled().a(AndroidSchedulers.mainThread()).c(v -> prevBtn.setEnabled(v)));
        disposables.b(viewModel.getNextEnabled().a(AndroidSchedulers.mainThread()).c(v -> nextBtn.setEnabled(v)));


        disposables.b(
                c.f.a.a.a_2.a(prevBtn).b(500L, TimeUnit.MILLISECONDS).c(o ->
                        viewModel.onPreviousClicked())
        );
        disposables.b(
                c.f.a.a.a_2.a(nextBtn).b(500L, TimeUnit.MILLISECONDS).c(o ->
                        viewModel.onNextClicked())
        );
    }

    /**
     * Called only from onCreate, before the first layout pass; it edits the existing layout params
     * in place without calling setLayoutParams. The casts require header to be a direct child of a
     * CollapsingToolbarLayout and collapsingToolbar a direct child of an AppBarLayout, or they
     * throw ClassCastException.
     */
    private void applyExperimentLayout() {
        Experiment.Version experimentVersion = super.experimentProvider.get().getVersion(Experiment.EXPERIMENT_VDP_HEADER);

        // Only VS_CONTROL lets the header scroll away freely; every other version, including
        // unlisted ones, pins it while the toolbar collapses.
        int collapseMode = experimentVersion == Experiment.Version.VS_CONTROL
                ? CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_OFF
                : CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN;

        CollapsingToolbarLayout.LayoutParams headerParams = (CollapsingToolbarLayout.LayoutParams) header.getLayoutParams();
        headerParams.setCollapseMode(collapseMode);

        int scrollFlags;
        // How each version scrolls: VS_CONTROL re-enters on any downward scroll and snaps. VS_1
        // scrolls only until collapsed. VS_2 re-enters first at its collapsed height. Any other
        // version just scrolls and snaps.
        switch (experimentVersion) {
            case VS_CONTROL:
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS |
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP;
                break;
            case VS_1:
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED |
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP;
                break;
            case VS_2:
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS |
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED;
                break;
            default:
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP;
                break;
        }

        AppBarLayout.LayoutParams toolbarParams = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        toolbarParams.setScrollFlags(scrollFlags);
    }

    @OnClick(R.id.email)
    public void messageDealer(View v) {
        viewModel.onMessageDealerClicked();
    }

    @OnClick(R.id.call)
    public void phoneDealer() {
        viewModel.onCallDealerClicked();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_details);
        disposables = new CompositeDisposable();

        // On first creation the ids come from the launching intent; after recreation they come
        // from the Bundle saved in onSaveInstanceState. The title, zip code and following flag
        // below always come from the intent, which survives recreation.
        if (savedInstanceState == null) {
            listingId = getIntent().getStringExtra(EXTRA_LISTING_ID);
            searchParams = (SearchParams) getIntent().getSerializableExtra(EXTRA_SEARCH_PARAMS);
            dealerId = getIntent().getStringExtra(EXTRA_DEALER_ID);
        } else {
            listingId = savedInstanceState.getString(EXTRA_LISTING_ID);
            searchParams = (SearchParams) savedInstanceState.getSerializable(EXTRA_SEARCH_PARAMS);
            dealerId = savedInstanceState.getString(EXTRA_DEALER_ID);
        }

        setToolbarTitle(getIntent().getStringExtra(EXTRA_RESULTS_HEADER_DESCRIPTION));

        if (getIntent().getStringExtra(EXTRA_ZIP_CODE) != null) {
            setToolbarSubtitle(getString(R.string.zip_code_results_header,
                    getIntent().getStringExtra(EXTRA_ZIP_CODE)));
        }

        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();

        // Following mode wraps the app bar child to its content and removes the header. The other
        // modes give it 130 dp, converted to pixels and truncated: for example 341 px at density
        // 2.625 (341.25), or 260 px at density 2.0.
        if (getIntent().getBooleanExtra(EXTRA_IS_FROM_FOLLOWING, false)) {
            params.height = AppBarLayout.LayoutParams.WRAP_CONTENT;
            header.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.VISIBLE);
            params.height =
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130, getResources().getDisplayMetrics());
        }
        collapsingToolbar.setLayoutParams(params);

        // Both bottom-bar containers hold a text view with the same id, so each is looked up
        // inside its own container.
        TextView messageDealerTextView = emailView.findViewById(R.id.vdp_bottom_bar_button_text);
        messageDealerTextView.setText(R.string.message_dealer);
        // The icon goes in the left slot; the three nulls leave top, right and bottom empty.
        messageDealerTextView.setCompoundDrawablesWithIntrinsicBounds(
                a.b.h.a.a.a_2.g(android.support.v4.content.a_2.a(this, R.drawable.ic_whitefox)), null, null, null);

        TextView callTextView = callView.findViewById(R.id.vdp_bottom_bar_button_text);
        callTextView.setText(R.string.call);
        callTextView.setCompoundDrawablesWithIntrinsicBounds(
                a.b.h.a.a.a_2.g(android.support.v4.content.a_2.a(this, R.drawable.ic_phone_24px)), null, null, null);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DetailsPagerViewModel.class);
        viewModel.setNavigator(new DetailsPagerNavigator(this, R.id.detailsContent));

        // Search params win over a dealer id if both are present; a dealer intent (searchParams
        // null, dealerId set) takes the two-string start. This runs on every creation, recreation
        // included, with the restored ids.
        if (searchParams != null) {
            viewModel.start(listingId, searchParams);
        } else if (dealerId != null) {
            viewModel.start(listingId, dealerId);
        } else {
            viewModel.start(listingId);
        }
        applyExperimentLayout();
        if (searchParams != null || dealerId != null) {
            observeViewModel();
        }
    }

    @Override
    protected void onDestroy() {
        // The chains are disposed before the superclass tears the activity down.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // TextUtils.isEmpty is true for null or an empty string, so either one hides the call
        // button; any other value shows it.
        disposables.b(
                viewModel.getDealerPhone().a(AndroidSchedulers.mainThread()).c(ownerPhone ->
                        callView.setVisibility(TextUtils.isEmpty(ownerPhone) ? View.GONE : View.VISIBLE)
                )
        );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the three ids read in onCreate so its restore branch gets them back.
        outState.putString(EXTRA_LISTING_ID, listingId);
        outState.putSerializable(EXTRA_SEARCH_PARAMS, searchParams);
        outState.putString(EXTRA_DEALER_ID, dealerId);
        super.onSaveInstanceState(outState);
    }
}
