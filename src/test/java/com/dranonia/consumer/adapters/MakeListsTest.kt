/*
 * The adapter is built directly under Robolectric with a plain Application, so the app's own
 * application class is not started. One test records the adapter's observer callbacks; the other
 * maps exception types to string resources.
 */
package com.dranonia.consumer.adapters

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.dranonia.consumer.R
import com.dranonia.consumer.exception.ServiceUnavailableException
import com.dranonia.consumer.uimodel.ActionableUiMake
import com.dranonia.consumer.uimodel.UiMake
import com.dranonia.consumer.util.extensions.messageForGenericThrowable
import com.dranonia.consumer.util.extensions.titleForGenericThrowable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

/** What the make list shows: letter groups, nothing before a first load, and the failure texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MakeListsTest {

    /**
     * Only the name varies between rows; the two other constructor values and the empty click
     * action are the same for every row.
     */
    private fun makes(vararg names: String) = ArrayList(names.map { ActionableUiMake(UiMake(0, it, 1)) {} })

    @Test
    fun makesAreGroupedByFirstLetterAndALaterLoadOnlyInsertsTheNewRow() {
        val adapter = MakeAdapter()
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Each notification becomes a short token ("all" for a full refresh, "+n" for an
            // insert at n, "~n" for a payload change at n), so the whole sequence can be compared
            // as one list.
            override fun onChanged() { events += "all" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "+$positionStart" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { events += "~$positionStart" }
        })

        adapter.setMakes(null) // an empty load before any data shows nothing
        assertEquals(0, adapter.itemCount)

        adapter.setMakes(makes("All Makes", "Audi", "BMW", "Buick", "Chevrolet"))
        // Worked example: "All Makes" at 0 starts no group; Audi at 1 starts A; BMW at 2 starts B,
        // and Buick at 3 shares that B; Chevrolet at 4 starts C.
        assertEquals(listOf(1, 2, 4), (0 until adapter.itemCount).filter { adapter.isGroupStart(it) })

        adapter.setMakes(makes("All Makes", "Audi", "BMW", "Buick", "Cadillac", "Chevrolet"))
        // The null load adds no event, and the first real load adds "all". The second load inserts
        // only Cadillac at 4, between Buick and Chevrolet, and rows that kept their place raise no
        // "~".
        assertEquals(listOf("all", "+4"), events)
        assertEquals(6, adapter.itemCount)
    }

    @Test
    fun aFailedLoadIsToldByItsCause() {
        // An IOException gets the offline title and the offline message.
        assertEquals(listOf(R.string.title_network_offline, R.string.msg_network_offline),
            IOException().let { listOf(it.titleForGenericThrowable(), it.messageForGenericThrowable()) })
        // For a ServiceUnavailableException only the message is checked here.
        assertEquals(R.string.msg_server_error, ServiceUnavailableException().messageForGenericThrowable())
        // An IllegalStateException gets the generic title with the wrong-format message. This
        // assertion calls the same helpers as plain functions that take the throwable.
        assertEquals(listOf(R.string.title_generic_error, R.string.msg_wrong_format),
            IllegalStateException().let { listOf(titleForGenericThrowable(it), messageForGenericThrowable(it)) })
    }
}
