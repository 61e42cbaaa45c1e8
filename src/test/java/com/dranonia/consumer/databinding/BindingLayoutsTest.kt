package com.dranonia.consumer.databinding

import android.app.Application
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme))

    @Test
    fun viewBindingFindsItsViewsAndTheViewsOfItsIncludedLayouts() {
        val binding = FragmentConvertBinding.inflate(inflater)

        assertSame(binding.root, binding.vehicleLayout)
        assertEquals(R.id.followedVehicle, binding.followedVehicle.root.id)
        assertSame(binding.root, binding.followedVehicle.vehicleName.rootView)
        assertEquals(R.id.savedSearchVehicle, binding.savedSearchVehicle.root.id)
        assertSame(binding.root, binding.savedSearchVehicle.vehicleYearMakeModelName.rootView)
    }

    @Test
    fun dataBindingUtilBuildsTheImplFromTheLayoutTagAndClearsTheTags() {
        val binding = DataBindingUtil.inflate<FragmentPrivacyBinding>(inflater, R.layout.fragment_privacy, null, false)

        assertEquals(FragmentPrivacyBindingImpl::class.java, binding.javaClass)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        assertNull(binding.root.tag)
        assertEquals(listOf(R.id.privacyItem, R.id.doNotShareDataItem, R.id.termsOfUseItem),
            listOf(binding.privacyItem.id, binding.doNotShareDataItem.id, binding.termsOfUseItem.id))
    }

    @Test
    fun dataBindingUtilFindsTheLayoutOfAPlainlyInflatedViewByItsRootTag() {
        val root = inflater.inflate(R.layout.layout_progress_dialog, null, false)

        val binding = DataBindingUtil.bind<LayoutProgressDialogBinding>(root)!!

        assertSame(root, binding.root)
        assertEquals(R.id.progressBar, binding.progressBar.id)
    }
}
