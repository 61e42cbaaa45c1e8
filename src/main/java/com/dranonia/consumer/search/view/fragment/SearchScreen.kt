/*
 * Runs a vehicle search screen with a location field above a list that shows one of three tabs:
 * makes, body types or saved account searches. Each text change in the field flows through Rx
 * pipelines into InitialSearchViewModel. Location suggestions are fetched when usable; otherwise
 * typed zips are checked. Tab changes go through renderTabContent, which swaps the adapter, the
 * decoration and the state subscription. It uses two disposable groups: screenDisposables lasts
 * for the whole view, and tabsDisposables only while one tab is shown. Accessibility importance is
 * recalculated one second after suggestions arrive, and again when the dropdown closes.
 */
package com.dranonia.consumer.search.view.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.animation.AnimationUtils
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.adapters.AccountSearchesAdapter
import com.dranonia.consumer.adapters.BodyTypesAdapter
import com.dranonia.consumer.adapters.MakeAdapter
import com.dranonia.consumer.adapters.SearchLocationAdapter
import com.dranonia.consumer.contracts.OnItemClickListener
import com.dranonia.consumer.databinding.FragmentSearchScreenBinding
import com.dranonia.consumer.navigation.AppSearchNavigator
import com.dranonia.consumer.search.viewmodel.InitialSearchViewModel
import com.dranonia.consumer.tracking.omniture.context.CityStateContext
import com.dranonia.consumer.tracking.omniture.context.LocationContext
import com.dranonia.consumer.uievent.ClickMakeBodyEvent
import com.dranonia.consumer.uievent.ZipEvent
import com.dranonia.consumer.uimodel.Action
import com.dranonia.consumer.uimodel.ActionableUiAccountSearch
import com.dranonia.consumer.uimodel.UiCityZip
import com.dranonia.consumer.uimodel.UiErrorState
import com.dranonia.consumer.uimodel.UiMakeBodyState
import com.dranonia.consumer.util.PermissionRequest
import com.dranonia.consumer.util.PermissionRequestHelper
import com.dranonia.consumer.util.extensions.hideKeyboard
import com.dranonia.consumer.util.extensions.isErrorMessageFirstShown
import com.dranonia.consumer.util.extensions.isValidZip
import com.dranonia.consumer.util.extensions.messageForGenericThrowable
import com.dranonia.consumer.util.extensions.showMessage
import com.dranonia.consumer.util.extensions.titleForGenericThrowable
import com.dranonia.consumer.view.AutoCompleteTextView
import com.dranonia.consumer.view.ItemGroupingDecoration
import com.dranonia.consumer.view.MakeItemDecoration
import com.dranonia.consumer.viewmodel.AccountSearchesViewModel
import com.dranonia.consumer.viewmodel.NavViewModel
import com.dranonia.consumer.viewmodel.SearchType
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.widget.itemClickEvents
import com.jakewharton.rxbinding4.widget.textChanges
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Fragment that also acts as the item-click target handed to BodyTypesAdapter, so clicks on
 * body-type rows come back through onItemClick.
 */
class SearchScreen : BaseFragment<FragmentSearchScreenBinding>(FragmentSearchScreenBinding::inflate),
    OnItemClickListener {

    /**
     * Filled by initializeInjections. All three ViewModels in onViewCreated are built with it, so
     * injection must be done before the view is created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared source for every text pipeline. It is assigned in onViewCreated before any pipeline
     * subscribes to it.
     */
    private lateinit var autoCompleteTextChangesObservable: Observable<CharSequence>

    private lateinit var searchLocationAdapter: SearchLocationAdapter
    private lateinit var makeAdapter: MakeAdapter
    private lateinit var bodyTypesAdapter: BodyTypesAdapter
    private lateinit var accountSearchesAdapter: AccountSearchesAdapter

    /**
     * Read once from the ViewModel in onViewCreated. When true, the make tab is forced and the
     * ViewModel flag is reset, so this happens only once.
     */
    private var isFromSavedSearch = false

    /**
     * Lives for the whole view and is cleared in onDestroyView.
     */
    private val screenDisposables = CompositeDisposable()
    /**
     * Holds only the subscription of the tab now shown. renderTabContent clears it before it
     * subscribes again.
     */
    private val tabsDisposables = CompositeDisposable()

    /**
     * Read once from AccessibilityManager in onViewCreated. If accessibility is turned on or off
     * later, this fragment does not pick up the change.
     */
    private var isAccessibilityEnabled: Boolean = false

    lateinit var navViewModel: NavViewModel

    private lateinit var initialSearchViewModel: InitialSearchViewModel

    private lateinit var accountSearchesViewModel: AccountSearchesViewModel

    /**
     * Only its emissions matter; the Boolean carried is never read. Each accept is delayed one
     * second before accessibility importance is recalculated.
     */
    private val observeAccessibilityState = BehaviorRelay.create<Boolean>()

    /**
     * Last tab index from the TabLayout listener, mirrored into navViewModel.tabPosition.
     */
    private var tabPosition = 0

    companion object {
        /**
         * Index of the make and model tab. It is used for saved-search entry and for the
         * start-search button.
         */
        private const val MAKE_SCREEN_TAB_POSITION = 0
        /**
         * Bundle key under which searchQuery is saved and restored.
         */
        private const val SEARCH_QUERY_KEY = "search_query_key"
    }

    /**
     * Injection comes through the activity component, so this fragment must be attached to a
     * FragmentActivity.
     */
    override fun initializeInjections() {
        super.initializeInjections()
        UclApplication.activityComponent(activity as FragmentActivity).inject(this)
    }

    /**
     * Declared inside the fragment so the watcher can reach initialSearchViewModel and binding.
     * The clear icon is shown only while the field has text, and every edit is copied into
     * zipContent.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun AutoCompleteTextView.setupClearButtonWithAction() {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Show the clear icon only while there is text
                val clearIcon = if (editable?.isNotEmpty() == true) R.drawable.ic_baseline_clear_24 else 0

                setCompoundDrawablesWithIntrinsicBounds(0, 0, clearIcon, 0)

                // The text is read from the bound field rather than from editable, so this matches
                // editable only when the extension is called on autoCompleteLocation.
                initialSearchViewModel.zipContent.value =
                    binding.zipCodeContainer!!.autoCompleteLocation.text.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        setOnTouchListener(View.OnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // A lift at or to the right of the right edge minus the compound padding counts as
                // a tap on the end drawable. The field is emptied and the event is consumed.
                if (event.rawX >= (right - compoundPaddingRight)) {
                    setText("")
                    return@OnTouchListener true
                }
            }
            return@OnTouchListener false
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every ViewModel here is scoped to the activity, so its state is shared with other
        // fragments of the same activity.
        initialSearchViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(InitialSearchViewModel::class.java)

        accountSearchesViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(AccountSearchesViewModel::class.java)
        // The navigator gets this fragment's NavController, so account-search navigation starts
        // from this destination.
        accountSearchesViewModel.setNavigator(
            AppSearchNavigator(
                navController = NavHostFragment.findNavController(this),
                activity = requireActivity()
            )
        )

        navViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(NavViewModel::class.java)

        searchLocationAdapter = SearchLocationAdapter(
            context,
            R.layout.place_suggestion_item,
            R.id.description
        )

        // The !! throws if the ViewModel returns null.
        isFromSavedSearch = initialSearchViewModel.getMoveToMakePage()!!
        val accessibilityMan = requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE)
            as AccessibilityManager?
        isAccessibilityEnabled = accessibilityMan?.isEnabled ?: false
        if (savedInstanceState != null) {
            // On restore, the earlier query comes back for the duplicate check in
            // shouldSendUiEvents. The landing-page beacon is tracked only on a fresh start, while
            // trackMainSearch below runs every time.
            searchQuery = savedInstanceState.getString(SEARCH_QUERY_KEY)!!
        } else {
            initialSearchViewModel.trackBeaconLandingPage()
        }
        initialSearchViewModel.trackMainSearch()

        binding.zipCodeContainer!!.autoCompleteLocation.setAdapter(searchLocationAdapter)
        binding.zipCodeContainer!!.autoCompleteLocation.setupClearButtonWithAction()

        // The layout's end icon empties the field, puts focus back on it and announces the focus
        // to accessibility services.
        binding.zipCodeContainer!!.zipcodeLayout.setEndIconOnClickListener {
            binding.zipCodeContainer!!.autoCompleteLocation.setText("")
            binding.zipCodeContainer!!.autoCompleteLocation.requestFocus()
            binding.zipCodeContainer!!.autoCompleteLocation
                .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        binding.recyclerContainer.layoutManager = LinearLayoutManager(context)
        binding.recyclerContainer.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom)

        // One shared TextWatcher feeds every pipeline below. The latest text, starting with the
        // initial value, is replayed to each subscriber, and the pipelines later drop that leading
        // value with skip(1).
        autoCompleteTextChangesObservable = binding.zipCodeContainer!!.autoCompleteLocation
            .textChanges().replay(1).refCount()

        // Forces the make tab before the first renderTabContent call below, then resets the flag
        // in the ViewModel.
        if (isFromSavedSearch) {
            navViewModel.tabPosition = MAKE_SCREEN_TAB_POSITION
            initialSearchViewModel.setMoveToMakePage(false)
        }

        // Closing the suggestion dropdown brings the hidden views back for accessibility, through
        // updateAvailabilityForAccessibility(1).
        binding.zipCodeContainer!!.autoCompleteLocation.setOnDismissListener {
            invalidateViewAfterAccessibilityEvent()
        }
        // A tap on a tab stores its position in this fragment and in navViewModel, then
        // re-renders. Analytics are sent for tabs 0 and 2 only.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    tabPosition = this.position
                    navViewModel.tabPosition = tabPosition
                    renderTabContent(tabPosition)

                    when (tabPosition) {
                        0 -> initialSearchViewModel.trackTapSearchNavigation()
                        2 -> initialSearchViewModel.trackSearchListEvent()
                        else -> {
                            // do nothing
                        }
                    }
                }
            }

            // Reselecting re-renders the tab.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let { it ->
                    tabPosition = it.position
                    navViewModel.tabPosition = tabPosition
                    renderTabContent(tabPosition)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        // The first render takes its position from navViewModel and does not select a tab.
        // renderTabContent itself moves the indicator with setScrollPosition.
        renderTabContent(navViewModel.getLastTabPosition())

        // Chooses between the suggestion-driven flow and the numeric-zip flow. The ZipEvent
        // pipeline further below runs in both cases.
        if (initialSearchViewModel.useSuggestions()) {
            Timber.d("We can use suggestions!")

            screenDisposables.add(
                autoCompleteTextChangesObservable
                    .map { it.toString() }
                    .doOnNext { value ->
                        if (value.length <= 2)
                            // This runs before skip(1), so the initial value also clears stale
                            // suggestions when it has two or fewer characters.
                            searchLocationAdapter.clearSuggestions()
                    }
                    .skip(1)
                    .filter { it.length > 2 }
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .switchMap { query ->
                        initialSearchViewModel.getLocationSuggestions(query)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError { throwable ->
                                renderError(
                                    UiErrorState(
                                        throwable.titleForGenericThrowable(),
                                        throwable.messageForGenericThrowable()
                                    )
                                )
                            }
                            .onErrorResumeNext { Observable.empty() }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { suggestions ->
                            if (!suggestions.isNullOrEmpty() || suggestions.size != 0)
                                // Clears any zip error shown on the layout once suggestions
                                // arrive.
                                binding.zipCodeContainer!!.zipcodeLayout.error = null

                            searchLocationAdapter.setSuggestions(suggestions)
                            // Asks for an accessibility recalculation, which runs one second
                            // later, once the dropdown has had time to open.
                            handleAccessibilityForViews()
                        },
                        { throwable ->
                            val title = throwable.titleForGenericThrowable()
                            val message = throwable.messageForGenericThrowable()
                            renderError(UiErrorState(title, message))
                        }
                    )
            )

            screenDisposables.add(
                binding.zipCodeContainer!!.autoCompleteLocation.itemClickEvents()
                    .map {
                        // Turns the clicked row index back into the adapter item, which
                        // processLocationSuggestion then resolves.
                        searchLocationAdapter.getItem(it.position)
                    }
                    .doOnNext {
                        // Stores the text at click time. The field is reset to it below, and
                        // shouldSendUiEvents uses it to drop the echo that this reset causes.
                        searchQuery = binding.zipCodeContainer!!.autoCompleteLocation.text.toString()
                        doneEditing()
                    }
                    .flatMap {
                        // flatMap with a per-item error fallback. One failed lookup is logged and
                        // skipped, and later clicks still work.
                        initialSearchViewModel.processLocationSuggestion(it)
                            .doOnError { throwable -> Timber.e(throwable, "Item click") }
                            .onErrorResumeNext { Observable.empty() }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { city ->
                            Timber.d(
                                "Current field value %s",
                                binding.zipCodeContainer!!.autoCompleteLocation.text
                            )
                            // Empties the field, then refills it with searchQuery and puts the
                            // cursor at the end. That setText runs back through the text
                            // pipelines. The ZipEvent pipeline drops it because it equals
                            // searchQuery.
                            binding.zipCodeContainer!!.autoCompleteLocation.text.clear()
                            if (!binding.zipCodeContainer!!.autoCompleteLocation.text.contains(city)) {
                                binding.zipCodeContainer!!.autoCompleteLocation.setText(searchQuery)
                                binding.zipCodeContainer!!.autoCompleteLocation
                                    .setSelection(binding.zipCodeContainer!!.autoCompleteLocation.text.length)
                            }
                            // The ViewModel first gets the resolved value as the entered zip. Then
                            // a ZipEvent pairs the field text with it.
                            initialSearchViewModel.setEnteredZip(city)
                            initialSearchViewModel.sendUiEvents(
                                ZipEvent(
                                    uiInputValue = binding.zipCodeContainer!!.autoCompleteLocation.text.toString(),
                                    city = city
                                )
                            )
                            initialSearchViewModel.trackLocationUpdate()
                        },
                        { Timber.e(it, "Item click") }
                    )
            )
        } else {
            // Fallback when suggestions cannot be used. A message is shown only the first time,
            // per isErrorMessageFirstShown, and the field becomes numeric.
            Timber.e("Google API suggestions error code: %s", initialSearchViewModel.suggestionsStatusCode)
            if (requireActivity().isErrorMessageFirstShown())
                requireActivity().showMessage(R.string.msg_location_suggestions_error)
            Timber.d("We CAN'T use suggestions!")
            binding.zipCodeContainer!!.autoCompleteLocation.inputType = InputType.TYPE_CLASS_NUMBER
            // There is no skip(1) here, so the initial text is checked too. Every value sets the
            // entered zip, or null when it is not a valid zip.
            screenDisposables.add(
                autoCompleteTextChangesObservable
                    .map { it.toString() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val zip = if (it.isValidZip()) it else null
                        initialSearchViewModel.setEnteredZip(zip)
                    }
            )
        }

        // Runs in both modes. debounce has no scheduler, so values arrive on RxJava's computation
        // scheduler, not the main thread. Only text that passes shouldSendUiEvents reaches the
        // ViewModel.
        screenDisposables.add(
            autoCompleteTextChangesObservable
                .map { it.toString() }
                .skip(1)
                .debounce(50, TimeUnit.MILLISECONDS)
                .filter {
                    shouldSendUiEvents(it)
                }
                .subscribe {
                    // When the zip is valid, the raw text becomes the entered zip; otherwise null
                    // is stored. The same text is sent as both input value and city.
                    val zip = if (it.isValidZip()) it else null
                    initialSearchViewModel.setEnteredZip(zip)
                    initialSearchViewModel.sendUiEvents(
                        ZipEvent(
                            uiInputValue = it,
                            city = it
                        )
                    )
                }
        )

        // Works only when the zip permission is granted and system location is on; otherwise the
        // tap does nothing. The zip that comes back is written into the field, which feeds the
        // same text pipelines.
        binding.zipCodeContainer!!.currentLocation.setOnClickListener {
            if (PermissionRequestHelper.checkPermission(requireActivity(), PermissionRequest.DETECT_ZIP) &&
                PermissionRequestHelper.systemLocationEnabled(requireActivity())
            ) {
                initialSearchViewModel.trackLocationEvent(LocationContext.UclMain)
                screenDisposables.add(
                    initialSearchViewModel.currentLocationZipCode()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                binding.zipCodeContainer!!.autoCompleteLocation.setText(it)
                                binding.zipCodeContainer!!.autoCompleteLocation
                                    .setSelection(binding.zipCodeContainer!!.autoCompleteLocation.text.length)
                                binding.zipCodeContainer!!.autoCompleteLocation.requestFocus()
                            },
                            {
                                Timber.e("An error occurred while trying to get location.")
                            }
                        )
                )
            }
        }
        // Logged out: the start-search button is hidden and the sign-in/sign-up panel is shown.
        // Logged in: only the panel is hidden. onResume calls setIsUserLoggedIn every time the
        // screen comes back.
        screenDisposables.add(accountSearchesViewModel.isUserLoggedIn
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isUserLoggedIn ->
                if (!isUserLoggedIn) {
                    binding.savedSearchesEmptyView!!.startSearchBtn.visibility = View.GONE
                    binding.savedSearchesEmptyView!!.searchAccountAccessLayout.root.visibility = View.VISIBLE
                } else {
                    binding.savedSearchesEmptyView!!.searchAccountAccessLayout.root.visibility = View.GONE
                }
            }
        )
        // On lift over the end drawable area, the field is cleared and the event consumed. On
        // press, tracking runs and the dropdown reopens when there are cached suggestions and
        // text. Otherwise false is returned, so the normal focus and cursor handling still runs.
        binding.zipCodeContainer!!.autoCompleteLocation.setOnTouchListener { _, event ->
            val field = binding.zipCodeContainer!!.autoCompleteLocation
            if (event.action == MotionEvent.ACTION_UP && event.rawX >= (field.right - field.compoundPaddingRight)) {
                field.setText("")
                return@setOnTouchListener true
            }
            if (event.action == MotionEvent.ACTION_DOWN) {
                initialSearchViewModel.trackCityState(CityStateContext.MainCityState)
                if (!searchLocationAdapter.isEmpty &&
                    !TextUtils.isEmpty(binding.zipCodeContainer!!.autoCompleteLocation.text)
                ) {
                    binding.zipCodeContainer!!.autoCompleteLocation.showDropDown()
                }
                initialSearchViewModel.shouldUpdateBackPressTime(true)
            }
            false
        }
        // Back pressed while the keyboard is open ends editing. Returning false leaves the back
        // key to its normal handling.
        binding.zipCodeContainer!!.autoCompleteLocation.setOnKeyPreImeListener(object :
            AutoCompleteTextView.OnKeyPreImeListener {
            override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    doneEditing()
                }
                return false
            }
        })

        // Renders the make tab directly. tabPosition and navViewModel.tabPosition are left as they
        // were.
        binding.savedSearchesEmptyView!!.startSearchBtn.setOnClickListener {
            renderTabContent(MAKE_SCREEN_TAB_POSITION)
        }
        // Sign-in and sign-up both go to InitialSearchViewModel; sign-up is also tracked through
        // accountSearchesViewModel.
        binding.savedSearchesEmptyView!!.searchAccountAccessLayout.signInButton.setOnClickListener {
            initialSearchViewModel.signIn()
        }
        binding.savedSearchesEmptyView!!.searchAccountAccessLayout.signUpButton.setOnClickListener {
            accountSearchesViewModel.trackSignUp()
            initialSearchViewModel.signUp()
        }
        // delay puts each relay emission one second later. Then the popup state decides the value:
        // 2 when the suggestion popup is showing, otherwise 1.
        screenDisposables.add(
            observeAccessibilityState
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateAvailabilityForAccessibility(
                        if (binding.zipCodeContainer!!.autoCompleteLocation.isPopupShowing) {
                            2
                        } else {
                            1
                        }
                    )
                }
        )
    }

    override fun onResume() {
        super.onResume()
        accountSearchesViewModel.setIsUserLoggedIn()
    }

    /**
     * clear() disposes the subscriptions but keeps both composites usable, so a new view can add
     * to them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        screenDisposables.clear()
        tabsDisposables.clear()
    }

    /**
     * The query is always written, even when empty, so the getString(...)!! on restore finds the
     * key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SEARCH_QUERY_KEY, searchQuery)
    }

    /**
     * Takes focus off the field, hides the keyboard and moves focus to the list, so the field does
     * not take focus again at once.
     */
    private fun doneEditing() {
        binding.zipCodeContainer!!.autoCompleteLocation.clearFocus()
        requireActivity().hideKeyboard(binding.zipCodeContainer!!.autoCompleteLocation)
        binding.recyclerContainer.requestFocus()
    }

    /**
     * Each call builds a fresh adapter, and its subscription replaces the earlier tab's in
     * tabsDisposables, so a tap is handled by the shown tab alone.
     */
    fun renderTabContent(position: Int) {
        // Also runs when a tab is reselected, so the same tab gets a fresh adapter and
        // subscription.
        tabsDisposables.clear()
        when (position) {
            0 -> {
                // This call goes into screenDisposables. Each time the make tab is rendered, one
                // more subscription is added there until the view is destroyed.
                screenDisposables.add(
                    initialSearchViewModel.iSpotCall("UCL")
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            {
                                Timber.d("Search - Screen - ISpot call is being made successfully")
                            },
                            {
                                Timber.d(
                                    it.localizedMessage,
                                    "Search - Screen - ISpot call is canceled with error"
                                )
                            }
                        )
                )
                binding.savedSearchesEmptyView!!.root.visibility = View.GONE

                initialSearchViewModel.setSearchType(SearchType.TYPE_MAKE_AND_MODEL)
                makeAdapter = MakeAdapter(this)
                binding.recyclerContainer.adapter = makeAdapter
                // At most one decoration is kept, always at index 0. The earlier tab's decoration
                // is removed before the new one goes in.
                if (binding.recyclerContainer.itemDecorationCount > 0)
                    binding.recyclerContainer.removeItemDecorationAt(0)
                binding.recyclerContainer.addItemDecoration(
                    ItemGroupingDecoration(requireContext(), makeAdapter), 0
                )

                tabsDisposables.add(
                    initialSearchViewModel.observeUiMakeBodyStateObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { renderUiMakes(it) }
                )

                // Only the selected tab's label is built from an HTML string resource; the other
                // two use plain labels.
                binding.tabLayout.getTabAt(0)?.text =
                    HtmlCompat.fromHtml(
                        getString(R.string.label_make_model_selected),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                binding.tabLayout.getTabAt(1)?.text = getString(R.string.label_body_type)
                binding.tabLayout.getTabAt(2)?.text = getString(R.string.label_saved_searches)
                binding.tabLayout.setScrollPosition(MAKE_SCREEN_TAB_POSITION, 0f, true)
            }
            1 -> {

                binding.savedSearchesEmptyView!!.root.visibility = View.GONE

                initialSearchViewModel.setSearchType(SearchType.TYPE_BODY_STYLE_AND_PRICE)
                // This fragment is the OnItemClickListener. Body-type clicks become
                // ClickMakeBodyEvent through onItemClick.
                val itemClickListener = this as OnItemClickListener
                bodyTypesAdapter = BodyTypesAdapter(itemClickListener, true)
                binding.recyclerContainer.adapter = bodyTypesAdapter
                if (binding.recyclerContainer.itemDecorationCount > 0)
                    binding.recyclerContainer.removeItemDecorationAt(0)
                binding.recyclerContainer.addItemDecoration(MakeItemDecoration(requireContext()), 0)

                tabsDisposables.add(
                    initialSearchViewModel.observeUiMakeBodyStateObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { renderBodyTypes(it) }
                )

                binding.tabLayout.getTabAt(0)?.text = getString(R.string.label_make_model)
                binding.tabLayout.getTabAt(1)?.text = HtmlCompat.fromHtml(
                    getString(R.string.label_body_type_selected),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                binding.tabLayout.getTabAt(2)?.text = getString(R.string.label_saved_searches)
                binding.tabLayout.setScrollPosition(1, 0f, true)
            }
            2 -> {

                // The saved-searches tab hides the zip field and the error view. The zip field is
                // shown again only by renderUiMakes or renderBodyTypes, when their list is
                // non-empty.
                requireActivity().hideKeyboard(binding.zipCodeContainer!!.autoCompleteLocation)
                binding.searchScreenEmptyView!!.root.visibility = View.GONE
                binding.zipCodeContainer!!.root.visibility = View.GONE

                accountSearchesAdapter = AccountSearchesAdapter()
                if (binding.recyclerContainer.itemDecorationCount > 0)
                    binding.recyclerContainer.removeItemDecorationAt(0)
                binding.recyclerContainer.adapter = accountSearchesAdapter

                // Starts from the empty state until the first emission of saved searches arrives.
                showEmptyLoggedOutView()

                tabsDisposables.add(
                    accountSearchesViewModel
                        .observeActionableAccountSearches()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { resource ->
                            if (!resource.data.isNullOrEmpty()) {
                                showLoggedInViewWithItems(resource.data!!)
                            } else {
                                showLoggedInViewWithOutItems(initialSearchViewModel.isUserLoggedIn())
                            }
                        }
                )

                binding.tabLayout.getTabAt(0)?.text = getString(R.string.label_make_model)
                binding.tabLayout.getTabAt(1)?.text = getString(R.string.label_body_type)
                binding.tabLayout.getTabAt(2)?.text = HtmlCompat.fromHtml(
                    getString(R.string.label_saved_searches_selected),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )

                binding.tabLayout.setScrollPosition(2, 0f, true)
                // Tracked on every render of this tab, so reselecting it counts again.
                accountSearchesViewModel.trackSavedSearches()
            }
        }
    }

    /**
     * Empty panel visible, list hidden, and the start-search button hidden whatever the login
     * state.
     */
    private fun showEmptyLoggedOutView() {
        binding.savedSearchesEmptyView!!.root.visibility = View.VISIBLE
        binding.recyclerContainer.visibility = View.GONE
        binding.savedSearchesEmptyView!!.startSearchBtn.visibility = View.GONE
    }

    /**
     * The !! throws on null; the caller checks for null before calling.
     */
    private fun showLoggedInViewWithItems(data: List<ActionableUiAccountSearch>?) {
        binding.savedSearchesEmptyView!!.root.visibility = View.GONE
        binding.recyclerContainer.visibility = View.VISIBLE
        binding.savedSearchesEmptyView!!.startSearchBtn.visibility = View.GONE
        accountSearchesAdapter.setData(data!!)
    }

    /**
     * inLogin decides whether the start-search button is offered. Example: logged in with zero
     * saved searches shows the button.
     */
    private fun showLoggedInViewWithOutItems(inLogin: Boolean) {
        binding.savedSearchesEmptyView!!.root.visibility = View.VISIBLE
        binding.recyclerContainer.visibility = View.GONE
        binding.savedSearchesEmptyView!!.startSearchBtn.visibility = if (inLogin) View.VISIBLE else View.GONE
    }

    /**
     * Empty until a suggestion is clicked or a saved query is restored. While empty, only the
     * length rule in shouldSendUiEvents applies.
     */
    private var searchQuery = ""

    /**
     * The pending action runs before anything is drawn, and only when canNavigate is true; the !!
     * throws if it is null. An empty make list hides both the list and the zip field. The adapter
     * is left unchanged, so old rows stay in it while hidden.
     */
    private fun renderUiMakes(uiState: UiMakeBodyState) {
        if (uiState.canNavigate!!) uiState.action?.call()

        val error = uiState.uiError
        binding.searchScreenEmptyView!!.root.visibility = if (error != null) View.VISIBLE else View.GONE

        renderError(error)

        // The !! throws if the state has no make list. An empty list is allowed and hides the
        // content.
        val data = uiState.actionableUiMakeList!!
        binding.recyclerContainer.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        binding.zipCodeContainer!!.root.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE

        if (data.isNotEmpty()) makeAdapter.setMakes(data)

        val uiCityZip = uiState.uiCityZip!!

        renderZip(uiCityZip)
    }

    /**
     * Same flow as renderUiMakes, applied to the body-type list and bodyTypesAdapter.
     */
    private fun renderBodyTypes(uiState: UiMakeBodyState) {
        if (uiState.canNavigate!!) uiState.action?.call()
        val error = uiState.uiError
        binding.searchScreenEmptyView!!.root.visibility = if (error != null) View.VISIBLE else View.GONE
        renderError(error)
        val data = uiState.actionableBodyTypesList!!

        binding.recyclerContainer.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        binding.zipCodeContainer!!.root.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        if (data.isNotEmpty()) bodyTypesAdapter.setBodyTypes(uiState.actionableBodyTypesList!!)

        val uiCityZip = uiState.uiCityZip!!
        renderZip(uiCityZip)
    }

    /**
     * With an error state, the layout shows the message. With a valid zip and an empty field, the
     * field is prefilled with message, not zipCode, and the error is cleared. Text the user typed
     * is never overwritten. The hint is updated in every case.
     */
    private fun renderZip(uiCityZip: UiCityZip) {
        if (uiCityZip.isErrorState) {
            binding.zipCodeContainer!!.zipcodeLayout.error = uiCityZip.message
        } else if (uiCityZip.zipCode.isValidZip() && TextUtils.isEmpty(binding.zipCodeContainer!!.autoCompleteLocation.text)) {
            binding.zipCodeContainer!!.autoCompleteLocation.setText(uiCityZip.message)
            binding.zipCodeContainer!!.autoCompleteLocation
                .setSelection(binding.zipCodeContainer!!.autoCompleteLocation.text.length)
            binding.zipCodeContainer!!.zipcodeLayout.error = null
        } else {
            binding.zipCodeContainer!!.zipcodeLayout.error = null
        }
        binding.zipCodeContainer!!.zipcodeLayout.hint = uiCityZip.hint
    }

    /**
     * Runs when the dropdown closes. The list and the empty views become visible to accessibility
     * again, and the view is redrawn.
     */
    private fun invalidateViewAfterAccessibilityEvent() {
        if (isAccessibilityEnabled) {
            view?.invalidate()
            updateAvailabilityForAccessibility(1)
        } else {
            Timber.d("Accessibility is disabled.")
        }
    }

    /**
     * With accessibility off, nothing is queued, so the delayed recalculation never runs.
     */
    private fun handleAccessibilityForViews() {
        if (isAccessibilityEnabled) {
            observeAccessibilityState.accept(false)
        } else {
            Timber.d("Accessibility is disabled.")
        }
    }

    /**
     * Does nothing when the current-location button already has this value, so repeated statuses
     * cost nothing. Example: for 2, the button and both empty views get 2 and the list gets 4; for
     * 1, all of them get 1. navViewModel is told the new status each time it changes.
     */
    private fun updateAvailabilityForAccessibility(accessibilityStatus: Int) {
        if (binding.zipCodeContainer!!.currentLocation.importantForAccessibility
            != accessibilityStatus
        ) {
            binding.zipCodeContainer!!.currentLocation.importantForAccessibility = accessibilityStatus
            binding.recyclerContainer.importantForAccessibility =
                if (accessibilityStatus == 1) accessibilityStatus else 4
            binding.savedSearchesEmptyView!!.root.importantForAccessibility =
                accessibilityStatus
            binding.searchScreenEmptyView!!.root.importantForAccessibility = accessibilityStatus
            navViewModel.updateAccessibilityStatus(accessibilityStatus)
        }
    }

    /**
     * Body-type row clicks arrive here through the adapter and are sent to the ViewModel as a
     * ClickMakeBodyEvent.
     */
    override fun onItemClick(action: Action) {
        initialSearchViewModel.sendUiEvents(ClickMakeBodyEvent(action))
    }

    /**
     * Text of three characters or fewer is always rejected. Once a query is stored, text equal to
     * it is also rejected. Example: with an empty query, "123" gives false and "90210" gives true.
     * With query "Austin", the echoed "Austin" gives false. A null zipCode throws at the !!.
     */
    private fun shouldSendUiEvents(zipCode: String?): Boolean {
        if (TextUtils.isEmpty(searchQuery)) {
            if (zipCode!!.length <= 3) {
                return false
            }
        } else {
            //disallow duplicate key event
            if (zipCode!!.length <= 3 || zipCode == searchQuery) {
                return false
            }
        }
        return true
    }

    /**
     * Null means there is no error, and nothing changes. Otherwise the title and message ids are
     * resolved to strings in the error view.
     */
    private fun renderError(uiError: UiErrorState?) {
        uiError?.let {
            binding.searchScreenEmptyView!!.errorTitle.text = getString(it.errorTitleId)
            binding.searchScreenEmptyView!!.errorMessage.text = getString(it.errorMessageId)
        }
    }
}
