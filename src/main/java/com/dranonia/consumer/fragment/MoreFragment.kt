/*
 * Drives the "More" menu screen, where every row's tap is forwarded to a MoreViewModel. That view
 * model is shared at activity scope and gets a MoreNavigator as its navigation listener. On each
 * resume, the fragment subscribes to the signed-in state and toggles the sign-in, sign-up and
 * profile rows to match. When signed in, it also loads the profile and shows the user's name.
 * Those subscriptions are collected in one container, which onPause passes to d, and onResume
 * builds them again.
 */
package com.dranonia.consumer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.navigation.MoreNavigator
import com.dranonia.consumer.util.NetworkUtils
import com.dranonia.consumer.viewmodel.MoreViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@Suppress("DEPRECATION")
class MoreFragment : Fragment() {

    companion object

    /**
     * This is a lateinit field that inject(this) is expected to fill. Reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: MoreViewModel

    private lateinit var navigator: MoreNavigator

    /**
     * One container holds every subscription made in onResume, including the nested profile
     * subscriptions.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated with attachToRoot set to false, so the container is not changed
        // here; the fragment framework attaches the returned view.
        val view = inflater.inflate(R.layout.fragment_more, container, false)

        // Injection must come before the next line, because creating the view model reads
        // viewModelFactory.
        UclApplication[activity as FragmentActivity].inject(this)
        // Using the activity as the owner means that fragments of the same activity asking for
        // MoreViewModel receive the same instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MoreViewModel::class.java)
        navigator = MoreNavigator(
                navController = findNavController(),
                activity = activity
        )
        // The navigator is built from this fragment's NavController and its activity, then handed
        // to the view model. The tap handlers below only call view model methods.
        viewModel.setNavigationListener(navigator)

        return view
    }

    override fun onPause() {
        super.onPause()
        // This pairs with onResume: each resume adds new subscriptions to this same container, and
        // this line passes that container to d.
        disposables.d()
    }

    override fun onResume() {
        super.onResume()

        viewModel.trackAccountState()
        // The icon is set as the left drawable at its intrinsic size, and the three zeros leave
        // the top, right and bottom empty.
        requireView().findViewById<TextView>(R.id.myDranoniaItem)
                .setCompoundDrawablesWithIntrinsicBounds(viewModel.appIconRes, 0, 0, 0);

        // Each emitted value sets the rows' visibility. For example, true hides signInItem and
        // signUpItem and shows profileItem, while false does the reverse.
        disposables.c(viewModel.observeSignedIn()
                .E0(Schedulers.c())
                .l0(AndroidSchedulers.mainThread())
                .A0 { loggedIn ->
                    requireView().findViewById<TextView>(R.id.signInItem)
                            .visibility = if (loggedIn) View.GONE else View.VISIBLE
                    requireView().findViewById<TextView>(R.id.signUpItem)
                            .visibility = if (loggedIn) View.GONE else View.VISIBLE
                    requireView().findViewById<TextView>(R.id.profileItem)
                            .visibility = if (loggedIn) View.VISIBLE else View.GONE
                    // The reports row label switches between "my reports" and "sample reports"
                    // depending on the signed-in state.
                    requireView().findViewById<TextView>(R.id.reportsItem)
                            .text = getString(if (loggedIn) R.string.title_my_reports else R.string.title_sample_reports)

                    // Each true value calls loadUserProfile and adds one more profile subscription
                    // to disposables. Every such subscription writes the greeting text into
                    // profileItem.
                    if (loggedIn) {
                        viewModel.loadUserProfile()
                        disposables.c(viewModel.observeUiProfile()
                                .l0(AndroidSchedulers.mainThread())
                                .A0 { uiProfile ->
                                    requireView().findViewById<TextView>(R.id.profileItem)
                                            .text = getString(R.string.label_hi_username, uiProfile.userName)
                                })
                    }
                })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.signInItem)
                .setOnClickListener {
                    viewModel.onSignInTapped()
                }
        requireView().findViewById<TextView>(R.id.signUpItem)
                .setOnClickListener {
                    viewModel.onSignUpTapped()
                }
        requireView().findViewById<TextView>(R.id.runReportItem)
                .setOnClickListener {
                    viewModel.onVehicleHistoryTapped()
                }
        requireView().findViewById<TextView>(R.id.reportsItem)
                .setOnClickListener {
                    viewModel.onReportsTapped()
                }
        requireView().findViewById<TextView>(R.id.myDranoniaItem)
                .setOnClickListener {
                    viewModel.onMyDranoniaTapped()
                }
        requireView().findViewById<TextView>(R.id.aboutItem)
                .setOnClickListener {
                    viewModel.onHelpTapped()
                }
        // termsItem and privacyItem both call onLegalTapped, and feedbackItem calls
        // onSettingsTapped.
        requireView().findViewById<TextView>(R.id.termsItem)
                .setOnClickListener {
                    viewModel.onLegalTapped()
                }
        requireView().findViewById<TextView>(R.id.privacyItem)
                .setOnClickListener {
                    viewModel.onLegalTapped()
                }
        requireView().findViewById<TextView>(R.id.feedbackItem)
                .setOnClickListener {
                    viewModel.onSettingsTapped()
                }
        requireView().findViewById<TextView>(R.id.profileItem)
                .setOnClickListener {
                    viewModel.onProfileTapped()
                }
        // The version name comes from NetworkUtils.getVersionName and is formatted into the
        // label_version string.
        requireView().findViewById<TextView>(R.id.versionItem)
                .text = getString(R.string.label_version, NetworkUtils.getVersionName(requireActivity()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
