/*
 * Checks UclViewModelFactory built from a map holding only Sub's provider, where each create calls
 * that provider anew and a class with no matching entry throws.
 */
package com.dranonia.consumer.viewmodel

import androidx.lifecycle.ViewModel
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import javax.inject.Provider

class UclViewModelFactoryTest {

    open class Base : ViewModel()
    class Sub : Base()
    class Other : ViewModel()

    private val factory = UclViewModelFactory(mapOf(Sub::class.java to Provider<ViewModel> { Sub() }))

    @Test
    fun buildsANewModelOnEachCreateAndFallsBackToASubtype() {
        val first = factory.create(Sub::class.java)
        assertNotSame(first, factory.create(Sub::class.java))
        // Base has no entry of its own, so the Sub entry serves it.
        assertTrue(factory.create(Base::class.java) is Sub)
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesAClassWithNoProvider() {
        factory.create(Other::class.java)
    }
}
