/*
 * Runs a vehicle search screen where the user enters a location and then picks one of three tabbed
 * result lists, whose choices are passed on to activity-scoped view models. onCreateView injects
 * dependencies and fetches the view models. onViewCreated connects the location field, the
 * current-location button, the account-access check and a delayed accessibility relay as Rx
 * streams held in locationSubscriptions. selectTab swaps the list's adapter and item decoration
 * and keeps the chosen tab's state stream in subscriptions. renderState, renderAccountState and
 * updateZipCodeLayout push that state into the views, and onDestroyView clears both disposables so
 * no stream touches a destroyed view.
 */
package com.dranonia.consumer.fragment

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.adapters.AccountSearchesAdapter
import com.dranonia.consumer.adapters.BodyTypesAdapter
import com.dranonia.consumer.adapters.LocationSuggestionAdapter
import com.dranonia.consumer.adapters.MakeAdapter
import com.dranonia.consumer.events.ActionEvent
import com.dranonia.consumer.events.SearchEvent
import com.dranonia.consumer.handlers.ActionHandler
import com.dranonia.consumer.location.ObtainedZip
import com.dranonia.consumer.navigation.NavigationCallback
import com.dranonia.consumer.tracking.context.CityStateContext
import com.dranonia.consumer.tracking.context.LocationContext
import com.dranonia.consumer.tracking.experiments.AaExperiment
import com.dranonia.consumer.uimodel.ErrorUiModel
import com.dranonia.consumer.uimodel.SavedSearchItem
import com.dranonia.consumer.uimodel.SearchUiState
import com.dranonia.consumer.uimodel.UiAction
import com.dranonia.consumer.uimodel.ZipCodeUiState
import com.dranonia.consumer.util.PermissionRequest
import com.dranonia.consumer.util.helpers.ActivityUtils
import com.dranonia.consumer.util.helpers.ErrorUtils
import com.dranonia.consumer.util.helpers.NetworkUtils
import com.dranonia.consumer.util.helpers.StringUtils
import com.dranonia.consumer.view.AutoCompleteTextView.OnKeyPreImeListener
import com.dranonia.consumer.view.SearchItemDecoration
import com.dranonia.consumer.view.SuggestionItemDecoration
import com.dranonia.consumer.viewmodel.AccountSearchesViewModel
import com.dranonia.consumer.viewmodel.InitialSearchViewModel
import com.dranonia.consumer.viewmodel.NavViewModel
import com.dranonia.consumer.viewmodel.SearchType
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxAdapterView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_search_screen.view.*
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements a search screen.
 *
 * Provides a tabbed interface with items:
 *  - Make & Model
 *  - Body Type
 *  - Saved Searches
 */
class SearchScreen : Fragment(),
        ActionHandler {

    /**
     * Filled by the inject call at the top of onCreateView, which must run before any of the
     * ViewModelProvider lookups that use this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * All view models below come from requireActivity(), so they outlive this fragment's view and
     * are shared with anything else obtaining them from the same activity.
     */
    private lateinit var initialSearchViewModel: InitialSearchViewModel
    private lateinit var accountSearchesViewModel: AccountSearchesViewModel
    lateinit var navViewModel: NavViewModel

    /**
     * Created in onCreateView and attached to the location field in onViewCreated; the suggestion
     * streams fill and clear it.
     */
    private lateinit var searchLocationAdapter: LocationSuggestionAdapter
    private lateinit var rxPermissions: RxPermissions
    /**
     * One shared text-change stream for the location field; it is assigned in onViewCreated before
     * any subscriber uses it.
     */
    private lateinit var autoCompleteTextChangesObservable: Observable<CharSequence>
    private lateinit var makeAdapter: MakeAdapter
    private lateinit var bodyTypesAdapter: BodyTypesAdapter
    private lateinit var accountSearchesAdapter: AccountSearchesAdapter
    /**
     * Copied from the view model's firstRun flag in onCreateView and read once in onViewCreated to
     * force the first tab.
     */
    private var firstLaunch: Boolean = false
    /**
     * Position last reported by the tab listener; selectTab calls made directly (start-search
     * button, restore) leave it unchanged.
     */
    private var selectedTab = 0
    /**
     * Read once when the view is created, so turning a screen reader on or off later has no effect
     * until the view is rebuilt.
     */
    private var accessibilityEnabled = false

    @Inject
    lateinit var aaExperiment: AaExperiment

    /** Maintains a list of observers that are discarded when the fragment's view is destroyed. */
    private val subscriptions = CompositeDisposable()
    /**
     * Holds streams for the whole life of the view; selectTab never clears it, so the availability
     * call made for tab 0 also lands here and outlives tab switches.
     */
    private val locationSubscriptions = CompositeDisposable()

    /**
     * Supplies the rationale text, permission list and request code used by the rationale
     * snackbar's re-request.
     */
    private val permissionRequest = PermissionRequest.DETECT_ZIP

    /**
     * Text of the last location picked from the suggestion list; written to and restored from
     * instance state, and compared against by isNewQuery.
     */
    private var searchQuery = ""

    /**
     * Only the timing of an emission matters, never its value; each emission leads to an
     * accessibility update one second later.
     */
    private val clearFocusRelay = BehaviorRelay.create<Boolean>()

    /**
     * Sets up dependencies, view models, the suggestion adapter and the accessibility flag, then
     * inflates the layout; views are wired later in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection comes first because viewModelFactory and aaExperiment are unusable until it
        // has run.
        UclApplication.getAppComponent(activity as FragmentActivity).inject(this)
        rxPermissions = RxPermissions(activity as FragmentActivity)

        initialSearchViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[InitialSearchViewModel::class.java]
        accountSearchesViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[AccountSearchesViewModel::class.java]

        // Attached again on every view creation so the callback always holds this fragment's
        // current NavController.
        accountSearchesViewModel.attachNavigationCallback(
            NavigationCallback(NavHostFragment.findNavController(this), requireActivity()))

        navViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[NavViewModel::class.java]

        searchLocationAdapter = LocationSuggestionAdapter(context,
            R.layout.place_suggestion_item, R.id.description)

        firstLaunch = initialSearchViewModel.firstRun

        // The service lookup may return null, so the cast is nullable and a missing manager counts
        // as accessibility disabled.
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        accessibilityEnabled = accessibilityManager?.isEnabled ?: false
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_search_screen, container, false)
    }

    /**
     * Disposes every stream before any of them can call requireView() on a view that no longer
     * exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps both containers usable, so a recreated view can add
        // new streams to them.
        locationSubscriptions.clear()
        subscriptions.clear()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so saved searches are refreshed each time the
        // screen comes back.
        accountSearchesViewModel.onScreenResumed()

        // Any experiment enrollment that was attempted is undone whenever the screen resumes; a
        // suggestion click is one place that attempts it.
        if (aaExperiment.attemptedToEnroll()) {
            aaExperiment.unenroll()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key is always written, possibly with an empty string, which is what allows the
        // non-null assertion when it is read back.
        outState.putString(SEARCH_QUERY_KEY, searchQuery)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A non-null bundle means the screen is being recreated, so the saved query is restored
        // and the stored data is kept; only a fresh creation clears it.
        if (savedInstanceState != null) {
            searchQuery = savedInstanceState.getString(SEARCH_QUERY_KEY)!!
        } else {
            initialSearchViewModel.clearTdlData()
        }
        // Unlike the clear above, the filter is reset on every view creation.
        initialSearchViewModel.resetFilter()
        requireView().autoCompleteLocation.setAdapter(searchLocationAdapter)
        requireView().recyclerContainer.layoutManager = LinearLayoutManager(context)
        requireView().recyclerContainer.layoutAnimation =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom)

        // share() makes one listener on the field serve every subscriber below; a subscriber added
        // after the first one only receives later changes.
        autoCompleteTextChangesObservable = RxTextView.textChanges(requireView().autoCompleteLocation).share()

        // Forces the first tab just once; flipping the view model flag keeps later view creations
        // on the remembered tab.
        if (firstLaunch) {
            navViewModel.changeTab(0)
            initialSearchViewModel.firstRun = false
        }

        // Closing the suggestion dropdown makes the controls hidden from accessibility services
        // readable again.
        requireView().autoCompleteLocation.setOnDismissListener {
            refreshAccessibility()
        }

        // Both selection and reselection rebuild the tab through selectTab; reselecting the
        // saved-searches tab (index 2) also asks the view model to seed account searches.
        requireView().tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    selectedTab = tab.position
                    navViewModel.changeTab(selectedTab)
                    selectTab(tab.position)
                    if (selectedTab == 2) {
                        initialSearchViewModel.trySetInitialAccountSearches()
                    }
                }
            }

            // Nothing is needed here because selectTab rewrites all three tab labels itself.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    selectedTab = tab.position
                    navViewModel.changeTab(selectedTab)
                    selectTab(tab.position)
                }
            }
        })

        // Restore the tab kept by the nav view model.
        selectTab(navViewModel.selectedTab)

        // Two location modes: free-text city suggestions when the view model allows them,
        // otherwise a numeric field that accepts only zip codes.
        if (initialSearchViewModel.canUseLocationSuggestions()) {
            Timber.a("We can use suggestions!")
            // Texts of two characters or fewer empty the dropdown; longer ones are debounced 500
            // ms, so typing "Aus" then "Aust" quickly sends one request for "Aust", and switchMap
            // drops any older request still running.
            locationSubscriptions.add(autoCompleteTextChangesObservable
                .map(CharSequence::toString)
                .doOnNext {
                    if (it.length <= 2)
                        searchLocationAdapter.clearSuggestions()
                }
                .skip(1) //skip initial call
                .filter { it.length > 2 } //only update the suggestions if long enough
                .debounce(500, TimeUnit.MILLISECONDS)
                .switchMap { query ->
                    initialSearchViewModel.getSuggestions(query)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { items ->
                        if (!items.isNullOrEmpty() || items.size != 0) {
                            // The zip error is cleared only when at least one suggestion came
                            // back; an empty result leaves any error shown.
                            requireView().zipcodeLayout.error = null
                        }
                        searchLocationAdapter.setSearchData(items)
                        // Queues a delayed accessibility update so the open dropdown can be taken
                        // into account.
                        notifyClearFocus()
                    },
                    { throwable ->
                        val errorTitle = ErrorUtils.getErrorTitle(throwable)
                        val errorMessage = ErrorUtils.getErrorMessage(throwable)
                        showError(ErrorUiModel(errorTitle, errorMessage))
                    })
            )

            // A suggestion tap saves the field text and hides the keyboard before the nearest zip
            // is looked up; flatMap lets overlapping taps all finish.
            locationSubscriptions.add(RxAdapterView.itemClickEvents(requireView().autoCompleteLocation)
                .map { event -> searchLocationAdapter.getItem(event.position()) }
                .doOnNext {
                    // Recording the text here makes isNewQuery reject the same text when it is
                    // written back into the field below.
                    searchQuery = requireView().autoCompleteLocation.text.toString()
                    clearFocusAndHideKeyboard()
                }
                .flatMap {
                    initialSearchViewModel.getNearestZip(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Timber.a("Current field value %s", requireView().autoCompleteLocation.text)
                        // After clear() the field is empty, so the check below is true for any
                        // non-empty zip; e.g. with searchQuery "Austin, TX" and zip "78701" the
                        // field ends up showing "Austin, TX" again, with the cursor at the end.
                        requireView().autoCompleteLocation.text.clear()
                        if (!requireView().autoCompleteLocation.text.contains(it)) {
                            requireView().autoCompleteLocation.setText(searchQuery)
                            requireView().autoCompleteLocation.setSelection(requireView().autoCompleteLocation.text.length)
                        }

                        // The zip becomes the location while the search event carries the visible
                        // text together with that zip.
                        initialSearchViewModel.setLocation(it)
                        initialSearchViewModel.fireSearchEvent(SearchEvent(requireView().autoCompleteLocation.text.toString(), it))
                        initialSearchViewModel.trySetEnrollAutoAuctionExperiment()
                    },
                    {
                        // An error ends this subscription, so later suggestion taps are not
                        // handled until the view is rebuilt.
                        Timber.e(it, "Item click")
                    })
            )
        } else {
            Timber.c("Google API suggestions error code: %s", initialSearchViewModel.getGoogleApiErrorCode())

            // The toast is only shown while a network connection is available.
            if (NetworkUtils.isNetworkAvailable(requireActivity())) {
                ActivityUtils.showToast(requireActivity(), R.string.msg_location_suggestions_error)
            }

            Timber.a("We CAN'T use suggestions!")

            // Only digits can be typed in this mode, because only a zip code is accepted.
            requireView().autoCompleteLocation.inputType = InputType.TYPE_CLASS_NUMBER
            locationSubscriptions.add(autoCompleteTextChangesObservable
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Every change, including intermediate ones, sets the location to the text if
                    // it is a zip code or to null otherwise.
                    initialSearchViewModel.setLocation(if (StringUtils.isZipCode(it)) it else null)
                })
        }

        // Fires a search for typed text after a 50 ms pause once isNewQuery accepts it; the
        // subscriber runs on the debounce scheduler, not the main thread.
        locationSubscriptions.add(autoCompleteTextChangesObservable
            .map(CharSequence::toString)
            .skip(1)
            .debounce(50, TimeUnit.MILLISECONDS)
            .filter { newValue -> isNewQuery(newValue) }
            .subscribe { query ->
                val location = if (StringUtils.isZipCode(query)) query else null
                // Non-zip text such as a city name sets the location to null, while the event
                // still carries the text as both of its values.
                initialSearchViewModel.setLocation(location)
                initialSearchViewModel.fireSearchEvent(SearchEvent(query, query))
            })

        // Each button click records the location context, asks for fine location permission, and
        // maps the result to an ObtainedZip; switchMap drops a pending lookup when the button is
        // clicked again.
        locationSubscriptions.add(RxView.clicks(requireView().currentLocation)
            .map {
                initialSearchViewModel.setLocationContext(LocationContext.UclMain)
            }
            .compose(rxPermissions.ensureEach<Unit>(Manifest.permission.ACCESS_FINE_LOCATION))
            .switchMap {
                // Granted leads to a real lookup; a denial that may still show a rationale and a
                // permanent denial each produce a failed ObtainedZip carrying the matching reason.
                when {
                    it.granted -> {
                        initialSearchViewModel.getZipFromCurrentLocation()
                            .map(ObtainedZip.Companion::success)
                    }
                    it.shouldShowRequestPermissionRationale -> {
                        Observable.just(ObtainedZip.permissionRationaleNeeded())
                    }
                    else -> {
                        Observable.just(ObtainedZip.permissionSettingsNeeded())
                    }
                }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ obtainedZip ->
                    if (obtainedZip.failReason != null) {
                        // Both permission failures show a snackbar and return early, so the field
                        // is left unchanged; any other reason falls through and writes the zip.
                        when (obtainedZip.failReason) {
                            ObtainedZip.FailReason.PermissionRationaleNeeded -> {
                                ActivityUtils.showSnackbar(requireActivity(),
                                        permissionRequest.rationaleMessageId,
                                        R.string.btn_ok,
                                        View.OnClickListener {
                                            // The OK action asks for the permissions again using
                                            // the request code from permissionRequest.
                                            ActivityCompat.requestPermissions(requireActivity(),
                                                    permissionRequest.permissions,
                                                    permissionRequest.requestCode)
                                        },
                                        ContextCompat.getColor(requireContext(), R.color.theme_accent))
                                return@subscribe
                            }
                            ObtainedZip.FailReason.PermissionSettingsNeeded -> {
                                val message = requireContext().getString(R.string.permission_denied_single,
                                        requireContext().getString(R.string.permission_location))

                                ActivityUtils.showSnackbar(
                                        requireActivity(),
                                        message,
                                        R.string.btn_settings,
                                        View.OnClickListener {
                                            // With a permanent denial only the system settings
                                            // screen can grant the permission, so the action opens
                                            // this app's settings.
                                            ActivityUtils.openAppSettings(requireActivity())
                                        },
                                        ContextCompat.getColor(requireContext(), R.color.theme_accent))
                                return@subscribe
                            }
                            else -> {
                            }
                        }
                    }

                    // When the field is empty it first receives the hint text, which emits one
                    // extra text change before the zip replaces it.
                    if (TextUtils.isEmpty(requireView().autoCompleteLocation.text)) {
                        requireView().autoCompleteLocation.setText(getString(R.string.hint_city_or_zip))
                    }
                    requireView().autoCompleteLocation.setText(obtainedZip.zip)
                    requireView().autoCompleteLocation.setSelection(requireView().autoCompleteLocation.text.length)
                }, { Timber.e(it, "Current location") }))

        // Without account access the start-search button is hidden and the sign-in/sign-up panel
        // shown; with access only the panel is hidden.
        locationSubscriptions.add(accountSearchesViewModel.hasAccountAccess()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { hasAccess ->
                if (!hasAccess) {
                    requireView().startSearchBtn.visibility = View.GONE
                    requireView().searchAccountAccessLayout.visibility = View.VISIBLE
                } else {
                    requireView().searchAccountAccessLayout.visibility = View.GONE
                }
            })


        // On each press the city/state context is recorded, the dropdown is reopened if it has
        // items and the field has text, and a flag later read by the saved-searches tab is set.
        requireView().autoCompleteLocation.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                initialSearchViewModel.setCityStateContext(CityStateContext.MainCityState)
                if (!searchLocationAdapter.isEmpty
                    && !TextUtils.isEmpty(requireView().autoCompleteLocation.text)) {
                    requireView().autoCompleteLocation.showDropDown()
                }
                initialSearchViewModel.setTerribleHackButtonSubscribed(true)
            }
            // Returning false lets the field handle the touch as usual, so focus and cursor
            // placement still happen.
            false
        }

        requireView().autoCompleteLocation.setOnKeyPreImeListener(object : OnKeyPreImeListener {
            override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
                // Back pressed while the keyboard is open clears focus and hides the keyboard;
                // returning false still lets the event through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    clearFocusAndHideKeyboard()
                }
                return false
            }
        })

        requireView().startSearchBtn.setOnClickListener {
            // Calls selectTab directly instead of selecting a tab in the TabLayout, so the tab
            // listener does not run and navViewModel.changeTab is not called.
            selectTab(0)
        }

        requireView().signInButton.setOnClickListener {
            initialSearchViewModel.startSignInFlow()
        }

        requireView().signUpButton.setOnClickListener {
            // Account data is cleared before the sign-up flow starts.
            accountSearchesViewModel.clearUserData()
            initialSearchViewModel.startSignUpFlow()
        }

        // One second after suggestions arrive, the controls behind the dropdown are hidden from
        // accessibility services while it is showing and made readable again otherwise.
        locationSubscriptions.add(clearFocusRelay
            .delay(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setAccessibilityImportance(
                    if (requireView().autoCompleteLocation.isPopupShowing) View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    else View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            })
    }

    /**
     * Accepts only texts longer than three characters that differ from searchQuery; e.g. with an
     * empty searchQuery "7870" passes and "787" fails, and with searchQuery "Austin, TX" that
     * exact text fails.
     */
    private fun isNewQuery(newQuery: String): Boolean {
        return if (TextUtils.isEmpty(searchQuery))
            newQuery.length > 3
        else
            newQuery.length > 3 && newQuery != searchQuery
    }

    /**
     * The make and body-type adapters receive this fragment as their ActionHandler, and every
     * action they report is sent on as a search event.
     */
    override fun takeAction(action: UiAction) {
        initialSearchViewModel.fireSearchEvent(ActionEvent(action))
    }

    /**
     * Rebuilds the list for a tab index: 0 make & model, 1 body type, 2 saved searches; any other
     * index only clears the per-tab streams.
     */
    fun selectTab(tabIndex: Int) {
        // Stops the previous tab's state stream before the adapter it renders into is replaced.
        subscriptions.clear()
        when (tabIndex) {
            // Make & Model
            0 -> {
                // Besides resetting adapter filter options, this branch starts an availability
                // call whose result is only logged.
                initialSearchViewModel.clearAdapterFilterOptions()

                // Held in locationSubscriptions, so switching tabs does not cancel it, and each
                // visit to this tab adds another call.
                locationSubscriptions.add(
                    initialSearchViewModel.availabilityIndicatorsLimited("UCL")
                        .subscribeOn(Schedulers.io())
                        .subscribe({ Timber.a("Search - Screen - ISpot call is being made successfully") },
                                { throwable ->
                                    Timber.a(throwable.localizedMessage, "Search - Screen - ISpot call is canceled with error")
                                }))

                requireView().savedSearchesEmptyView.visibility = View.GONE

                initialSearchViewModel.setSearchType(SearchType.TYPE_MAKE_AND_MODEL)
                makeAdapter = MakeAdapter(this@SearchScreen)
                requireView().recyclerContainer.adapter = makeAdapter
                // Only one decoration is kept at index 0; the old one is removed before the tab's
                // own one is inserted.
                if (requireView().recyclerContainer.itemDecorationCount > 0) {
                    requireView().recyclerContainer.removeItemDecorationAt(0)
                }
                requireView().recyclerContainer.addItemDecoration(
                    SuggestionItemDecoration(requireContext(), makeAdapter), 0
                ) // Add the decoration specific to this adapter.

                // Both list tabs watch the same state stream; this tab renders accountList into
                // makeAdapter, the body-type tab renders resultList.
                subscriptions.add(initialSearchViewModel.searchScreenState
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { state ->
                        renderAccountState(state)
                    })

                // The selected tab's label comes from an HTML string resource, while the other two
                // labels use plain strings.
                requireView().tabLayout.getTabAt(0)
                    ?.text = HtmlCompat.fromHtml(getString(R.string.label_make_model_selected), HtmlCompat.FROM_HTML_MODE_LEGACY)

                requireView().tabLayout.getTabAt(1)
                    ?.text = getString(R.string.label_body_type)

                requireView().tabLayout.getTabAt(2)
                    ?.text = getString(R.string.label_saved_searches)

                // Only moves the indicator and does not select the tab, so the tab listener is not
                // triggered.
                requireView().tabLayout.setScrollPosition(0, 0f, true)
            }
            // Body Type
            1 -> {
                requireView().savedSearchesEmptyView.visibility = View.GONE

                initialSearchViewModel.setSearchType(SearchType.TYPE_BODY_STYLE_AND_PRICE)
                bodyTypesAdapter = BodyTypesAdapter(this@SearchScreen)
                requireView().recyclerContainer.adapter = bodyTypesAdapter
                if (requireView().recyclerContainer.itemDecorationCount > 0) {
                    requireView().recyclerContainer.removeItemDecorationAt(0)
                }
                requireView().recyclerContainer.addItemDecoration(
                    SearchItemDecoration(requireContext()), 0
                ) //Add the decoration specific to this adapter.

                subscriptions.add(initialSearchViewModel.searchScreenState
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { state ->
                        renderState(state)
                    })

                requireView().tabLayout.getTabAt(0)
                    ?.text = getString(R.string.label_make_model)

                requireView().tabLayout.getTabAt(1)
                    ?.text = HtmlCompat.fromHtml(getString(R.string.label_body_type_selected), HtmlCompat.FROM_HTML_MODE_LEGACY)

                requireView().tabLayout.getTabAt(2)
                    ?.text = getString(R.string.label_saved_searches)

                requireView().tabLayout.setScrollPosition(1, 0f, true)
            }
            // Saved Searches
            2 -> {
                // Saved searches do not use a location, so the keyboard is hidden and the zip
                // container removed.
                ActivityUtils.hideKeyboard(requireActivity(), requireView().autoCompleteLocation)
                requireView().searchScreenEmptyView.visibility = View.GONE
                requireView().zipCodeContainer.visibility = View.GONE

                accountSearchesAdapter = AccountSearchesAdapter()
                val recyclerView = requireView().recyclerContainer
                // This tab adds no decoration, only removes the previous tab's.
                if (recyclerView.itemDecorationCount > 0) {
                    recyclerView.removeItemDecorationAt(0)
                }
                recyclerView.adapter = accountSearchesAdapter

                // The empty view shows until saved searches arrive.
                showSavedSearchesEmpty()

                subscriptions.add(accountSearchesViewModel.getSavedSearches()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { resource ->
                        if (resource.data.isNullOrEmpty()) {
                            setStartSearchVisible(initialSearchViewModel.isTerribleHackButtonSubscribed())
                        } else {
                            showAccountSearches(resource.data)
                        }
                    })

                requireView().tabLayout.getTabAt(0)
                    ?.text = getString(R.string.label_make_model)

                requireView().tabLayout.getTabAt(1)
                    ?.text = getString(R.string.label_body_type)

                requireView().tabLayout.getTabAt(2)
                    ?.text = HtmlCompat.fromHtml(getString(R.string.label_saved_searches_selected), HtmlCompat.FROM_HTML_MODE_LEGACY)

                requireView().tabLayout.setScrollPosition(2, 0f, true)

                // The refresh is requested after subscribing, so its result reaches the
                // subscription above.
                accountSearchesViewModel.refreshSavedSearches()
            }
        }
    }

    /**
     * Renders body-type results: the skip callback is called when requested, yet the rest of the
     * method still runs.
     */
    private fun renderState(state: SearchUiState) {
        if (state.shouldSkipNextRender()) {
            state.skipUpdate?.call()
        }

        val errorUiModel = state.error
        // The empty-state panel doubles as the error display, so it is visible exactly when the
        // state has an error.
        requireView().searchScreenEmptyView.visibility = if (errorUiModel != null) View.VISIBLE else View.GONE
        showError(errorUiModel)

        val items = state.resultList
        // The list and zip container are hidden together when there are no results; the adapter
        // keeps its previous rows.
        requireView().recyclerContainer.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().zipCodeContainer.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE

        if (items.isNotEmpty()) {
            bodyTypesAdapter.setSearchData(state.resultList)
        }
        updateZipCodeLayout(state.zipCode)
    }

    /**
     * A null model leaves the previous error text in place; visibility is decided by the callers.
     */
    private fun showError(errorUiModel: ErrorUiModel?) {
        if (errorUiModel != null) {
            requireView().errorTitle.text = getString(errorUiModel.errorTitleRes)
            requireView().errorMessage.text = getString(errorUiModel.errorMessageRes)
        }
    }

    /**
     * Same steps as renderState, but for accountList and makeAdapter on the make & model tab.
     */
    private fun renderAccountState(state: SearchUiState) {
        if (state.shouldSkipNextRender()) {
            state.skipUpdate?.call()
        }

        val errorUiModel = state.error
        requireView().searchScreenEmptyView.visibility =
                if (errorUiModel != null) View.VISIBLE else View.GONE

        showError(errorUiModel)

        val items = state.accountList
        requireView().recyclerContainer.visibility =
                if (items.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().zipCodeContainer.visibility =
                if (items.isNotEmpty()) View.VISIBLE else View.GONE

        if (items.isNotEmpty()) {
            makeAdapter.setSearchData(state.accountList)
        }

        updateZipCodeLayout(state.zipCode)
    }

    /**
     * An error wins; otherwise a valid stored zip fills the field only while it is empty, so typed
     * text is never overwritten. Every non-error path clears the error, and the hint is always
     * updated.
     */
    private fun updateZipCodeLayout(zip: ZipCodeUiState) {
        if (zip.isError) {
            requireView().zipcodeLayout.error = zip.error
        } else if (StringUtils.isZipCode(zip.existingZipCode)) {
            if (TextUtils.isEmpty(requireView().autoCompleteLocation.text)) {
                // Writing the field emits a text change, which the location streams see like typed
                // input.
                requireView().autoCompleteLocation.setText(zip.existingZipCode)
                requireView().autoCompleteLocation.setSelection(requireView().autoCompleteLocation.text.length)
                requireView().zipcodeLayout.error = null
            } else {
                requireView().zipcodeLayout.error = null
            }
        } else {
            requireView().zipcodeLayout.error = null
        }
        requireView().zipcodeLayout.hint = zip.hint
    }

    /**
     * Empty saved-searches view with the start button always hidden; setStartSearchVisible differs
     * only in letting the caller choose the button.
     */
    private fun showSavedSearchesEmpty() {
        requireView().savedSearchesEmptyView.visibility = View.VISIBLE
        requireView().recyclerContainer.visibility = View.GONE
        requireView().startSearchBtn.visibility = View.GONE
    }

    private fun showAccountSearches(list: List<SavedSearchItem>) {
        requireView().recyclerContainer.visibility = View.VISIBLE
        requireView().startSearchBtn.visibility = View.GONE
        accountSearchesAdapter.setSavedSearches(list)
    }

    private fun setStartSearchVisible(visible: Boolean) {
        requireView().savedSearchesEmptyView.visibility = View.VISIBLE
        requireView().recyclerContainer.visibility = View.GONE
        requireView().startSearchBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Runs when the dropdown closes; with accessibility off it only logs.
     */
    private fun refreshAccessibility() {
        if (accessibilityEnabled) {
            view?.invalidate()
            setAccessibilityImportance(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        } else {
            Timber.a("Accessibility is disabled.")
        }
    }

    /**
     * Nothing happens when the current-location button already has the requested importance;
     * otherwise it is applied to the button, both empty panels and the nav view model.
     */
    private fun setAccessibilityImportance(importance: Int) {
        if (requireView().currentLocation.importantForAccessibility != importance) {
            requireView().currentLocation.importantForAccessibility = importance

            // Any value other than YES hides the list together with all of its rows.
            requireView().recyclerContainer.importantForAccessibility = if (importance == View.IMPORTANT_FOR_ACCESSIBILITY_YES) importance
            else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

            requireView().savedSearchesEmptyView.importantForAccessibility = importance

            requireView().searchScreenEmptyView.importantForAccessibility = importance

            navViewModel.setAccessibilityImportance(importance)
        }
    }

    /**
     * Focus is moved to the list so the location field does not take it back.
     */
    private fun clearFocusAndHideKeyboard() {
        requireView().autoCompleteLocation.clearFocus()
        ActivityUtils.hideKeyboard(requireActivity(), requireView().autoCompleteLocation)
        requireView().recyclerContainer.requestFocus()
    }

    /**
     * The value sent is ignored; only the emission triggers the delayed accessibility update, and
     * only when accessibility was enabled at view creation.
     */
    private fun notifyClearFocus() {
        if (accessibilityEnabled) {
            clearFocusRelay.accept(false)
        } else {
            Timber.a("Accessibility is disabled.")
        }
    }

    companion object {

        /**
         * Bundle key for searchQuery, written in onSaveInstanceState and read in onViewCreated.
         */
        private const val SEARCH_QUERY_KEY = "search_query_key"
    }
}
