/*
 * Shows a dialog asking the user to opt in to push notifications and, on Continue, asks the
 * hosting activity to request the notification permission. The view model comes from the host
 * activity's scope, so the dialog and its host share one HomeViewModel. The companion's
 * currentView should be set before the dialog's view is created, because onViewCreated reports it
 * through trackPushNotificationState. Continue first dismisses the dialog. Then, only when the
 * permission is not yet granted, it launches the request through a launcher that the host activity
 * owns, so the result goes back to the host rather than here.
 */
package com.dranonia.consumer.foxtap

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.NewSearchActivity
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentDialogOptInPushNotificationBinding
import com.dranonia.consumer.foxtap.conversion.ConvertSuccessfulActivity
import com.dranonia.consumer.foxtap.signup.SignUpSuccessfulActivity
import com.dranonia.consumer.vdp.VehicleDetailsActivity
import com.dranonia.consumer.viewmodel.HomeViewModel
import javax.inject.Inject

class OptInPushNotificationFragment : DialogFragment() {

    /**
     * Filled by the activity component injection in onCreateView, which runs before the
     * ViewModelProvider line that reads this field.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so the host and this dialog get the same HomeViewModel
     * instance.
     */
    lateinit var viewModel: HomeViewModel

    private var _binding: FragmentDialogOptInPushNotificationBinding? = null

    /**
     * Throws IllegalStateException if read before onCreateView has assigned _binding.
     */
    private val binding: FragmentDialogOptInPushNotificationBinding
        get() = checkNotNull(_binding)

    companion object {
        // Lives in the companion, so every instance of the dialog shares it; it stays empty unless
        // a caller assigns it before the view is created.
        var currentView: String = ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to come before super.onCreateDialog, because the dialog is built with the
        // style in effect at that point.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Material3_Dialog_Alert)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentDialogOptInPushNotificationBinding.inflate(inflater, container, false)
        // Injection happens here so that viewModelFactory is set before the view model lookup on
        // the next line.
        UclApplication.activityComponent(requireActivity()).inject(this)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackPushNotificationState(currentView)


        binding.btnContinue.setOnClickListener {
            // The dialog is dismissed whether or not a permission request follows.
            dialog!!.dismiss()
            // When POST_NOTIFICATIONS is already granted, the click does nothing beyond
            // dismissing.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                val pm = requireActivity().packageManager
                try {
                    // The host's class name picks whose launcher runs: the host's own. A host
                    // matching none of the names gets no request.
                    val ai = pm.getActivityInfo(requireActivity().componentName, 0)
                    val className: String =ai.name

                    // Each name is tested on its own, and each cast relies on the matched name
                    // belonging to the host's actual class.
                    if(className.contains("ConvertSuccessfulActivity"))
                        (requireActivity() as ConvertSuccessfulActivity).requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

                    if(className.contains("SignUpSuccessfulActivity"))
                        (requireActivity() as SignUpSuccessfulActivity).requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

                    if(className.contains("NewSearchActivity"))
                        (requireActivity() as NewSearchActivity).requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

                    if(className.contains("VehicleDetailsActivity"))
                        (requireActivity() as VehicleDetailsActivity).requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } catch (e: PackageManager.NameNotFoundException) {
                    // A failed lookup is only logged, and no request is made.
                    e.printStackTrace()
                }
            }
        }
    }
}
