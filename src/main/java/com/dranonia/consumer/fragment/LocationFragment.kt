/*
 * Lets the user choose a search location, either a city or zip with suggestions or a numeric zip
 * only, and a radius from a radio group, and passes each choice to a FilterViewModel shared
 * through the activity. Text from the location field comes through one shared observable that
 * feeds several pipelines, and each one sends ZipEvents to the view model. State flows back
 * through renderUi, which fills the field, shows errors and checks the matching radius button.
 * Subscriptions that last while the fragment is resumed go in compositeDisposable, and those tied
 * to the view go in viewDisposable. When suggestions arrive, a relay briefly hides the surrounding
 * views from accessibility so a screen reader stays inside the dropdown.
 */
package com.dranonia.consumer.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.adapters.SearchLocationAdapter
import com.dranonia.consumer.databinding.FragmentLocationBinding
import com.dranonia.consumer.filter.viewmodel.FilterViewModel
import com.dranonia.consumer.tracking.omniture.context.CityStateContext
import com.dranonia.consumer.tracking.omniture.context.LocationContext
import com.dranonia.consumer.uievent.ZipEvent
import com.dranonia.consumer.uimodel.UiLocationState
import com.dranonia.consumer.util.PermissionRequest
import com.dranonia.consumer.util.PermissionRequestHelper
import com.dranonia.consumer.util.extensions.getResourceIdByName
import com.dranonia.consumer.util.extensions.hideKeyboard
import com.dranonia.consumer.util.extensions.isErrorMessageFirstShown
import com.dranonia.consumer.util.extensions.showMessage
import com.dranonia.consumer.view.AutoCompleteTextView
import com.jakewharton.rxbinding4.widget.itemClickEvents
import com.jakewharton.rxbinding4.widget.textChanges
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Also serves as the checked-change listener for every radius button, and it uses that only to
 * switch the button's typeface.
 */
class LocationFragment : BaseFragment<FragmentLocationBinding>(FragmentLocationBinding::inflate),
    CompoundButton.OnCheckedChangeListener {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val compositeDisposable = CompositeDisposable()
    private val viewDisposable = CompositeDisposable()
    private lateinit var filterViewModel: FilterViewModel
    private lateinit var searchLocationAdapter: SearchLocationAdapter
    /**
     * Holds the text the field had when a suggestion was picked, plus the resolved location name.
     * It survives recreation through onSaveInstanceState, and shouldSendUiEvents uses it to stop
     * that same text from being sent again.
     */
    private var searchQuery = ""
    /**
     * Read once in onViewCreated, so turning accessibility on or off later has no effect until the
     * view is created again.
     */
    private var isAccessibilityEnabled = false
    /**
     * Only the fact that a value was emitted matters, because the subscriber in onResume ignores
     * the Boolean and reads the popup state itself.
     */
    private val observeAccessibilityState = BehaviorRelay.create<Boolean>()
    /**
     * share() lets a single text listener on the field serve every pipeline that subscribes,
     * instead of adding one listener per subscription.
     */
    private lateinit var autoCompleteTextChangesObservable: Observable<CharSequence>


    override fun initializeInjections() {
        super.initializeInjections()
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment and anything else that asks the same activity's
        // provider get the same FilterViewModel instance.
        filterViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[FilterViewModel::class.java]
        searchLocationAdapter =
            SearchLocationAdapter(context, R.layout.place_suggestion_item, R.id.description)
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // If the service cannot be cast or is missing, accessibility handling is treated as off.
        isAccessibilityEnabled = accessibilityManager?.isEnabled ?: false
        if (savedInstanceState != null)
            // Restores the query written in onSaveInstanceState, so shouldSendUiEvents still
            // suppresses the already-chosen text after recreation.
            searchQuery = savedInstanceState.getString(SEARCH_QUERY_KEY).toString()
        // The adapter must be attached before the pipelines below fill it with suggestions.
        binding.zipCodeContainer!!.autoCompleteLocation.setAdapter(searchLocationAdapter)
        autoCompleteTextChangesObservable =
            binding.zipCodeContainer!!.autoCompleteLocation.textChanges().share()
        // Closing the dropdown makes the views around the field available to accessibility again.
        binding.zipCodeContainer!!.autoCompleteLocation.setOnDismissListener {
            invalidateViewAfterAccessibilityEvent()
        }
        // The clear icon empties the field and moves focus and a screen reader's attention back to
        // it.
        binding.zipCodeContainer!!.zipcodeLayout.setEndIconOnClickListener {
            binding.zipCodeContainer!!.autoCompleteLocation.setText("")
            binding.zipCodeContainer!!.autoCompleteLocation.requestFocus()
            binding.zipCodeContainer!!.autoCompleteLocation.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
        binding.milesItem10.setOnCheckedChangeListener(this)
        binding.milesItem25.setOnCheckedChangeListener(this)
        binding.milesItem50.setOnCheckedChangeListener(this)
        binding.milesItem75.setOnCheckedChangeListener(this)
        binding.milesItem100.setOnCheckedChangeListener(this)
        binding.milesItem150.setOnCheckedChangeListener(this)
        binding.milesItem200.setOnCheckedChangeListener(this)
        binding.milesItem250.setOnCheckedChangeListener(this)
        binding.milesItem500.setOnCheckedChangeListener(this)
        binding.milesItemNationwide.setOnCheckedChangeListener(this)
        // Only a check made by touch or by accessibility focus takes the radius from the button's
        // tag. A programmatic check, such as those in renderUi, leaves the radius as it is; a
        // cleared group (checkedId -1, so no button) sets DEFAULT_RADIUS.
        binding.locationMilesGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<RadioButton>(checkedId)
            val isButtonPressed = isButtonPressed(radioButton)
            val isButtonAccessibilityFocused = isButtonAccessibilityFocused(radioButton)
            if (isButtonPressed || isButtonAccessibilityFocused) {
                // The tag must parse as an Int, otherwise toInt throws. For example, a touch on a
                // button tagged "50" calls setSelectedRadius(50).
                filterViewModel.setSelectedRadius(radioButton!!.tag.toString().toInt())
            } else if (radioButton == null) {
                filterViewModel.setSelectedRadius(DEFAULT_RADIUS)
            }
        }
        // Done only asks the view model to show the filter options, because every location change
        // has already been sent as it happened.
        binding.btnDoneLocation.setOnClickListener { filterViewModel.showFilterOptions() }

        // Suggestion mode is chosen before the generic text pipeline is attached, and both
        // pipelines share autoCompleteTextChangesObservable.
        checkLocationSuggestionsUse()
        onTextChangesLocation()
        onTouchLocation()
        onBackPressedLocation()
        onClickCurrentLocation()
    }

    override fun onResume() {
        super.onResume()
        // Each new location state is drawn on the main thread for as long as the fragment is
        // resumed.
        compositeDisposable.add(
            filterViewModel.uiFilterLocation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { renderUi(it) }
        )
        compositeDisposable.add(
            filterViewModel.observeInternetConnection()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { hasNetworkConnection ->
                    Timber.d("hasNetworkConnection - LocationFragment: $hasNetworkConnection")
                    // Done is disabled whenever the view model reports that there is no
                    // connection.
                    binding.btnDoneLocation.isEnabled = hasNetworkConnection
                }
        )
        // send accessibility for dropdown views
        compositeDisposable.add(
            observeAccessibilityState
                .delay(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The one-second delay gives the dropdown time to open. If it is showing, the
                    // other views are taken out of accessibility; if not, they are put back.
                    updateAvailabilityForAccessibility(
                        if (binding.zipCodeContainer!!.autoCompleteLocation.isPopupShowing) View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        else View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    )
                }
        )
    }

    override fun onPause() {
        super.onPause()
        // clear() leaves the container usable for the next onResume. The pipelines added in
        // onViewCreated are held separately until onDestroyView.
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        viewDisposable.clear()
        super.onDestroyView()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The checked radius is shown in bold and every other button in the default typeface.
        buttonView.typeface = if (isChecked) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved here and read back in onViewCreated.
        outState.putString(SEARCH_QUERY_KEY, searchQuery)
    }

    /**
     * Picks one of two input modes from filterViewModel.useSuggestions(). Suggestion mode fetches
     * location suggestions and resolves picked items, while zip-only mode sends raw digits.
     */
    private fun checkLocationSuggestionsUse() {
        if (filterViewModel.useSuggestions()) {
            Timber.d("We can use suggestions!")
            binding.zipCodeContainer!!.zipcodeLayout.hint = getString(R.string.hint_city_or_zip)
            viewDisposable.add(
                autoCompleteTextChangesObservable
                    .map { it.toString() }
                    .doOnNext {
                        if (it.length <= 2) {
                            // does not send request to Google API for suggestions if
                            // a search query is less or equals two symbols, but clears all
                            // previously searched suggestions.
                            searchLocationAdapter.clearSuggestions()
                        }
                    }
                    .filter { it.length > 2 }
                    .skip(1)
                    .debounce(500L, TimeUnit.MILLISECONDS)
                    .switchMap { filterViewModel.getLocationSuggestions(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { suggestions ->
                            if (suggestions.isNotEmpty() || suggestions.size != 0) {
                                // clear the error once suggestions arrive
                                binding.zipCodeContainer!!.zipcodeLayout.error = null
                            }
                            // The adapter is replaced even when the list is empty, which also
                            // clears stale entries.
                            searchLocationAdapter.setSuggestions(suggestions)
                            // Starts the delayed accessibility pass for the dropdown that has just
                            // been filled.
                            handleAccessibilityForViews()
                        }, { error ->
                            Timber.d(error)
                        }
                    )
            )
            // A tapped suggestion is looked up by position, the current text is recorded in
            // searchQuery, and the keyboard is closed before the view model resolves the item to a
            // location name.
            viewDisposable.add(
                binding.zipCodeContainer!!.autoCompleteLocation.itemClickEvents()
                    .map { searchLocationAdapter.getItem(it.position) }
                    .doOnNext {
                        searchQuery = binding.zipCodeContainer!!.autoCompleteLocation.text.toString()
                        doneEditing()
                    }
                    .flatMap { filterViewModel.processLocationSuggestion(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ locationName ->
                        Timber.d("Current field value %s", binding.zipCodeContainer!!.autoCompleteLocation.text)
                        // The name is appended only when the field lacks it. For example, "Denver"
                        // with name "80202" becomes "Denver 80202", and searchQuery is extended
                        // the same way.
                        if (!binding.zipCodeContainer!!.autoCompleteLocation.text.contains(locationName)) {
                            searchQuery += " $locationName"
                            binding.zipCodeContainer!!.autoCompleteLocation.setText(
                                binding.zipCodeContainer!!.autoCompleteLocation.text.append(" $locationName")
                            )
                            binding.zipCodeContainer!!.autoCompleteLocation.contentDescription =
                                binding.zipCodeContainer!!.autoCompleteLocation.text
                            // Moves the cursor to the end after the text is replaced.
                            binding.zipCodeContainer!!.autoCompleteLocation.setSelection(binding.zipCodeContainer!!.autoCompleteLocation.text.length)
                        }
                        // Sends the full field text together with the resolved name, whether or
                        // not the text was changed above.
                        filterViewModel.sendFilterUiEvents(
                            ZipEvent(binding.zipCodeContainer!!.autoCompleteLocation.text.toString(), locationName)
                        )
                    }, { error ->
                        Timber.e(error, "Item click")
                    })
            )
        } else {
            // Zip-only mode uses a zip hint and a numeric keyboard, and every text change becomes
            // a ZipEvent with no length filter or debounce. The error message is shown only when
            // isErrorMessageFirstShown returns true.
            binding.zipCodeContainer!!.zipcodeLayout.hint = getString(R.string.hint_zip)
            Timber.e("Google API suggestions error code: %s", filterViewModel.suggestionsStatusCode)
            if (requireActivity().isErrorMessageFirstShown()) {
                requireActivity().showMessage(R.string.msg_location_suggestions_error)
            }
            Timber.d("We CAN'T use suggestions!")
            binding.zipCodeContainer!!.autoCompleteLocation.inputType = InputType.TYPE_CLASS_NUMBER
            viewDisposable.add(
                autoCompleteTextChangesObservable
                    .map { it.toString() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        filterViewModel.sendFilterUiEvents(ZipEvent(it, it))
                    }
            )
        }
    }

    /**
     * Runs when the dropdown is dismissed, and restores the views only when accessibility was
     * enabled at view creation.
     */
    private fun invalidateViewAfterAccessibilityEvent() {
        if (isAccessibilityEnabled) {
            view?.invalidate()
            updateAvailabilityForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        } else {
            Timber.d("Accessibility is disabled.")
        }
    }

    /**
     * Emits into the relay only when accessibility was on at view creation, so the delayed pass in
     * onResume never runs otherwise.
     */
    private fun handleAccessibilityForViews() {
        if (isAccessibilityEnabled) {
            observeAccessibilityState.accept(false)
        } else {
            Timber.d("Accessibility is disabled.")
        }
    }

    /**
     * Applies the same importance to every view around the field and to all ten radius buttons.
     * The field and its dropdown keep their own setting.
     */
    private fun updateAvailabilityForAccessibility(importantForAccessibility: Int) {
        binding.zipCodeContainer!!.currentLocation.importantForAccessibility = importantForAccessibility
        binding.radioButtonsGroupText.importantForAccessibility = importantForAccessibility
        binding.btnDoneLocation.importantForAccessibility = importantForAccessibility
        binding.locationScrollView.importantForAccessibility = importantForAccessibility
        binding.milesItem10.importantForAccessibility = importantForAccessibility
        binding.milesItem25.importantForAccessibility = importantForAccessibility
        binding.milesItem50.importantForAccessibility = importantForAccessibility
        binding.milesItem75.importantForAccessibility = importantForAccessibility
        binding.milesItem100.importantForAccessibility = importantForAccessibility
        binding.milesItem150.importantForAccessibility = importantForAccessibility
        binding.milesItem200.importantForAccessibility = importantForAccessibility
        binding.milesItem250.importantForAccessibility = importantForAccessibility
        binding.milesItem500.importantForAccessibility = importantForAccessibility
        binding.milesItemNationwide.importantForAccessibility = importantForAccessibility
    }

    /**
     * Runs in both input modes. It drops repeated text, waits for 50 ms without typing, and lets
     * shouldSendUiEvents decide whether the text becomes a ZipEvent.
     */
    private fun onTextChangesLocation() {
        viewDisposable.add(
            autoCompleteTextChangesObservable
                .map { it.toString() }
                .distinctUntilChanged()
                .skip(1)
                .debounce(50L, TimeUnit.MILLISECONDS)
                .filter { shouldSendUiEvents(it) }
                .subscribe {
                    // This runs on RxJava's computation scheduler, because debounce emits there
                    // and no observeOn follows.
                    filterViewModel.sendFilterUiEvents(ZipEvent(it, it))
                }
        )
    }

    /**
     * The tap does nothing unless the location permission is granted and system location is on.
     * The zip code received is written into the field, where the text pipelines pick it up like
     * typed input.
     */
    private fun onClickCurrentLocation() {
        binding.zipCodeContainer!!.currentLocation.setOnClickListener {
            if (PermissionRequestHelper.checkPermission(requireActivity(), PermissionRequest.DETECT_ZIP)) {
                if (PermissionRequestHelper.systemLocationEnabled(requireActivity())) {
                    filterViewModel.trackLocationEvent(LocationContext.UclFiltersMain)
                    // Added to compositeDisposable, so a location request that is still pending is
                    // dropped on pause.
                    compositeDisposable.add(
                        filterViewModel.currentLocationZipCode()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                binding.zipCodeContainer!!.autoCompleteLocation.setText(it)
                                binding.zipCodeContainer!!.autoCompleteLocation.setSelection(binding.zipCodeContainer!!.autoCompleteLocation.text.length)
                                binding.zipCodeContainer!!.autoCompleteLocation.requestFocus()
                            }, {
                                Timber.e("An error occurred while trying to get location.")
                            })
                    )
                }
            }
        }
    }

    private fun onTouchLocation() {
        binding.zipCodeContainer!!.autoCompleteLocation.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                filterViewModel.trackCityState(CityStateContext.FilterMainCityState)
                if (!searchLocationAdapter.isEmpty && !binding.zipCodeContainer!!.autoCompleteLocation.text.isNullOrEmpty()) {
                    binding.zipCodeContainer!!.autoCompleteLocation.showDropDown()
                }
            }
            false
        }
    }

    private fun onBackPressedLocation() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.zipCodeContainer!!.autoCompleteLocation.setOnKeyPreImeListener(object : AutoCompleteTextView.OnKeyPreImeListener {
            override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
                // A back key, when the input method reports that it is not accepting text, clears
                // focus and hides the keyboard. Returning false leaves the key unconsumed so
                // normal back handling still runs.
                if (keyCode == KeyEvent.KEYCODE_BACK && !imm.isAcceptingText) {
                    doneEditing()
                }
                return false
            }
        })
    }

    /**
     * Clears focus before hiding the keyboard. It is used after a suggestion is picked and on
     * back.
     */
    internal fun doneEditing() {
        binding.zipCodeContainer!!.autoCompleteLocation.clearFocus()
        requireActivity().hideKeyboard(binding.zipCodeContainer!!.autoCompleteLocation)
    }

    /**
     * Checks whether the typed text should be sent as a zip event.
     * @param zipCode the current text of the location field
     * @return true if it is longer than three chars and differs from the saved search query.
     */
    private fun shouldSendUiEvents(zipCode: String): Boolean {
        // For example, with searchQuery "Denver 80202", the text "Denver 80202" is not sent but
        // "8020" is, and with an empty query "802" is still too short to send.
        return when {
            !searchQuery.isNullOrEmpty() -> {
                zipCode.length > 3 && zipCode != searchQuery
            }
            else -> zipCode.length > 3
        }
    }

    private fun renderUi(uiLocation: UiLocationState) {
        // Fills the field only when it is empty and no error is present, so state coming back
        // never overwrites what the user is typing.
        if (binding.zipCodeContainer!!.autoCompleteLocation.text.isNullOrEmpty() && uiLocation.zipError.isNullOrEmpty()
        ) {
            binding.zipCodeContainer!!.autoCompleteLocation.setText(uiLocation.zipMessage)
            binding.zipCodeContainer!!.autoCompleteLocation.setSelection(uiLocation.zipMessage.length)
        }
        // A null error clears the message shown on the layout.
        binding.zipCodeContainer!!.zipcodeLayout.error = uiLocation.zipError
        // A radius of MAX_RADIUS selects the nationwide button. Such a programmatic check does not
        // set a radius, because the group listener reacts only to pressed or accessibility-focused
        // buttons.
        if (uiLocation.currentRadius == MAX_RADIUS) {
            binding.locationMilesGroup.check(binding.milesItemNationwide.id)
        } else {
            // Other radii build a resource name from the formatted string and look up its id. If
            // no view has that name, the checked button stays as it was.
            val resourceId = getString(R.string.id_miles_item, uiLocation.currentRadius).getResourceIdByName(context)
            if (resourceId != null) {
                binding.locationMilesGroup.check(resourceId)
            }
        }
    }

    /**
     * A null button or one that is not pressed gives false.
     */
    private fun isButtonPressed(radioButton: RadioButton?) = radioButton?.isPressed == true

    private fun isButtonAccessibilityFocused(radioButton: RadioButton?) =
        radioButton?.isAccessibilityFocused == true

    companion object {
        private const val SEARCH_QUERY_KEY = "search_query_key"
        /**
         * Applied when the radio group ends up with no checked button.
         */
        private const val DEFAULT_RADIUS = 75
        /**
         * Matches the radius that renderUi shows as the nationwide option.
         */
        private const val MAX_RADIUS = 3000
    }
}
