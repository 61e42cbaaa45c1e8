/*
 * Sends a vehicle lead and returns the ids of similar listings. sendMessageForVehicle stores the
 * sender's contact details in LeadFormSetting. getApiCall then sends the lead to the logged-in
 * endpoint or the mobile endpoint, and signs the user up first when there is no session but an
 * email is present. Both send paths turn HTTP status codes into domain exceptions, replace the
 * response with similar-listing ids and wrap them in a Pair whose flag is false. On success or
 * error, the vehicle's lead status is written through VehicleDao on the io scheduler.
 */
package com.dranonia.consumer.emaillead.repository

import androidx.core.util.Pair
import com.dranonia.consumer.api.VehicleElement
import com.dranonia.consumer.emaillead.data.api.LeadPayload
import com.dranonia.consumer.emaillead.data.api.LeadResponse
import com.dranonia.consumer.enums.UCLEndpoints
import com.dranonia.consumer.exception.InvalidPhoneNumberException
import com.dranonia.consumer.exception.InvalidZipAndPhoneNumberException
import com.dranonia.consumer.exception.InvalidZipException
import com.dranonia.consumer.exception.LeadAlreadySentException
import com.dranonia.consumer.exception.MessageLimitReachedException
import com.dranonia.consumer.exception.ServerException
import com.dranonia.consumer.persistence.preferences.LeadFormSetting
import com.dranonia.consumer.persistence.preferences.MessageProperty
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.retrofit.HelixWebApi
import com.dranonia.consumer.retrofit.ServerRequestsHelper
import com.dranonia.consumer.util.extensions.randomPasswordGenerator
import com.dranonia.consumer.vdp.VehicleDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.security.SecureRandom
import javax.inject.Inject
import timber.log.Timber

class UserMessageRepository @Inject constructor(
    private val helixWebApi: HelixWebApi,
    private val vehicleDao: VehicleDao,
    private val accountRepository: UserAccountRepository,
    private val leadFormSetting: LeadFormSetting,
    private val serverRequestsHelper: ServerRequestsHelper,
) {
    fun getOneClickEnabled(): Flowable<Boolean> = leadFormSetting.getOneClickEnabled()

    fun setOneClickEnabled(enabled: Boolean) = leadFormSetting.setOneClickEnabled(enabled)

    fun getMessageProperty(): Flowable<MessageProperty> = leadFormSetting.getMessageProperty()

    /**
     * Contact details are saved only when the lead carries an email, and the save happens when
     * this method is called, before anyone subscribes to the returned Single.
     */
    fun sendMessageForVehicle(messageContent: LeadPayload): Single<Pair<List<String>, Boolean>> {
        messageContent.lead?.email?.let {
            leadFormSetting.saveMessageProperty(
                MessageProperty(
                    messageContent.lead?.firstName,
                    messageContent.lead?.lastName,
                    it,
                    messageContent.lead?.phone
                )
            )
        }
        return getApiCall(messageContent)
            .doOnSuccess {
                // A successful send marks the listing true and an error marks it false; a null
                // listingId is stored as an empty string by updateLeadStatus.
                updateLeadStatus(messageContent.lead?.vehicle?.listingId, true)
            }
            .doOnError {
                updateLeadStatus(messageContent.lead?.vehicle?.listingId, false)
            }
    }

    /**
     * Three routes: a logged-in user goes straight to convertLeadApiCall; a guest with an email is
     * signed up with an 8-character random password; a guest with a null or empty email goes to
     * mobileLeads.
     */
    private fun getApiCall(messageContent: LeadPayload): Single<Pair<List<String>, Boolean>> {
        if (accountRepository.isLoggedIn()) {
            return convertLeadApiCall(messageContent)
        } else {
            if (messageContent.lead?.email.isNullOrEmpty().not()) {
                // The !! below holds because the isNullOrEmpty check above has already passed.
                return accountRepository
                    .doSignUp(
                        messageContent.lead?.email!!,
                        SecureRandom().randomPasswordGenerator(8),
                        true
                    )
                    .andThen(
                        Single.defer {
                            // Inside defer, this login check runs after doSignUp completes, not
                            // when the chain is built. If sign-up leaves no session, the lead is
                            // sent through mobileLeads.
                            if (accountRepository.isLoggedIn()) {
                                convertLeadApiCall(messageContent)
                            } else {
                                mobileLeads(messageContent)
                            }
                        }
                    )
            } else {
                return mobileLeads(messageContent)
            }
        }
    }

    private fun convertLeadApiCall(messageContent: LeadPayload): Single<Pair<List<String>, Boolean>> {
        // The endpoint params are set with the account id, 0 and null before the
        // ConvertLoggedInLead endpoint is read for the header. The same account id is passed again
        // as a call argument.
        UCLEndpoints.setUclEndPointParams(accountRepository.getAccountId(), 0, null)
        return helixWebApi
            .convertLoggedInLead(
                serverRequestsHelper
                    .prepareRequestsHeader(
                        UCLEndpoints.ConvertLoggedInLead.returnEndpoint(),
                        false
                    ),
                accountRepository.getAccountId(),
                messageContent
            )
            .map {
                // The error body is read before any branch so that the 409 check can search it.
                // When there is no error body it becomes "", and contains("Duplicate") is then
                // false.
                val error = it.errorBody()?.string() ?: ""
                when {
                    it.isSuccessful -> {
                        // A successful response with a null body still yields a LeadResponse, so
                        // the chain goes on to the similar-listing lookup. The next map discards
                        // this body anyway.
                        it.body() ?: LeadResponse("")
                    }

                    // Any 422 body text is passed to handleValidationError. For example, a body
                    // that mentions "zip" but not "phone" gives InvalidZipException.
                    it.code() == 422 -> {
                        throw handleValidationError(error)
                    }

                    // A 409 whose body lacks "Duplicate" falls through to ServerException(409).
                    it.code() == 409 && error.contains("Duplicate") ->
                        throw LeadAlreadySentException()

                    else -> throw ServerException(it.code())
                }
            }
            .map {
                // getSimilarListing checks the login state again at this point, not the state from
                // when the lead was sent.
                getSimilarListing(messageContent)
            }
            .map {
                Pair(it, false)
            }
    }

    /**
     * Uses the same status mapping as convertLeadApiCall, but the header comes from the
     * MobileLeads endpoint with true, and the request is subscribed on the io scheduler.
     */
    private fun mobileLeads(messageContent: LeadPayload): Single<Pair<List<String>, Boolean>> {
        return helixWebApi
            .mobileLeads(
                serverRequestsHelper.prepareRequestsHeader(
                    UCLEndpoints.MobileLeads.getEndpoint(),
                    true
                ),
                messageContent
            )
            .subscribeOn(Schedulers.io())
            .map {
                val error = it.errorBody()?.string() ?: ""
                when {
                    it.isSuccessful -> {
                        it.body() ?: LeadResponse("")
                    }

                    it.code() == 422 -> {
                        throw handleValidationError(error)
                    }

                    it.code() == 409 && error.contains("Duplicate") ->
                        throw LeadAlreadySentException()

                    else -> throw ServerException(it.code())
                }
            }
            .map {
                getSimilarListing(messageContent)
            }
            .map {
                Pair(it, false)
            }
    }

    /**
     * The order of the checks matters: a message that contains both "zip" and "phone" must hit the
     * combined case first. The matching is case-sensitive, and any other text, including "", gives
     * MessageLimitReachedException.
     */
    private fun handleValidationError(errorMessage: String): RuntimeException {
        return when {
            errorMessage.contains("zip") && errorMessage.contains("phone") -> InvalidZipAndPhoneNumberException()
            errorMessage.contains("zip") -> InvalidZipException()
            errorMessage.contains("phone") -> InvalidPhoneNumberException()
            else -> MessageLimitReachedException()
        }
    }

    /**
     * Fire-and-forget: the subscription is not kept, and the DAO write runs on the io scheduler
     * with no error handler beyond RxJava's default.
     */
    private fun updateLeadStatus(vehicleListingId: String?, status: Boolean) {
        Completable.fromAction {
            vehicleDao.setVehicleLeadStatus(vehicleListingId.orEmpty(), status)
        }
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                Timber.d("Updated %s with lead status: %s", vehicleListingId, status)
            }
            .subscribe()
    }

    private fun getMobileSimilarListingIds(messageContent: LeadPayload): List<String> {
        val excludedId = messageContent.lead?.vehicle?.listingId
        val dranoniaId = messageContent.lead?.dealerId
        val make = messageContent.lead?.vehicle?.make
        val model = messageContent.lead?.vehicle?.model
        val year = messageContent.lead?.vehicle?.year
        val zip = messageContent.lead?.zip
        // Kotlin templates put any null field into the query as the text "null". For example, a
        // missing zip becomes zip=null.
        val searchQuery = "search/vehicles/similar/lead?dranoniaId=$dranoniaId&excludeId=$excludedId&zip=$zip&make=$make&model=$model&year=$year"
        val mList = mutableListOf<String>()
        // Ids are collected in response order, with no prioritization, from inside the subscribe
        // callback. An error is only logged, and the list holds whatever was added before it.
        helixWebApi.getSimilarVehicles(
            serverRequestsHelper.prepareRequestsHeader(UCLEndpoints.MobileLeads.getEndpoint(), true),
            searchQuery
        )
            .subscribe(
                { response ->
                    Timber.d("response ${response.body()?.listings}")
                    val listingsList = response.body()?.listings
                    listingsList?.forEach {
                        mList.add(it.id)
                    }
                },
                { error ->
                    Timber.e("Error $error")
                }
            )
        return mList
    }

    private fun getSimilarListingIds(messageContent: LeadPayload): List<String> {
        val excludedId = messageContent.lead?.vehicle?.listingId
        val dranoniaId = messageContent.lead?.dealerId
        val make = messageContent.lead?.vehicle?.make
        val model = messageContent.lead?.vehicle?.model
        val year = messageContent.lead?.vehicle?.year
        val zip = messageContent.lead?.zip
        val searchQuery = "search/vehicles/similar/lead?dranoniaId=$dranoniaId&excludeId=$excludedId&zip=$zip&make=$make&model=$model&year=$year"
        val mList = mutableListOf<String>()
        // Builds the same query as the mobile lookup, but uses the logged-in header, and the
        // listings go through getPrioritizedList.
        helixWebApi.getSimilarVehicles(
            serverRequestsHelper
                .prepareRequestsHeader(
                    UCLEndpoints.ConvertLoggedInLead.returnEndpoint(),
                    false
                ),
            searchQuery
        )
            .subscribe(
                { response ->
                    Timber.d("response ${response.body()?.listings}")
                    val listingsList = response.body()?.listings
                    listingsList?.let {
                        mList.addAll(getPrioritizedList(it))
                    }
                },
                { error ->
                    Timber.e("Error $error")
                }
            )
        return mList
    }

    private fun getSimilarListing(messageContent: LeadPayload): List<String> {
        // The lookup is picked by the current login state, matching the header the lead itself was
        // sent with on each path.
        return if (accountRepository.isLoggedIn()) {
            getSimilarListingIds(messageContent)
        } else {
            getMobileSimilarListingIds(messageContent)
        }
    }

    /**
     * Returns true only when the response body has both a city and a state. A null body, or a
     * missing city or state, gives false.
     */
    fun getZipLookup(zip: String): Single<Boolean> {
        val searchQuery = "metadata/geo/lookup?zip=$zip"
        return helixWebApi.getZipLookup(searchQuery)
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.body()?.city != null && response.body()?.state != null
            }
    }

    // Non-backfill listings come first; all listings are added when fewer than two of those exist.
    private fun getPrioritizedList(listingsList: Array<VehicleElement>): List<String> {
        // The linked set keeps insertion order and drops duplicate ids, so the second pass below
        // never repeats an id.
        val linkedHashMap = linkedSetOf<String>()
        listingsList
            .filter { if (!it.backfill) true else false }
            .forEach {
                linkedHashMap.add(it.id)
            }

        // Example: listings A (backfill), B and C (backfill) give {B}. Its size 1 is below 2, so
        // all listings are appended and the result is B, A, C.
        if (linkedHashMap.size < 2) {
            for (index in listingsList.indices) {
                linkedHashMap.add(listingsList[index].id)
            }
        }

        return linkedHashMap.toList()
    }
}
