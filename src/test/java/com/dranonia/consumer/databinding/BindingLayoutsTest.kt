/*
 * Checks the generated binding classes against the app's layouts. It covers a view binding
 * reaching into included layouts, DataBindingUtil picking the Impl class from the layout's tag and
 * clearing that tag, binding a plainly inflated view, and a batch of data-binding layouts. Each
 * layout in the batch must inflate to a class named after its resource entry and must bind with no
 * variables set. Every inflater is themed with AppTheme, so the theme attributes in the layouts
 * can resolve.
 */
package com.dranonia.consumer.databinding

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * The application context has no theme of its own, so the wrapper adds AppTheme for the
     * attributes the layouts use.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme))

    @Test
    fun viewBindingFindsItsViewsAndTheViewsOfItsIncludedLayouts() {
        val binding = FragmentConvertBinding.inflate(inflater)

        // The layout's root view is itself the vehicleLayout view, so the binding holds the same
        // object under both names.
        assertSame(binding.root, binding.vehicleLayout)
        // An include becomes a nested binding, and its root keeps the include's id.
        assertEquals(R.id.followedVehicle, binding.followedVehicle.root.id)
        // The included views sit in the same hierarchy, so their rootView is the outer root.
        assertSame(binding.root, binding.followedVehicle.vehicleName.rootView)
        assertEquals(R.id.savedSearchVehicle, binding.savedSearchVehicle.root.id)
        assertSame(binding.root, binding.savedSearchVehicle.vehicleYearMakeModelName.rootView)
    }

    @Test
    fun dataBindingUtilBuildsTheImplFromTheLayoutTagAndClearsTheTags() {
        val binding = DataBindingUtil.inflate<FragmentPrivacyBinding>(inflater, R.layout.fragment_privacy, null, false)

        // The generated Impl subclass comes back, not the abstract binding type.
        assertEquals(FragmentPrivacyBindingImpl::class.java, binding.javaClass)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        // The binding is registered on the root for getBinding, and the root's layout tag is
        // cleared to null.
        assertNull(binding.root.tag)
        assertEquals(listOf(R.id.privacyItem, R.id.doNotShareDataItem, R.id.termsOfUseItem),
            listOf(binding.privacyItem.id, binding.doNotShareDataItem.id, binding.termsOfUseItem.id))
    }

    @Test
    fun dataBindingUtilFindsTheLayoutOfAPlainlyInflatedViewByItsRootTag() {
        // This inflation does not go through DataBindingUtil, so bind() must identify the layout
        // from the root's tag.
        val root = inflater.inflate(R.layout.layout_progress_dialog, null, false)

        val binding = DataBindingUtil.bind<LayoutProgressDialogBinding>(root)!!

        assertSame(root, binding.root)
        assertEquals(R.id.progressBar, binding.progressBar.id)
    }

    @Test
    fun everyDataBindingLayoutInflatesIntoItsImplAndBindsWithNoVariablesSet() {
        // An activity's inflater, as the screens have: activity_vehicle_details holds a FragmentContainerView.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Cloning the activity's inflater keeps its factories, which the FragmentContainerView
        // needs, and adds AppTheme on top.
        val activityInflater = activity.layoutInflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme))
        listOf(R.layout.activity_edit_profile, R.layout.activity_vehicle_details, R.layout.bottom_drawer_vehicle_details_layout,
            R.layout.bottom_sheet_repeat_lead, R.layout.fragment_dealer_cpo_info, R.layout.fragment_edit_lead_info,
            R.layout.fragment_location, R.layout.fragment_message_form, R.layout.fragment_one_trust, R.layout.fragment_privacy,
            R.layout.fragment_repeat_lead_similar_vehicles, R.layout.fragment_search_screen, R.layout.fragment_similar_vehicles,
            R.layout.layout_progress_dialog, R.layout.list_item_cpo_logo).forEach { layout ->
            val name = activity.resources.getResourceEntryName(layout)
            val binding: ViewDataBinding? = DataBindingUtil.inflate(activityInflater, layout, null, false)

            // Worked example: activity_edit_profile splits into activity, edit and profile, giving
            // ActivityEditProfileBindingImpl. A null binding gives a null name and fails here
            // before the !! below.
            assertEquals(name, name.split('_').joinToString("") { it.replaceFirstChar { c -> c.uppercaseChar() } } + "BindingImpl",
                binding?.javaClass?.simpleName)
            // Runs every binding expression at once, with each variable still unset.
            binding!!.executePendingBindings()
        }
    }
}
