package com.dranonia.consumer.viewmodel

import androidx.lifecycle.ViewModel
import com.dranonia.consumer.kotlin.dataclass.CommunicationPrefs
import com.dranonia.consumer.kotlin.dataclass.Profile
import com.dranonia.consumer.kotlin.uimodel.DranoniaProduct
import com.dranonia.consumer.repository.ProfileRepository
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.uimodel.ActionableUiItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * The notification settings of the signed-in account: the email opt-in, then each product of the
 * profile's communication preferences with its alerts. A tap on a row saves the opposite opt-in.
 */
class NotificationsViewModel(private val profileRepository: ProfileRepository) : ViewModel() {

    /** The profile fetched again from the server, with the state of that fetch. */
    fun refreshProfile(): Flowable<Resource<Profile>> = profileRepository.profileResource

    /** The rows for the current profile, rebuilt whenever it changes. */
    fun notificationItems(emailHeader: String, productsHeader: String): Observable<ArrayList<ActionableUiItem<DranoniaProduct>>> =
        profileRepository.profile.map { profile -> toItems(profile, emailHeader, productsHeader) }

    private fun toItems(profile: Profile, emailHeader: String, productsHeader: String): ArrayList<ActionableUiItem<DranoniaProduct>> {
        val items = ArrayList<ActionableUiItem<DranoniaProduct>>()
        items.add(row(DranoniaProduct(DranoniaProduct.Kind.HEADER, emailHeader)))
        items.add(row(DranoniaProduct(DranoniaProduct.Kind.EMAIL, profile.email, profile.emailOptIn == true)))
        val products = profile.getProducts()
        if (!products.isNullOrEmpty()) {
            items.add(row(DranoniaProduct(DranoniaProduct.Kind.HEADER, productsHeader)))
            products.forEach { product ->
                items.add(row(DranoniaProduct(DranoniaProduct.Kind.PRODUCT, product.name, product.optIn == true, product.productId)))
                product.productAlerts?.forEach { alert ->
                    items.add(row(DranoniaProduct(DranoniaProduct.Kind.ALERT, alert.name, alert.emailOptIn == true,
                        product.productId, alert.alertId)))
                }
            }
        }
        return items
    }

    private fun row(product: DranoniaProduct) =
        ActionableUiItem(product.kind.ordinal, product) { toggle(product) }

    private fun toggle(product: DranoniaProduct) {
        if (product.kind == DranoniaProduct.Kind.HEADER) return
        saveOptIn(product, !product.optIn)
            .subscribeOn(Schedulers.io())
            .subscribe({ Timber.d("saved %s", product) }, { Timber.e(it) })
    }

    /**
     * Patches the profile with the new opt-in of this row: the email opt-in, or the communication
     * preferences with the product or alert changed.
     */
    fun saveOptIn(product: DranoniaProduct, optIn: Boolean): Completable {
        val current = profileRepository.profile.value ?: Profile()
        val update = Profile()
        when (product.kind) {
            DranoniaProduct.Kind.EMAIL -> update.emailOptIn = optIn
            DranoniaProduct.Kind.PRODUCT, DranoniaProduct.Kind.ALERT -> {
                val products = current.getProducts()?.map { p ->
                    if (p.productId != product.productId) p
                    else if (product.kind == DranoniaProduct.Kind.PRODUCT) p.copy(optIn = optIn)
                    else p.copy(productAlerts = p.productAlerts?.map { a ->
                        if (a.alertId == product.alertId) a.copy(emailOptIn = optIn) else a
                    }?.toTypedArray())
                }?.toTypedArray()
                update.communicationPrefs = CommunicationPrefs(products)
            }
            DranoniaProduct.Kind.HEADER -> return Completable.complete()
        }
        return profileRepository.updateProfile(update)
    }
}
