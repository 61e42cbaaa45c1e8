/*
 * Shows one vehicle listing's detail screen and keeps it in step with an activity-scoped
 * VehicleDetailsViewModel, which owns data, navigation and tracking, while this fragment renders
 * views and forwards taps. Subscriptions follow the lifecycle. Those made in onStart and
 * onCreateOptionsMenu live in compositeDisposable until onStop. Those made in onResume, plus one
 * added by each showDealerInfo call, live in resumeDisposables until onPause. Each vehicle details
 * emission passes through handleDataLoaded into renderUi, which fills the summary, dealer, CPO and
 * carousel views and stores the vehicle and dealer location that the map, message form and menu
 * read later. App bar offsets go to the view model and return as a show-or-hide signal for the
 * collapsed title, and the dealer map is created on a timer after each start.
 */
package com.dranonia.consumer.vdp.view.fragment

import android.animation.ObjectAnimator
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.api.DayHoursElement
import com.dranonia.consumer.databinding.FragmentVehicleDetailsBinding
import com.dranonia.consumer.databinding.LayoutVdpCheckAvailabilityBinding
import com.dranonia.consumer.databinding.LayoutVdpCpoBinding
import com.dranonia.consumer.databinding.LayoutVdpDealerInfoBinding
import com.dranonia.consumer.databinding.LayoutVdpFeaturesBinding
import com.dranonia.consumer.databinding.LayoutVdpVehicleInfoBinding
import com.dranonia.consumer.emaillead.data.db.CommonDisclaimers
import com.dranonia.consumer.emaillead.view.fragments.MessageFormFragment
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.fragment.PriceInfoDialogFragment
import com.dranonia.consumer.persistence.MiscPreference
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.tracking.omniture.context.CallContext
import com.dranonia.consumer.tracking.omniture.context.FollowContext
import com.dranonia.consumer.tracking.omniture.context.LeadFormContext
import com.dranonia.consumer.tracking.omniture.context.MapContext
import com.dranonia.consumer.tracking.omniture.context.PaymentCalculatorContext
import com.dranonia.consumer.tracking.omniture.context.ShareContext
import com.dranonia.consumer.uimodel.UiDealerInfo
import com.dranonia.consumer.uimodel.UiSnapshot
import com.dranonia.consumer.uimodel.UiVehicle
import com.dranonia.consumer.util.EspressoIdlingResource
import com.dranonia.consumer.util.extensions.createCubicGradientDrawable
import com.dranonia.consumer.util.extensions.getDrawableFromColor
import com.dranonia.consumer.util.extensions.bitmapDescriptorFromVector
import com.dranonia.consumer.util.extensions.getScreenWidth
import com.dranonia.consumer.util.extensions.showMessage
import com.dranonia.consumer.util.extensions.getStatusBarHeight
import com.dranonia.consumer.util.extensions.getTintedDrawable
import com.dranonia.consumer.util.extensions.getTwelveHoursFormat
import com.dranonia.consumer.util.extensions.startAlphaAnimation
import com.dranonia.consumer.util.extensions.startTranslateAnimation
import com.dranonia.consumer.vdp.VehicleDetailsViewModel
import com.dranonia.consumer.viewmodel.UiMapConfiguration
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import timber.log.Timber

class VehicleDetailsFragment : BaseFragment<FragmentVehicleDetailsBinding>(FragmentVehicleDetailsBinding::inflate),
    AppBarLayout.OnOffsetChangedListener, OnMapReadyCallback {
    /**
     * Resolved on first read, which happens in the notification check in onResume; requireActivity
     * needs an attached activity at that point.
     */
    private val notificationManager: NotificationManager by lazy {
        requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Inject
    lateinit var miscPreference: MiscPreference

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Taken from the activity's ViewModelProvider, so the same instance outlives this view and is
     * shared with anything else in the activity asking for the class. That is why scroll state and
     * photo position saved here survive view recreation.
     */
    private lateinit var viewModel: VehicleDetailsViewModel
    /**
     * Inline lead form created by renderMessageForm; scrollToCheckAvailability asks it to take
     * focus.
     */
    private var messageFormFragment: MessageFormFragment? = null
    /**
     * Created anew in each onViewCreated. It holds subscriptions from onStart and
     * onCreateOptionsMenu and is cleared, not disposed, in onStop, so the next onStart can add to
     * it again.
     */
    lateinit var compositeDisposable: CompositeDisposable
    /**
     * Holds subscriptions made while resumed, including the business hours subscription added by
     * every showDealerInfo call; onPause clears them all.
     */
    private val resumeDisposables = CompositeDisposable()

    // Map variables
    private var mMapFragment: SupportMapFragment? = null
    /**
     * Set only in onMapReady. Until then setupVdpMap's camera move and marker calls do nothing.
     */
    private var mGoogleMap: GoogleMap? = null
    /**
     * Dealer coordinates copied from the last rendered dealer info; onMapReady forwards them to
     * the view model only when they are non-null.
     */
    private var latLng: LatLng? = null
    /**
     * Null until isCpoPartnerObservable answers; showCpoInfo treats null as not known yet and
     * leaves the CPO card untouched.
     */
    private var isCpoPartner: Boolean? = null
    /**
     * Dealer name used for the map marker title; empty when the dealer has no name.
     */
    private var dealerLocationMarker: String = ""
    /**
     * Set by the three message-dealer taps and reset by scrollToCheckAvailability, so a
     * message-dealer signal from the view model scrolls the screen only when one of these taps
     * started it.
     */
    private var isAvailabilityClicked: Boolean = false

    private lateinit var layoutVdpDealerInfoBinding: LayoutVdpDealerInfoBinding
    private lateinit var layoutVdpFeaturesBinding: LayoutVdpFeaturesBinding
    private lateinit var layoutVdpCheckAvailabilityBinding: LayoutVdpCheckAvailabilityBinding
    private lateinit var layoutVdpVehicleInfoBinding: LayoutVdpVehicleInfoBinding
    private lateinit var layoutVdpCpoBinding: LayoutVdpCpoBinding
    /**
     * Guards renderMessageForm so the inline form is added once per view; the business hours tap
     * resets it, so the next details emission adds the form again.
     */
    private var messageFormInitiated = false
    /**
     * Last vehicle passed to renderUi; the price info dialog, the driving directions tap, the CPO
     * observer and the state disclaimer check read it.
     */
    private var uiVehicle: UiVehicle? = null

    /**
     * Vehicle history report link. setUpdatedData fills it only while it is blank, and the report
     * button is visible only when it is non-empty.
     */
    var vhrReportLink: String? = null
    /**
     * Updated by the connectivity stream subscribed in onStart. It stays false until that stream
     * emits, so a pull-to-refresh before then is treated as offline.
     */
    private var isInternetAvailable = false
    /**
     * Right-hand side of the photo counter, kept as text; starts as "0" and is replaced by
     * renderUi once the vehicle reports an image count.
     */
    private var totalImageCount: String = STARTING_INDEX_CONSTANT.toString()
    /**
     * Copied from the vehicle in renderUi; onCreateOptionsMenu reads it to show or hide the follow
     * item.
     */
    private var soldVehicle: Boolean = false

    override fun initializeInjections() {
        super.initializeInjections()
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    companion object {
        /**
         * Initial value of totalImageCount.
         */
        private const val STARTING_INDEX_CONSTANT = 0
        /**
         * Tag under which the dealer map fragment is registered in parentFragmentManager.
         */
        private const val DRANONIA_DEALER_MAP = "dranonia_dealer_map"
    }

    /**
     * Sets up the toolbar, view model, include bindings, pull-to-refresh, back handling and header
     * sizing, fires the main tracking pixel call and schedules the scroll restore. It runs before
     * onStart, so compositeDisposable exists by the time onStart adds to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarVDP)
        setHasOptionsMenu(true)
        compositeDisposable = CompositeDisposable()
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(VehicleDetailsViewModel::class.java)

        // Each include binding is bound against the fragment's root view, so its views are looked
        // up by id anywhere in the fragment layout rather than in a separately inflated tree.
        layoutVdpDealerInfoBinding = LayoutVdpDealerInfoBinding.bind(binding.root)
        layoutVdpFeaturesBinding = LayoutVdpFeaturesBinding.bind(binding.root)
        layoutVdpCheckAvailabilityBinding = LayoutVdpCheckAvailabilityBinding.bind(binding.root)
        layoutVdpVehicleInfoBinding = LayoutVdpVehicleInfoBinding.bind(binding.root)
        layoutVdpCpoBinding = LayoutVdpCpoBinding.bind(binding.root)

        // A report URL already held by the view model is opened as soon as the view exists.
        viewModel.branchIcrUrl?.let { branchIcrUrl ->
            viewModel.openVhr(branchIcrUrl)
        }

        // The spinner shows from the start. renderUi turns it off when a details emission is
        // drawn, and the offline branch below turns it off because no load will end it.
        binding.swipeToRefreshVDP.isRefreshing = true
        binding.swipeToRefreshVDP.setOnRefreshListener {
            // A refresh goes to the view model only while the last network signal said connected;
            // otherwise the user gets the offline message.
            when (isInternetAvailable) {
                true -> viewModel.refreshVDP(isPullToRefresh = true)
                false -> if (!isInternetAvailable) {
                    requireActivity().showMessage(R.string.msg_network_offline)
                    binding.swipeToRefreshVDP.isRefreshing = false
                }
            }
        }

        // For the deep-link entry, the toolbar's navigation icon goes home, matching the back
        // callback registered below.
        if (UclApplication.isFacebookDeepLink) {
            binding.toolbarVDP.setNavigationOnClickListener {
                viewModel.openHomePage()
            }
        }

        // Back navigation goes to the home page only when opened from a Facebook deep link
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(UclApplication.isFacebookDeepLink) {
                override fun handleOnBackPressed() {
                    viewModel.openHomePage()
                }
            }
        )

        setOnClickListeners()
        // Gradient scrim behind the image header overlay, built by createCubicGradientDrawable
        // with mirrored tiling.
        binding.vehicleImageScrim.background = createCubicGradientDrawable(
            0x99000000.toInt(),
            8,
            48,
            Shader.TileMode.MIRROR
        )
        (activity as AppCompatActivity).supportActionBar?.setHomeActionContentDescription(
            getString(
                R.string.close_button_content_description
            )
        )

        // A single space keeps the collapsing toolbar from drawing its own title. The separate
        // toolbarTitleView is hidden here with zero duration and is later faded in and out by the
        // header methods.
        binding.collapsingToolbar.title = " "
        binding.toolbarTitleView.startAlphaAnimation(0, View.INVISIBLE)
        // From here on every app bar move calls onOffsetChanged, which feeds the title visibility
        // stream subscribed in onStart.
        binding.detailsAppbar.addOnOffsetChangedListener(this)

        // The Observable body runs on subscribe, here on the main thread, and resizes the app bar
        // and the photo counter margin.
        setupImageCounterLayout().subscribeOn(AndroidSchedulers.mainThread()).subscribe()

        // Triggers VDP ISPOT call from Main
        compositeDisposable.add(
            viewModel.iSpotPixelVDPMainCall()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.d("VDP - MAIN - ISpot call is being made successfully")
                }, {
                    Timber.d("VDP - MAIN - ISpot call is canceled with error", it.localizedMessage)
                })
        )

        // Restore the scroll position saved in onPause
        binding.scrollView.postDelayed({ binding.scrollView.scrollTo(0, viewModel.scrollState) }, 200)
    }

    /**
     * Wires taps to view-model actions, each tagged with a tracking context naming where the tap
     * came from. The message-dealer taps also set isAvailabilityClicked, so the screen scrolls to
     * the form when the view model signals back.
     */
    private fun setOnClickListeners() {
        binding.layoutVehicleDetailSummary.followCheckBox.setOnClickListener {
            viewModel.followVehicle(FollowContext.VdpFollow)
        }
        binding.layoutVehicleDetailSummary.email.setOnClickListener {
            viewModel.messageDealer(LeadSource.ACTION_ROW, LeadFormContext.VdpLeadFormTapEmailInActionRowUnderImage(), true)
            isAvailabilityClicked = true
            binding.detailsAppbar.setExpanded(false)
        }
        binding.layoutVehicleDetailSummary.call.setOnClickListener {
            viewModel.callDealer(CallContext.VdpTapActionRowUnderImage)
        }
        binding.layoutVehicleDetailSummary.share.setOnClickListener {
            viewModel.shareVehicle(ShareContext.VdpShareEnhanced)
        }
        layoutVdpDealerInfoBinding.dealerWebsite.setOnClickListener {
            viewModel.openDealerWebsite()
        }
        layoutVdpDealerInfoBinding.sellerDescription.setOnClickListener {
            viewModel.openSellerDescription()
        }
        layoutVdpDealerInfoBinding.dealerBusinessHours.setOnClickListener {
            // Dropping the map reference makes the next onStart timer create and attach a fresh
            // SupportMapFragment. Clearing messageFormInitiated makes the next details emission
            // add the inline form again.
            mMapFragment = null
            messageFormInitiated = false
            // The current carousel page is saved only when a start position already exists, so the
            // carousel returns to the same photo.
            viewModel.initialPhotoPosition?.toInt()?.let { _ ->
                viewModel.initialPhotoPosition = binding.slidesContainer.currentItem
            }
            viewModel.openDealerBusinessHours()
        }
        layoutVdpDealerInfoBinding.dealerInventoryLink.setOnClickListener {
            viewModel.openDealerInventory()
        }
        layoutVdpDealerInfoBinding.drivingDirections.setOnClickListener {
            // Opens an external map app at the dealer of the last rendered vehicle rather than
            // using the embedded map.
            renderMapFragment(uiVehicle?.uiDealerInfo)
        }
        binding.snapshotInfoContainer.vhrReportButton.setOnClickListener {
            // Does nothing while no report link is known.
            vhrReportLink?.also { link -> viewModel.openVhr(link) }
        }
        binding.layoutVehicleDetailSummary.estimatedMonthlyPriceLayout.editPaymentCalculator.setOnClickListener {
            viewModel.openPaymentCalculator(PaymentCalculatorContext.TapPaymentCalculatorVehicleSummaryEditButton)
        }
        layoutVdpDealerInfoBinding.phoneDealer.setOnClickListener {
            viewModel.callDealer(CallContext.VdpDealerInfoSection)
        }
        layoutVdpDealerInfoBinding.messageDealer.setOnClickListener {
            viewModel.messageDealer(LeadSource.DEALER_INFO_INLINE, LeadFormContext.VdpLeadFormDealerInfoSection, true)
            isAvailabilityClicked = true
        }
        layoutVdpFeaturesBinding.featuresTitle.setOnClickListener {
            viewModel.openVehiclePopularFeatures()
        }
        layoutVdpFeaturesBinding.pricesHistoryTitle.setOnClickListener {
            viewModel.openVehiclePricesHistory()
        }
        layoutVdpFeaturesBinding.paymentCalculatorTitle.setOnClickListener {
            viewModel.openPaymentCalculator(PaymentCalculatorContext.TapPaymentCalculatorVDPInline)
        }
    }

    /**
     * Subscriptions made here last until onStop. They cover the CPO flag, title visibility, map
     * configuration, photo counter, common disclaimer, delayed map creation and connectivity, and
     * each is delivered on the main thread before it touches views.
     */
    override fun onStart() {
        super.onStart()

        compositeDisposable.add(
            viewModel.isCpoPartnerObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    isCpoPartner = it
                    // An answer can come after the details rendered (the makes load after a link).
                    showCpoInfo(uiVehicle, it)
                }
        )

        // Scroll fractions sent from onOffsetChanged come back as a boolean that decides whether
        // the collapsed title shows.
        compositeDisposable.add(
            viewModel.observeScrollOffset()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleAlphaOnTitle(it) }
        )

        // Each map configuration moves the camera and adds a marker on the current map, which
        // onMapReady must already have stored.
        compositeDisposable.add(
            viewModel.observeGoogleMap().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    setupVdpMap(it)
                }
        )

        // The emitted value becomes the left side of the counter and totalImageCount the right;
        // for example 4 and "12" give "4/12".
        compositeDisposable.add(
            binding.slidesContainer.observeImageCountUpdate()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    binding.vehiclePhotosCount.text = "$it/$totalImageCount"
                    binding.vehiclePhotosCount.contentDescription = "Vehicle Image $it of $totalImageCount"
                }
        )
        // doOnError shows a generic message when the stream itself fails. The error consumer then
        // logs it, so the failure does not reach RxJava's global error handler.
        compositeDisposable.add(
            viewModel.observeDisclaimer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnError {
                    viewModel.navigator?.showMessageForGenericThrowable(it)
                }.subscribe({ updateCommonDisclaimer(it) }, { Timber.e(it) })
        )
        // Rebuilds the menu on every start, so onCreateOptionsMenu adds a new follow subscription
        // after onStop cleared the previous one.
        ActivityCompat.invalidateOptionsMenu(activity)

        // After 500 ms the map fragment is created if none exists, then the map is requested;
        // onMapReady receives it.
        compositeDisposable.add(
            Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    if (mMapFragment == null) {
                        setupMapFragment()
                    }
                    mMapFragment?.getMapAsync(this)
                }
        )
        // Keeps isInternetAvailable current for the pull-to-refresh handler.
        compositeDisposable.add(
            viewModel.observeInternetConnection()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { hasNetworkConnection ->
                    Timber.d("hasNetworkConnection - FilterColorFragment: %s", hasNetworkConnection)
                    isInternetAvailable = hasNetworkConnection
                }
        )
    }
    /**
     * On Resume
     * Initiate the updating of the View
     **/
    override fun onResume() {
        super.onResume()
        // The counter raised here is lowered inside the details subscriber below, so UI tests wait
        // for a details emission.
        EspressoIdlingResource.increment() // Set app as busy.
        // Every details emission renders the screen. The first one without an error, while no
        // listing id is stored, also records the listing id and passes the listing keys to the
        // view model.
        resumeDisposables.add(
            viewModel.observeVehicleDetails
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Add listing id to view model for later use in Message Dealer
                    if (viewModel.listingId.isNullOrEmpty() && it.status != Status.ERROR) {
                        viewModel.listingId = it.data?.listingId
                        // listingVIN must already be set in the view model, because both keys are
                        // force-unwrapped here.
                        viewModel.setVehicleKeys(viewModel.listingId!!, viewModel.listingVIN!!)
                    }
                    // The inline form is added only once, and it needs the sold flag from the
                    // emission's data.
                    if (!messageFormInitiated) {
                        renderMessageForm(viewModel.listingId, it.data?.isSold!!)
                    }

                    handleDataLoaded(it)
                    // Checks the vehicle that handleDataLoaded has just stored. The state
                    // disclaimer line is filled only when this vehicle has one; otherwise its
                    // loading indicator is hidden.
                    if (!uiVehicle?.stateDisclaimer.isNullOrBlank()) {
                        val stateDisclaimerVal = it.data?.stateDisclaimer ?: ""
                        updateStateDisclaimer(stateDisclaimerVal)
                    } else {
                        layoutVdpDealerInfoBinding.loadingStateDisclaimer.visibility = View.GONE
                    }
                    EspressoIdlingResource.decrement() // App is idle.
                }
        )
        // Sets the carousel content and, when the view model keeps a start position, jumps to that
        // page.
        resumeDisposables.add(
            viewModel.observeVehicleDisplayableItem
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it ->
                    binding.slidesContainer.displayableItem = it
                    viewModel.initialPhotoPosition?.toInt()?.let {
                        binding.slidesContainer.currentItem = it
                    }
                }
        )

        // Scrolls to the availability card only when the view model reports a message-dealer
        // request and one of this screen's message taps set isAvailabilityClicked.
        resumeDisposables.add(
            viewModel.observeIsMessageToDealerClicked()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it && isAvailabilityClicked) {
                        scrollToCheckAvailability()
                    }
                }
        )

        // Offers the push opt-in dialog only when system notifications are off, a user is logged
        // in and the stored grant status is exactly false; a null status does not count.
        resumeDisposables.add(
            miscPreference.getNotificationGrantStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isGrantedStatus ->
                    if (!notificationManager.areNotificationsEnabled() &&
                        viewModel.isUserLoggedIn() && isGrantedStatus == false
                    ) {
                        viewModel.navigator?.showOptinPushNotificationDialogFragment()
                    }
                }
        )
    }

    /**
     * Stops the resume-time subscriptions and saves the scroll offset into the activity-scoped
     * view model; onViewCreated reads it back.
     */
    override fun onPause() {
        super.onPause()
        // clear() rather than dispose() keeps the CompositeDisposable usable, so onResume can add
        // new subscriptions after the fragment comes back.
        resumeDisposables.clear()
        viewModel.scrollState = binding.scrollView.scrollY
    }

    /**
     * Clearing before super empties the container so the next onStart can add fresh subscriptions
     * to the same instance.
     */
    override fun onStop() {
        compositeDisposable.clear()
        super.onStop()
    }
    /**
     * Decides what to do
     *
     * <li>Loading: Display what we have
     * <li>Completed: Display complete information
     * <li>Fail: Display what we have, display error message
     *
     * @param  vehicleResource represent the status of the request
     **/
    private fun handleDataLoaded(vehicleResource: Resource<UiVehicle>) {
        // Whatever data exists is drawn for every status. SUCCESS and ERROR then update the
        // loading indicators, the report button and the feature entries, and ERROR also shows the
        // failure message. renderUi force-unwraps isSold and listingStatusColor, so each status
        // must carry data.
        renderUi(vehicleResource.data)
        when (vehicleResource.status) {
            Status.LOADING -> {
                Timber.d("--Loading from network, displaying what we have")
            }
            Status.SUCCESS -> {
                Timber.d("--Loaded from network, displaying complete details")
                hideLoadingsIfExistsData(vehicleResource.data)
                setUpdatedData(vehicleResource.data)
            }
            Status.ERROR -> {
                Timber.d("--Loading FAILED, displaying what we have")
                // Display the message resolved from the exception - if one occurs.
                hideLoadingsIfExistsData(vehicleResource.data)
                setUpdatedData(vehicleResource.data)
                viewModel.navigator?.showMessageForGenericThrowable(vehicleResource.throwable)
            }
            else -> {
                Timber.d("--Something went wrong")
            }
        }
    }

    /**
     * Display the data in the screen.
     *
     * @param vehicle The UI object to extract the data from and to display in the screen.
     */
    private fun renderUi(vehicle: UiVehicle?) = with(vehicle) {
        // Content becomes visible on the first render, and uiVehicle is stored before anything
        // else so listeners and later calls see this vehicle.
        binding.detailsContent.isVisible = true
        uiVehicle = vehicle
        // TOOLBAR
        binding.let { binding ->
            binding.toolbarTitleView.title = vehicle?.vehicleName
            binding.toolbarTitleView.subtitle = vehicle?.priceMileage
        }
        // DEALER SHIP INFO
        if (vehicle?.isBackfill == true) {
            // Backfill listings lose the call action and every dealer section; other listings get
            // the dealer sections filled and a business hours subscription added.
            binding.layoutVehicleDetailSummary.call.isVisible = false
            hideDealerInfo()
        } else {
            showDealerInfo(vehicle)
        }

        // Sold listings hide the email action and disable the follow toggle, and the menu is
        // rebuilt so onCreateOptionsMenu hides the follow item.
        soldVehicle = vehicle?.isSold!!
        binding.layoutVehicleDetailSummary.email.isVisible = vehicle?.isSold == false
        binding.layoutVehicleDetailSummary.followCheckBox.isEnabled = vehicle?.isSold == false
        if (soldVehicle) {
            ActivityCompat.invalidateOptionsMenu(activity)
        }

        // IMAGE CAROUSEL
        vehicle?.imagesCount?.let {
            binding.vehiclePhotosCount.isVisible = true
            totalImageCount = it
            // The counter starts at "1/" without a saved position and at position plus one
            // otherwise; a saved position of 2 with imagesCount "12" reads "3/12".
            val s: String = if (viewModel.initialPhotoPosition == null) {
                "1/"
            } else {
                "${viewModel.initialPhotoPosition!!.plus(1)}/"
            }
            binding.vehiclePhotosCount.text = s + "${vehicle?.imagesCount}"
            binding.vehiclePhotosCount.contentDescription = "Vehicle Image 1 of $totalImageCount"
        } ?: run {
            // With no image count the counter is hidden but keeps its layout space.
            binding.vehiclePhotosCount.visibility = View.INVISIBLE
        }

        // PRICE/MILEAGE BOX
        binding.layoutVehicleDetailSummary.headerVehicleInfo.fullVehicleName.text = vehicle?.vehicleName
        if ("${vehicle?.vehicleDetails}" == "") {
            binding.layoutVehicleDetailSummary.headerVehicleInfo.priceMileageFormatted.isVisible = false
        } else {
            binding.layoutVehicleDetailSummary.headerVehicleInfo.priceMileageFormatted.isVisible = true
            binding.layoutVehicleDetailSummary.headerVehicleInfo.priceMileageFormatted.text = vehicle?.vehicleDetails
        }
        // The certified label under the name shows whenever certifiedPreOwned has text.
        binding.layoutVehicleDetailSummary.vehicleCertified.isVisible =
            !TextUtils.isEmpty(vehicle?.certifiedPreOwned)
        binding.layoutVehicleDetailSummary.vehicleCertified.text = vehicle?.certifiedPreOwned
        // The price badge, the price text and the info icon appear together only when badgeText
        // has non-blank text. badgeColorRes and vehiclePrice must then be present, since both are
        // force-unwrapped.
        if (vehicle?.vehiclePrice?.badgeText?.trim()?.isNotEmpty() == true) {
            binding.layoutVehicleDetailSummary.priceBelowBadge.isVisible = true
            binding.layoutVehicleDetailSummary.priceBelowBadge.text = vehicle?.vehiclePrice?.badgeText
            binding.layoutVehicleDetailSummary.priceBelowBadge.background = getTintedDrawable(
                R.drawable.ic_badge_dranonia_value,
                requireContext(),
                vehicle.vehiclePrice?.badgeColorRes!!
            )
            binding.layoutVehicleDetailSummary.vehiclePriceBelow.isVisible = true
            binding.layoutVehicleDetailSummary.vehiclePriceBelow.text =
                vehicle.vehiclePrice!!.formattedPriceBelowSimplified
            binding.layoutVehicleDetailSummary.vehicleInfoIcon.isVisible = vehicle.vehiclePrice!!.hasMoreInfo
        } else {
            binding.layoutVehicleDetailSummary.priceBelowBadge.isVisible = false
            binding.layoutVehicleDetailSummary.vehiclePriceBelow.isVisible = false
            binding.layoutVehicleDetailSummary.vehicleInfoIcon.isVisible = false
        }
        // The listener reads uiVehicle at tap time, so the dialog always describes the most
        // recently rendered vehicle.
        binding.layoutVehicleDetailSummary.vehicleInfoIcon.setOnClickListener {
            viewModel.trackValuePopOver()
            val dialog = PriceInfoDialogFragment.createInstance(uiVehicle!!)
            dialog.show(parentFragmentManager, dialog.tag)
        }

        // MONTHLY ESTIMATE
        if (vehicle?.isAboveMinPrice == true && vehicle.monthlyPaymentDetails != null) {
            binding.layoutVehicleDetailSummary.estimatedMonthlyPriceLayout.root.visibility = View.VISIBLE
            layoutVdpFeaturesBinding.paymentCalculatorTitle.visibility = View.VISIBLE
            layoutVdpFeaturesBinding.paymentCalculatorDivider.visibility = View.VISIBLE
        } else {
            binding.layoutVehicleDetailSummary.estimatedMonthlyPriceLayout.root.visibility = View.GONE
            layoutVdpFeaturesBinding.paymentCalculatorTitle.visibility = View.GONE
            layoutVdpFeaturesBinding.paymentCalculatorDivider.visibility = View.GONE
        }
        binding.layoutVehicleDetailSummary.estimatedMonthlyPriceLayout.monthlyEstimateDetails.text = vehicle?.monthlyPaymentDetails
        // The spoken text rewrites the estimate for screen readers: the per-month string becomes
        // the monthly estimate string, each "/" becomes the for string and each "(" becomes the
        // with string.
        binding.layoutVehicleDetailSummary.estimatedMonthlyPriceLayout.monthlyEstimateDetails.contentDescription =
            vehicle?.monthlyPaymentDetails
                ?.replace(getString(R.string.per_month_estimate_string), getString(R.string.monthly_estimate))
                ?.replace("/", getString(R.string.for_string))
                ?.replace("(", getString(R.string.with_string))

        // VEHICLE INFO
        layoutVdpVehicleInfoBinding.valueInfoLabel.contentDescription =
            "${getString(R.string.label_vehicle_info)} ${getString(R.string.heading_string)})"
        // Each row receives its value as is; how a null value is shown depends on setContent.
        layoutVdpVehicleInfoBinding.priceView.setContent(vehicle?.priceAndPayment)
        layoutVdpVehicleInfoBinding.mileageView.setContent(vehicle?.vehicleMileage)
        layoutVdpVehicleInfoBinding.locationView.setContent(vehicle?.location)
        layoutVdpVehicleInfoBinding.exteriorColorView.setContent(vehicle?.exteriorColor)
        layoutVdpVehicleInfoBinding.interiorColorView.setContent(vehicle?.interiorColor)
        layoutVdpVehicleInfoBinding.driveTypeView.setContent(vehicle?.driveType)
        layoutVdpVehicleInfoBinding.transmissionView.setContent(vehicle?.transmission)
        layoutVdpVehicleInfoBinding.bodyTypeView.setContent(vehicle?.bodyStyle)
        layoutVdpVehicleInfoBinding.engineView.setContent(vehicle?.engine)
        layoutVdpVehicleInfoBinding.fuelView.setContent(vehicle?.fuel)
        layoutVdpVehicleInfoBinding.mgpCityHwyView.setContent(vehicle?.mgpCityHwy)
        layoutVdpVehicleInfoBinding.vinView.setContent(vehicle?.vin)
        layoutVdpVehicleInfoBinding.stockView.setContent(vehicle?.stock)

        // MESSAGE DEALER ACTION
        binding.vehicleContactsLayout.emailBtn.setText(R.string.label_check_availability)

        binding.vehicleContactsLayout.emailBtn.setOnClickListener {
            viewModel.messageDealer(LeadSource.VDP_BOTTOM, LeadFormContext.LeadFormBottomCheckAvailablityOnVdp, true)
            isAvailabilityClicked = true
        }

        // CPO INFO
        showCpoInfo(vehicle, isCpoPartner)

        // BANNER
        binding.vehicleBanner.visibility = if (vehicle?.listingStatus.isNullOrEmpty()) GONE else VISIBLE
        // The banner shows only when listingStatus has text. listingStatusColor is
        // force-unwrapped, so it must be present on every render.
        binding.vehicleBanner.text = vehicle?.listingStatus
        binding.vehicleBanner.setBackgroundColor(vehicle?.listingStatusColor!!)

        // The details container takes focus before its children.
        binding.detailsContent.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        // Ends the spinner started in onViewCreated or by a pull.
        binding.swipeToRefreshVDP.isRefreshing = false
    }

    /**
     * Builds the label followed by the disclaimer, with the label in bold. Blank input becomes one
     * space. Each pair of spaces becomes one in a single pass, so four spaces end as two. The bold
     * span covers exactly the label, for example 0 until 12 for a 12-character label.
     */
    private fun updateStateDisclaimer(stateDisclaimerVal: String) {
        layoutVdpDealerInfoBinding.stateDisclaimer.visibility = View.VISIBLE
        val withEmphasis = getString(R.string.label_dealer_disclaimer)
        val realDisclaimerVal = stateDisclaimerVal.ifBlank { " " }
        val sb = SpannableString(withEmphasis + realDisclaimerVal.replace("  ", " "))
        sb.setSpan(StyleSpan(Typeface.BOLD), 0, withEmphasis.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        layoutVdpDealerInfoBinding.stateDisclaimer.text = sb
    }

    /**
     * Whenever we receive values for given fields , they should be hidden.
     * @param vehicle The UI object to extract the data from and to display in the screen.
     */
    private fun hideLoadingsIfExistsData(vehicle: UiVehicle?) {
        // The state disclaimer loading indicator stays visible while the disclaimer is empty and
        // is hidden once it has text.
        binding.snapshotInfoContainer.dranoniaSnapshotTitle.contentDescription =
            "${getString(R.string.label_snapshot)} ${getString(R.string.heading_string)}"
        layoutVdpDealerInfoBinding.loadingStateDisclaimer.visibility = when (TextUtils.isEmpty(vehicle?.stateDisclaimer)) {
            true -> VISIBLE
            else -> GONE
        }
        // The snapshot loading indicator shows only for a non-null empty list. A null list lands
        // in the else branch, so it hides the indicator just as a list with rows does.
        binding.snapshotInfoContainer.loadingSnapshot.visibility = when (vehicle?.snapshots?.isEmpty()) {
            true -> VISIBLE
            else -> GONE
        }
    }

    /**
     * Runs only with data. The feature and price-history entries follow their flags, the snapshot
     * rows are rebuilt, and the report button and dealer inventory group are set.
     */
    private fun setUpdatedData(vehicle: UiVehicle?) {
        vehicle?.let {
            // Only an unset link is replaced, so a link already held keeps priority over later
            // emissions.
            if (vhrReportLink.isNullOrBlank()) { vhrReportLink = vehicle.vhrLink }

            layoutVdpFeaturesBinding.featuresTitle.isVisible = vehicle.hasFeaturesContent
            layoutVdpFeaturesBinding.pricesHistoryTitle.isVisible = vehicle.hasRelevantPriceHistory
            layoutVdpFeaturesBinding.priceHistoryDivider.isVisible = vehicle.hasRelevantPriceHistory
            setSnapshotValues(vehicle.snapshots, vehicle.snapshotDamageSeverity)

            // Set the VHR CTA state based on if we have a report URL or not.
            binding.snapshotInfoContainer.vhrReportButton.visibility = if (vhrReportLink.isNullOrEmpty()) GONE else VISIBLE

            // The inventory link needs a non-backfill listing and permission from the view model.
            layoutVdpDealerInfoBinding.dealerInventoryGroup.visibility =
                if (!vehicle.isBackfill && viewModel.canOpenDealerInventory) {
                    VISIBLE
                } else {
                    GONE
                }
        }
    }

    /**
     * Hide dealership information
     */
    private fun hideDealerInfo() {
        // Hides every dealer group; renderUi calls this for backfill listings.
        layoutVdpDealerInfoBinding.phoneNumberGroup.visibility = View.GONE
        layoutVdpDealerInfoBinding.dealerInventoryGroup.visibility = View.GONE
        layoutVdpDealerInfoBinding.dealerWebsiteGroup.visibility = View.GONE
        layoutVdpDealerInfoBinding.businessHoursGroup.visibility = View.GONE
        layoutVdpDealerInfoBinding.sellerInfoGroup.visibility = View.GONE
        layoutVdpDealerInfoBinding.messageInfoGroup.visibility = View.GONE
        layoutVdpDealerInfoBinding.dealerInfoGroup.visibility = View.GONE
    }

    /**
     * Fills the dealer section for non-backfill listings and records latLng and the marker name
     * for the map. It also adds a business hours subscription to resumeDisposables. renderUi calls
     * it on every non-backfill emission, so each emission adds another subscriber until onPause
     * clears them.
     */
    private fun showDealerInfo(vehicle: UiVehicle?) {
        layoutVdpDealerInfoBinding.sellerInfoGroup.visibility =
            if (vehicle?.sellerComments.isNullOrEmpty()) {
                GONE
            } else {
                VISIBLE
            }

        // isSold is force-unwrapped, so the vehicle must carry it; sold listings hide the message
        // row.
        layoutVdpDealerInfoBinding.messageInfoGroup.visibility = when (vehicle?.isSold!!) {
            true -> GONE
            else -> VISIBLE
        }
        val dealerInfo = vehicle.uiDealerInfo
        layoutVdpDealerInfoBinding.dealerLocationLabel.text = "${vehicle.location} ${dealerInfo?.zipCode}"
        layoutVdpDealerInfoBinding.dealerInfoLabel.text = dealerInfo?.dealerName
        layoutVdpDealerInfoBinding.dealerInfoLabel.contentDescription =
            "${dealerInfo?.dealerName} " + getString(R.string.heading_string)

        // The phone row shows only when there is a number. The number becomes both the visible
        // text and a spoken "Call" label.
        when (dealerInfo?.phoneNumber.isNullOrEmpty()) {
            true -> {
                layoutVdpDealerInfoBinding.phoneNumberGroup.visibility = GONE
            }
            false -> {
                layoutVdpDealerInfoBinding.phoneNumberGroup.visibility = View.VISIBLE

                layoutVdpDealerInfoBinding.phoneDealer.contentDescription = "Call ${dealerInfo?.phoneNumber}"
                layoutVdpDealerInfoBinding.phoneDealer.text = dealerInfo?.phoneNumber
            }
        }
        layoutVdpDealerInfoBinding.dealerWebsiteGroup.visibility = if (dealerInfo?.hasWebsite == true) {
            View.VISIBLE
        } else {
            GONE
        }
        // The directions row accepts taps only when dealer info says it is clickable.
        layoutVdpDealerInfoBinding.drivingDirections.isClickable = dealerInfo?.isClickable == true

        dealerInfo?.let {
            // Whenever dealer info exists, both coordinates must be present because they are
            // force-unwrapped; onMapReady reads latLng later.
            latLng = LatLng(dealerInfo.latitude!!, dealerInfo.longitude!!)
            dealerLocationMarker = dealerInfo.dealerName ?: ""
        }

        // With a phone number, the bottom call button and its divider are shown, and the button
        // carries the number as its text.
        if (!dealerInfo?.phoneNumber.isNullOrEmpty()) {
            binding.vehicleContactsLayout.verticalDivider.visibility = View.VISIBLE
            binding.vehicleContactsLayout.callBtn.visibility = View.VISIBLE
            binding.vehicleContactsLayout.callBtn.setOnClickListener {
                viewModel.callDealer(CallContext.BottomPhoneNumberOnVDP)
            }
            binding.vehicleContactsLayout.callBtn.text = dealerInfo?.phoneNumber
        }

        resumeDisposables.add(
            viewModel.observeDayHoursElement
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    populateBusinessHours(it)
                }
        )
    }

    /**
     * The partner flag has three states. Null leaves the card as it is until the observer calls
     * again, false hides it, and true shows it only when certifiedPreOwned has text, filling the
     * labels and loading the logo. Both renderUi and the partner observer call this, so whichever
     * arrives second completes the card.
     */
    private fun showCpoInfo(vehicle: UiVehicle?, isCpoPartner: Boolean?) {
        when (isCpoPartner != null) {
            true -> {
                if (isCpoPartner == false) {
                    layoutVdpCpoBinding.vehicleCpoLayout.visibility = View.GONE
                } else {
                    if (TextUtils.isEmpty(vehicle?.certifiedPreOwned)) {
                        layoutVdpCpoBinding.vehicleCpoLayout.visibility = GONE
                    } else {
                        layoutVdpCpoBinding.vehicleCpoLayout.visibility = when (isCpoPartner) {
                            true -> VISIBLE
                            else -> GONE
                        }
                        layoutVdpCpoBinding.vehicleCpoLayout.visibility = VISIBLE
                        layoutVdpCpoBinding.valueCertifiedLabel.contentDescription = vehicle?.certifiedPreOwned +
                            getString(R.string.heading_string)
                        layoutVdpCpoBinding.let { binding ->
                            binding.valueCertifiedLabel.text = vehicle?.certifiedPreOwned
                            binding.certifiedPreOwnedLabel.text = vehicle?.cpoLabel
                        }

                        // The logo loads only for a non-blank URL, trimmed first. Glide shows the
                        // loading placeholder until the image arrives, caches on disk with its
                        // automatic strategy, and uses the fallback drawable if the model is null.
                        if (!vehicle?.logo.isNullOrBlank()) {
                            Glide.with(this)
                                .load(vehicle?.logo?.trim())
                                .apply(
                                    RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                                        .placeholder(
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.layer_no_photo_loading
                                            )
                                        )
                                        .fallback(
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.layer_no_photo_soon
                                            )
                                        )
                                )
                                .into(layoutVdpCpoBinding.vehicleCertifiedIcon)
                        }
                    }
                }
            }
            else -> { // Do nothing waiting cpo flag value setting up
            }
        }
    }

    /**
     * Renders the DRANONIA snapshot rows
     */
    private fun setSnapshotValues(snapshots: List<UiSnapshot>, snapshotDamageSeverity: String?) {
        // Old rows are removed first, so re-rendering on each emission does not duplicate them.
        binding.snapshotInfoContainer.snapshotRows.removeAllViews()
        // we render 2 types of Snapshot:
        // * Normal (with text and icon)
        // * Damage Severity (with severity icon and scale)
        for ((index, element) in snapshots.withIndex()) {
            // Each UiSnapshot destructures into its text and its drawable resource.
            val (text, drawable) = element // Destructuring declaration
            if (index == 1) {
                renderDamageSeverityScale(snapshotDamageSeverity.orEmpty())
            }
            val row = LayoutInflater.from(requireContext()).inflate(
                R.layout.view_dranonia_snapshot_row,
                binding.snapshotInfoContainer.snapshotRows,
                false
            )
            val snapshotIcon: ImageView = row.findViewById(R.id.snapshot_icon)
            val snapshotText: TextView = row.findViewById(R.id.snapshot_text)
            text?.let {
                // The first row is bold only when a severity level exists.
                if (index == 0) {
                    if (!snapshotDamageSeverity.isNullOrEmpty()) {
                        // Show the first row in bold when there is a Severity Level
                        snapshotText.typeface = Typeface.DEFAULT_BOLD
                    }
                }
                // The HTML is parsed and then turned back into plain text, so tags are dropped and
                // no styling or links remain.
                snapshotText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString()
            }
            drawable?.let { drawable ->
                snapshotIcon.setImageResource(drawable)
            }
            // A row without an icon keeps the icon's space, because it is INVISIBLE rather than
            // GONE.
            snapshotIcon.visibility = if (drawable != null) VISIBLE else View.INVISIBLE
            binding.snapshotInfoContainer.snapshotRows.addView(row)
        }
    }

    /**
     * An empty severity adds no row. Otherwise a snapshot row is reused with its text and icon
     * removed, and it shows the severity icon and scale. The icon is looked up as a drawable named
     * after the severity, lowercased with Locale.US so the casing does not depend on the device
     * locale.
     */
    private fun renderDamageSeverityScale(snapshotDamageSeverity: String) {
        if (snapshotDamageSeverity.isNotEmpty()) {
            val row = LayoutInflater.from(requireContext()).inflate(
                R.layout.view_dranonia_snapshot_row,
                binding.snapshotInfoContainer.snapshotRows,
                false
            )
            val snapshotIcon: ImageView = row.findViewById(R.id.snapshot_icon)
            val snapshotText: TextView = row.findViewById(R.id.snapshot_text)
            val damageSeverityIcon: ImageView = row.findViewById(R.id.damage_severity_icon)
            val damageSeverityScale: LinearLayoutCompat = row.findViewById(R.id.damage_severity_scale)
            damageSeverityIcon.visibility = VISIBLE
            damageSeverityScale.visibility = VISIBLE
            // hide icon and text
            snapshotIcon.visibility = View.GONE
            snapshotText.visibility = View.GONE
            damageSeverityIcon.setImageResource(
                resources.getIdentifier(
                    snapshotDamageSeverity.lowercase(Locale.US),
                    "drawable",
                    requireActivity().packageName
                )
            )
            binding.snapshotInfoContainer.snapshotRows.addView(row)
        }
    }

    /**
     * Alpha the title according to the shouldShowActionBar value passed in
     */
    private fun handleAlphaOnTitle(shouldShowActionBar: Boolean) {
        // Called from the title visibility stream subscribed in onStart.
        if (shouldShowActionBar) {
            showHeaderTitle()
        } else {
            hideHeaderTitle()
        }
    }

    /**
     * Show top bar title
     */
    private fun showHeaderTitle() {

        // Puts the theme's primary colour behind the collapsed toolbar, fades the title in over
        // 200 ms, tells the view model, and slides in the bottom contact bar before marking it
        // visible.
        binding.collapsingToolbar.setContentScrim(
            getDrawableFromColor(
                requireActivity(),
                R.color.theme_primary
            )
        )

        binding.toolbarTitleView.startAlphaAnimation(200, View.VISIBLE)
        viewModel.setTitleVisible(true)
        binding.vehicleContactsLayout.contactIconsLayout.startTranslateAnimation(View.VISIBLE, requireContext())
        binding.vehicleContactsLayout.contactIconsLayout.visibility = View.VISIBLE
    }

    /**
     * Hide top bar title
     */
    private fun hideHeaderTitle() {
        // A transparent scrim lets the header image show through. The title fades out over 200 ms,
        // and the bottom bar's slide-out is passed GONE as its target visibility.
        binding.collapsingToolbar.setContentScrim(
            getDrawableFromColor(
                requireActivity(),
                R.color.transparent
            )
        )
        binding.toolbarTitleView.startAlphaAnimation(200, View.INVISIBLE)
        viewModel.setTitleVisible(false)
        binding.vehicleContactsLayout.contactIconsLayout.startTranslateAnimation(View.GONE, requireContext())
    }

    /**
     * Stopping non-touch nested scrolling halts a running fling before the animation. After 200 ms
     * the view is nudged by one pixel, scrollY is animated to the availability card's top over 700
     * ms, the tap flag is reset, accessibility focus leaves the bottom button and the inline form
     * is asked to take focus.
     */
    private fun scrollToCheckAvailability() {
        binding.scrollView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)

        binding.scrollView.postDelayed({
            binding.scrollView.scrollBy(0, 1)

            ObjectAnimator.ofInt(
                binding.scrollView,
                "scrollY",
                layoutVdpCheckAvailabilityBinding.availabilityCardView.top
            )
                .setDuration(700).start()
            isAvailabilityClicked = false

            binding.vehicleContactsLayout.emailBtn.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null)
            messageFormFragment?.focusLayout()
        }, 200)
    }

    /* VDP MAP */

    private fun setupVdpMap(map: UiMapConfiguration) {
        // Move the camera to the dealer and add a marker
        val currentLocation = LatLng(map.latitude, map.longitude)
        // The camera jumps without animation to the configured point and zoom; nothing happens
        // before onMapReady has stored the map.
        mGoogleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                currentLocation,
                map.zoomLevel
            )
        )

        val markerOptions: MarkerOptions =
            MarkerOptions().icon(bitmapDescriptorFromVector(requireActivity(), R.drawable.ic_map_pin_drawable))
                .position(currentLocation)

        // The marker title is a string resource filled with the dealer name from the
        // configuration.
        val marker: Marker? = mGoogleMap?.addMarker(markerOptions)
        marker?.title = getString(R.string.location_of_dealer, map.dealerLocationMarker)
    }

    /**
     * LOADING shows centred loading text. SUCCESS with a data disclaimer renders its HTML with
     * tappable links, aligned to the start. SUCCESS without a disclaimer, and any other status,
     * leave the current text as it is.
     */
    private fun updateCommonDisclaimer(resource: Resource<CommonDisclaimers>) {
        when (resource.status) {
            Status.LOADING -> {
                layoutVdpDealerInfoBinding.dataDisclaimer.text = getString(R.string.label_loading)
                layoutVdpDealerInfoBinding.dataDisclaimer.gravity = Gravity.CENTER
            }
            Status.SUCCESS -> {
                resource.data.let { commonDisclaimer ->
                    commonDisclaimer.dataDisclaimer?.let {
                        layoutVdpDealerInfoBinding.dataDisclaimer.text = Html.fromHtml(
                            it,
                            Html.FROM_HTML_MODE_LEGACY
                        )
                        layoutVdpDealerInfoBinding.dataDisclaimer.movementMethod = LinkMovementMethod.getInstance()
                        layoutVdpDealerInfoBinding.dataDisclaimer.gravity = Gravity.START
                    }
                }
            }
            else -> {} // NO-OP
        }
    }

    /**
     * Runs when subscribed. The app bar height is 0.65 of the screen width. The photo counter's
     * bottom margin is 0.14 of the width when the status bar height exceeds 100, and 0.09
     * otherwise. On a 1080 px wide screen that gives a 702 px app bar and a margin of 151 or 97 px
     * after rounding.
     */
    private fun setupImageCounterLayout() = Observable.create<Boolean> {
        val height = getStatusBarHeight(resources)
        val screenWidth = requireActivity().getScreenWidth()

        val bottomPadding = when {
            height > 100 -> .14f
            else -> .09f
        }

        // Set app bar layout height with ratio.
        val appbar = binding.detailsAppbar
        val layoutParams = appbar.layoutParams
        layoutParams.height = (screenWidth * 0.65f).roundToInt()
        appbar.layoutParams = layoutParams

        // Set margin bottom of vehicle photos count
        val photosCountLayoutParam = binding.vehiclePhotosCount.layoutParams
        // The cast requires the counter to sit directly inside a ConstraintLayout.
        val layoutParamPhotos = photosCountLayoutParam as ConstraintLayout.LayoutParams
        layoutParamPhotos.bottomMargin = (screenWidth * bottomPadding).roundToInt()
        binding.vehiclePhotosCount.layoutParams = layoutParamPhotos
    }

    /**
     * Hours are hidden unless both open and close are present. The view model decides whether the
     * dealer is open now: if so the suffix is the open-now label in green, otherwise a single
     * space in red. The dots are stripped from both formatted times, and the text is built as open
     * time, " - ", close time, a space and the suffix.
     */
    private fun populateBusinessHours(dayHoursElement: DayHoursElement) {
        if (dayHoursElement.open.isNullOrEmpty() || dayHoursElement.close.isNullOrEmpty()) {
            layoutVdpDealerInfoBinding.businessHoursGroup.visibility = GONE
        } else {
            layoutVdpDealerInfoBinding.businessHoursGroup.visibility = VISIBLE

            val (openNowText, openNowColor) = if (viewModel.isDealerOpen(dayHoursElement.open!!, dayHoursElement.close!!)) {
                getString(R.string.label_dealer_hours_open_now) to ContextCompat.getColor(
                    requireContext(),
                    R.color.label_green
                )
            } else {
                " " to ContextCompat.getColor(requireContext(), R.color.body_red)
            }
            val tempTime = dayHoursElement.open?.let {
                dayHoursElement.open.getTwelveHoursFormat().replace(".", "") + " - " + dayHoursElement.close.getTwelveHoursFormat(
                ).replace(
                    ".",
                    ""
                ) + " " + openNowText
            } ?: getString(R.string.label_dealer_hours_closed)
            // The suffix always ends the built text, so setBusinessHoursOpenNowColor finds it.
            setBusinessHoursOpenNowColor(tempTime, openNowText, openNowColor)
        }
    }

    /**
     * A null or empty text hides the hours. The spoken text turns each "-" into " to ". The colour
     * span covers the first occurrence of subtext; for a 22-character text ending in an
     * 8-character suffix that is 14 until 22. With the single-space suffix, the span lands on the
     * first space in the text.
     */
    private fun setBusinessHoursOpenNowColor(fulltext: String?, subtext: String, color: Int) {
        if (fulltext.isNullOrEmpty()) {
            layoutVdpDealerInfoBinding.businessHoursGroup.visibility = GONE
        } else {
            layoutVdpDealerInfoBinding.dealerBusinessHours.contentDescription = "Hours of operation " + fulltext.replace("-", " to ")
            layoutVdpDealerInfoBinding.dealerBusinessHours.setText(fulltext, TextView.BufferType.SPANNABLE)
            // The text was set as spannable, so it is copied here, coloured and set back.
            val spannable = SpannableString(layoutVdpDealerInfoBinding.dealerBusinessHours.text)
            val start = fulltext.indexOf(subtext)
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                start + subtext.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            layoutVdpDealerInfoBinding.dealerBusinessHours.text = spannable
        }
    }

    /**
     * A new SupportMapFragment replaces whatever sits in the dealer map container and is
     * registered under the map tag. The commit runs asynchronously, and getMapAsync's callback
     * arrives once the map is created.
     */
    private fun setupMapFragment() {
        mMapFragment = SupportMapFragment()

        parentFragmentManager.beginTransaction()
            .replace(layoutVdpDealerInfoBinding.dealerMap.id, mMapFragment!!, DRANONIA_DEALER_MAP)
            .commit()
    }

    /**
     * For unsold listings, shows the availability section and the bottom email button. With a
     * listing id it also adds a MessageFormFragment built from the view model's VIN (empty when
     * unknown), placement and eligibility. messageFormInitiated is set only when an id exists, so
     * a null id is retried on the next emission. commitAllowingStateLoss lets the transaction run
     * even after the state is saved. Sold listings hide all three views.
     */
    private fun renderMessageForm(listingId: String?, sold: Boolean = false) {
        if (!sold) {
            layoutVdpCheckAvailabilityBinding.checkAvailabilityEnd.visibility = VISIBLE
            layoutVdpCheckAvailabilityBinding.messageFormContainer.visibility = VISIBLE
            binding.vehicleContactsLayout.emailBtn.visibility = VISIBLE

            listingId?.let {
                parentFragmentManager.beginTransaction().apply {
                    messageFormFragment = MessageFormFragment.newInstance(
                        listingId = listingId,
                        vin = viewModel.listingVIN ?: "",
                        source = LeadSource.VDP_INLINE.name,
                        targetedPlacement = viewModel.targetedPlacementAttr,
                        sellMyCarEligible = viewModel.sellMyCarEligible()
                    )

                    replace(R.id.messageFormContainer, messageFormFragment!!)
                    commitAllowingStateLoss()
                }

                messageFormInitiated = true
            }
        } else {
            binding.vehicleContactsLayout.emailBtn.visibility = GONE
            layoutVdpCheckAvailabilityBinding.checkAvailabilityEnd.visibility = GONE
            layoutVdpCheckAvailabilityBinding.messageFormContainer.visibility = GONE
        }
    }

    /**
     * Syncs the summary checkbox and the menu icon with the follow state and count.
     * jumpDrawablesToCurrentState skips the checkbox's drawable transition, so the new state
     * appears at once. The icon animation runs on every emission.
     */
    private fun updateFollowStatus(
        followMenuOption: ImageView,
        followState: Boolean,
        followCount: Int
    ) {
        binding.layoutVehicleDetailSummary.followCheckBox.isChecked = followState
        binding.layoutVehicleDetailSummary.followCheckBox.jumpDrawablesToCurrentState()
        binding.layoutVehicleDetailSummary.followCheckBox.text = followCount.toString()
        binding.layoutVehicleDetailSummary.followCheckBox.contentDescription = (
            if (followState) getString(R.string.follow_vehicle_checked_state_desc) else getString(R.string.follow_vehicle_not_checked_state)
            ) +
            "," + "$followCount" + "people are following this car"
        followMenuOption.setImageResource(if (followState) R.drawable.ic_heart_followed_filled_white else R.drawable.ic_heart_follow_empty_white)
        followMenuOption.contentDescription = if (followState) getString(R.string.follow_vehicle_checked_state_desc) else getString(R.string.follow_vehicle_not_checked_state)
        followMenuOption.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.follow_unfollow
            )
        )
    }

    private fun renderMapFragment(uiDealerInfo: UiDealerInfo?) {
        val gmmIntentUri = Uri.parse(
            StringBuilder()
                .append(String.format(Locale.ENGLISH, "geo:0,0?q="))
                .append(
                    Uri.encode(
                        String.format(
                            Locale.ENGLISH,
                            "%s@%f,%f",
                            uiDealerInfo?.dealerName,
                            uiDealerInfo?.latitude,
                            uiDealerInfo?.longitude
                        ), "UTF-8"
                    )
                )
                .toString()
        )
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        viewModel.trackMap(MapContext.VdpDealerInfo)
        startActivity(
            Intent.createChooser(
                mapIntent,
                getString(R.string.vdp_intent_directions_title)
            )
        )
    }

    /**
     * Implementation of OffsetChangedListener interface.
     * Following scroll action and reacting correspondingly.
     *
     * @param appBarLayout The App bar layout.
     * @param verticalOffset Vertical offset.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Report the collapsed fraction of the app bar
        val appBarTotalScrollRange = appBarLayout!!.totalScrollRange
        // verticalOffset is zero when the app bar is expanded and negative as it collapses, so abs
        // gives the distance; an offset of -150 with a range of 600 reports 0.25. Float division
        // means a zero range yields NaN or infinity instead of throwing.
        val seekPosition = abs(verticalOffset)
        val currentVerticalOffsetPosition = seekPosition.toFloat() / appBarTotalScrollRange
        viewModel.onScrollOffsetChanged(currentVerticalOffsetPosition)
    }

    /**
     * Stores the map, then passes the dealer location to the view model only if showDealerInfo has
     * already set latLng. The observeGoogleMap subscription from onStart is what draws on the map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        latLng?.let {
            viewModel.onMapReady(it.latitude, it.longitude, dealerLocationMarker)
        }
    }

    /**
     * Runs whenever the menu is built, including after each invalidateOptionsMenu call in onStart
     * and renderUi. The share icon is wired every time.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.vehicle_menu, menu)
        val followMenuOption: MenuItem? = menu.findItem(R.id.followVehicle)
        // The follow item and its state subscription exist only for unsold vehicles. Each menu
        // build adds one subscription, and it is cleared with the rest in onStop.
        if (!soldVehicle) {
            followMenuOption?.setVisible(true)
            // The follow item's action view must be an ImageView; the cast throws if the item or
            // its view is missing.
            val followIcon = followMenuOption?.actionView as ImageView
            compositeDisposable.add(
                viewModel.followStateObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { followState ->
                        updateFollowStatus(followIcon, followState.followed, followState.followCount)
                    }
            )

            followIcon.setOnClickListener {
                viewModel.followVehicle(FollowContext.VdpFollowEnhancedActionBar)
            }
        } else {
            followMenuOption?.setVisible(false)
        }

        val shareMenuOption = menu.findItem(R.id.shareVehicle)
        // The share item's action view must likewise be an ImageView; its tap tracks the
        // scrolled-share context.
        val shareIcon = shareMenuOption?.actionView as ImageView
        shareIcon.setOnClickListener {
            viewModel.shareVehicle(ShareContext.VdpOnScroll)
        }
    }
}
