/*
 * Serves user-account data by combining local database tables (vehicles, followed vehicles, saved
 * searches, reports, login log) with several remote APIs and the FoxTap auth client. Remote calls
 * return RxJava Single or Completable. The password and bundle calls turn HTTP status codes into
 * typed exceptions inside doOnSuccess, so a bad status reaches subscribers as an error, then drop
 * the body with ignoreElement. Local writes that touch several tables run inside
 * uclDatabase.runInTransaction so they form one unit. Email/password sign-in reads and updates the
 * login log for each email to count wrong-password attempts before FoxTap is asked for
 * credentials.
 */
package com.dranonia.consumer.repository

import com.dranonia.consumer.api.AccountSearch
import com.dranonia.consumer.api.PortfolioResponse
import com.dranonia.consumer.entitymapper.AccountSearchMapper
import com.dranonia.consumer.enums.UCLEndpoints
import com.dranonia.consumer.exception.ForbiddenException
import com.dranonia.consumer.exception.NotFoundException
import com.dranonia.consumer.exception.ServerException
import com.dranonia.consumer.exception.TooManyRequestsException
import com.dranonia.consumer.exception.UnProcessableEntityException
import com.dranonia.consumer.exception.UnauthorizedException
import com.dranonia.consumer.followedvehicles.FollowedVehicleEntity
import com.dranonia.consumer.followedvehicles.FollowedVehiclesDao
import com.dranonia.consumer.foxtap.FoxTapWebApi
import com.dranonia.consumer.foxtap.profile.ProfileVerifyRequest
import com.dranonia.consumer.foxtap.profile.ProfileVerifyResponse
import com.dranonia.consumer.kotlin.dataclass.Password
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.persistence.db.dao.AccountSearchDao
import com.dranonia.consumer.persistence.db.dao.LoginLogDao
import com.dranonia.consumer.persistence.db.dao.ReportDao
import com.dranonia.consumer.persistence.db.entity.AccountSearchEntity
import com.dranonia.consumer.persistence.db.entity.LoginLogEntity
import com.dranonia.consumer.persistence.preferences.UserAccountSetting
import com.dranonia.consumer.retrofit.DranoniaBundleApi
import com.dranonia.consumer.retrofit.DranoniaWebApi
import com.dranonia.consumer.retrofit.HelixWebApi
import com.dranonia.consumer.retrofit.ServerRequestsHelper
import com.dranonia.consumer.vdp.VehicleDao
import com.dranonia.consumer.vdp.VehicleEntity
import com.foxtap.FoxTap
import com.foxtap.FoxTapIntent
import com.foxtap.Scope
import com.foxtap.responsehandler.AuthResponse
import com.foxtap.responsehandler.CredentialsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

class UserAccountDataSourceImpl @Inject constructor(
    private val uclDatabase: UclDatabase,
    private val followedVehiclesDao: FollowedVehiclesDao,
    private val accountSearchDao: AccountSearchDao,
    private val vehicleDao: VehicleDao,
    private val reportDao: ReportDao,
    private val helixWebApi: HelixWebApi,
    private val serverRequestsHelper: ServerRequestsHelper,
    private val webApi: DranoniaWebApi,
    private val sharedPreferencesHelper: UserAccountSetting,
    private val foxTapWebApi: FoxTapWebApi,
    private val bundleApi: DranoniaBundleApi,
    private val accountSearchMapper: AccountSearchMapper,
    private var foxTap: FoxTap,
    private val loginLogDao: LoginLogDao
) : UserAccountDataSource {

    companion object {
        /**
         * Once the stored unsuccessfulCount for an email is 6 or more, handleWrongPasswordAttempt
         * returns the lockout code and stops updating the log.
         */
        const val UN_SUCCESSFUL_COUNT_THRESHOLD = 6
    }

    override fun logoutUserLocal() {
        // Clears follow flags, the followed list, saved searches and reports together; the login
        // log and preferences are left as they are.
        uclDatabase.runInTransaction(Runnable {
            vehicleDao.setFollowStatusForAll(false)
            followedVehiclesDao.deleteAll()
            accountSearchDao.deleteAll()
            reportDao.deleteAll()
        })
    }

    override fun verifyProfileRemote(
        accountId: String,
        email: String?,
        authToken: String,
    ): Single<Response<ProfileVerifyResponse>> {

        // The header is built from the auth token alone, unlike getPortfolioRemote, which passes
        // an endpoint and turns off the bundle key.
        val requestsHeader = serverRequestsHelper.prepareRequestsHeader(authToken)

        val verifyProfileBody = ProfileVerifyRequest(
            email = email,
            id = accountId,
        )

        // subscribeOn(io) runs the request off the caller's thread; the Response, whatever its
        // status, goes to the caller unchanged.
        return helixWebApi.verifyProfile(
            headersMap = requestsHeader,
            profileVerifyRequest = verifyProfileBody,
        )
            .subscribeOn(Schedulers.io())
    }

    override fun getPortfolioRemote(accountId: String): Single<Response<PortfolioResponse>> {
        val requestsHeader = serverRequestsHelper.prepareRequestsHeader(
            endpoint = UCLEndpoints.Portfolio.returnEndpoint(),
            includeBundleKey = false,
        )

        // Any error signal is replaced by a successful Response wrapping an empty
        // PortfolioResponse, so this Single never errors. It has no subscribeOn, so it runs on the
        // subscriber's scheduler.
        return helixWebApi.getPortfolio(headersMap = requestsHeader, accountId = accountId)
            .onErrorReturn { Response.success(PortfolioResponse()) }
    }

    override fun saveFollowedVehiclesLocal(vehicles: List<VehicleEntity>) {
        // Replaces the followed list wholesale: old follow rows are deleted, but vehicle rows are
        // only inserted, never removed here. The update time is stamped inside the same
        // transaction.
        uclDatabase.runInTransaction {
            followedVehiclesDao.deleteAll()
            vehicles.forEach {
                vehicleDao.insert(it)
                followedVehiclesDao.insert(FollowedVehicleEntity(vehicleListingId = it.listingId))
            }
            sharedPreferencesHelper.setLastFollowedUpdateTime()
        }
    }

    override fun setPasswordRemote(
        newPassword: String?,
        authToken: String?,
        resetToken: String?
    ): Completable {
        // newPassword!! is evaluated when this method is called, so a null password throws
        // NullPointerException at once instead of failing the stream. resetToken is passed as the
        // second field of Password.
        return foxTapWebApi.changePassword(
            headersMap = serverRequestsHelper.prepareAuth0RequestHeader(authToken),
            password = Password(newPassword!!, resetToken)
        )
            .subscribeOn(Schedulers.io())
            .doOnSuccess { response ->
                if (response.code() == 403) {
                    throw ForbiddenException()
                }

                if (response.code() == 422) {
                    throw UnProcessableEntityException()
                }

                if (!response.isSuccessful) {
                    throw ServerException(response.code())
                }
            }
            .ignoreElement()
    }

    override fun changePasswordRemote(
        newPassword: String?,
        oldPassword: String?,
        authToken: String?,
    ): Completable {
        // This is the same endpoint as setPasswordRemote, but the old password goes where the
        // reset token went, and both passwords must be non-null or the call throws right away.
        return foxTapWebApi.changePassword(
            headersMap = serverRequestsHelper.prepareAuth0RequestHeader(authToken),
            password = Password(newPassword = newPassword!!, passwordOrToken = oldPassword!!),
        )
            .subscribeOn(Schedulers.io())
            .doOnSuccess { response ->
                if (response.code() == 403) {
                    throw ForbiddenException()
                }

                if (response.code() == 422) {
                    throw UnProcessableEntityException()
                }

                // Only this variant maps 401, to UnauthorizedException, before the generic non-2xx
                // check.
                if (response.code() == 401) {
                    throw UnauthorizedException()
                }

                if (!response.isSuccessful) {
                    throw ServerException(response.code())
                }
            }
            .ignoreElement()
    }

    /**
     * A null email is sent as an empty string. Only 404 and 403 are mapped, with 403 raised as
     * TooManyRequestsException; any other status, including other failures, completes normally.
     */
    override fun resetPasswordRemote(email: String?): Completable = webApi.resetPassword(email.orEmpty())
        .subscribeOn(Schedulers.io())
        .doOnSuccess { response ->
            if (response.code() == 404) {
                throw NotFoundException()
            }

            if (response.code() == 403) {
                throw TooManyRequestsException()
            }
        }
        .ignoreElement()

    override fun getBundleKeyRemote(setBundleKey: (String) -> Unit): Completable {
        // Fails with ServerException on a non-2xx status or a null body. A body whose bundleKey is
        // null completes without calling setBundleKey.
        return bundleApi.getKeyBundle()
            .doOnSuccess { response ->
                if (!response.isSuccessful || response.body() == null) {
                    throw ServerException(response.code())
                }
                with(response.body()!!) {
                    if (bundleKey != null) {
                        setBundleKey(bundleKey!!)
                    }
                }
            }
            .ignoreElement()
    }

    override fun applyAccountSearchMapper(search: AccountSearch): AccountSearchEntity {
        // Takes the mapping function from accountSearchMapper and applies it to one API search.
        return accountSearchMapper.accountSearchApiMapper().apply(search)
    }

    override fun updateAccountSearchLocal(accountSearchEntities: List<AccountSearchEntity>) {
        uclDatabase.runInTransaction {
            // An empty list does nothing: existing searches stay and the update time is not
            // touched, so an empty server result never wipes local searches.
            if(accountSearchEntities.size > 0) {
                accountSearchDao.deleteAll()
                accountSearchDao.insert(accountSearchEntities)
                sharedPreferencesHelper.setLastSearchUpdateTime()
            }
        }
    }

    override fun validateEmailRemote(email: String?): Single<Boolean> {
        // A 2xx response maps to true, a non-2xx response to false, and any error is replaced with
        // false, so callers only ever get a Boolean.
        return webApi.validateEmail(email.orEmpty())
            .subscribeOn(Schedulers.io())
            .map {
                it.isSuccessful
            }
            .onErrorResumeNext {
                Single.just(false)
            }
    }

    override fun foxTapDoSignIn(
        email: String,
        password: String
    ): Single<CredentialsResponse> {
        // A failure with a wrong password goes through the login log; a partial account gives the
        // fixed "partial" code; any other failure passes FoxTap's error code on. On success the
        // log is told of the login before credentials are fetched. The DAO calls run on whatever
        // thread flatMap runs on.
        return foxTap.signIn(email, password)
            .flatMap { authResponse ->
                if (authResponse is AuthResponse.Failure) {
                    if (authResponse.wrongPassword()) {
                        handleWrongPasswordAttempt(email, authResponse.getError().getCode())
                    } else {
                        if (authResponse.partialAccount()) {
                            Single.just(CredentialsResponse.Failure("partial"))
                        } else {
                            Single.just(CredentialsResponse.Failure(authResponse.getError().getCode()))
                        }
                    }
                } else {
                    loginLogDao.successfulLogin(email)
                    foxTap.getCredentials(authResponse)
                }
            }

    }

    private fun handleWrongPasswordAttempt(
        email: String,
        errorCode: String
    ): Single<CredentialsResponse.Failure> {
        // exists returns the stored log row for this email, or null if none is stored.
        val loginLog = loginLogDao.exists(email)
        return when {
            // A first wrong attempt creates the row with a count of 1 and returns FoxTap's own
            // error code.
            loginLog == null -> {
                loginLogDao.insert(LoginLogEntity(email, 1))
                Single.just(CredentialsResponse.Failure(errorCode))
            }
            // For example, a stored count of 6 returns the lockout code, while a count of 5 falls
            // to the else branch, which calls unSuccessfulLogin and returns the original code.
            loginLog.unsuccessfulCount >= UN_SUCCESSFUL_COUNT_THRESHOLD -> {
                Single.just(CredentialsResponse.Failure("approaching_preventative_lockout"))
            }
            else -> {
                loginLogDao.unSuccessfulLogin(email)
                Single.just(CredentialsResponse.Failure(errorCode))
            }
        }
    }

    override fun foxTapUniversalSignIn(
        foxTapIntent: FoxTapIntent,
        email: String
    ): Single<CredentialsResponse> {
        // subscribeOn(io) starts the login on io; observeOn(io) also delivers the credentials
        // result on io.
        return foxTap.universalLoginBD(foxTapIntent, email)
            .subscribeOn(Schedulers.io())
            .flatMap { authResponse ->
                foxTap.getCredentials(authResponse)
            }
            .observeOn(Schedulers.io())
    }

    override fun foxTapDoSignUp(
        email: String,
        password: String,
        partialAccount: Boolean,
        setPartialAccountStatus: (Boolean) -> Unit,
    ): Single<CredentialsResponse> {
        return foxTap.signUp(email, password, partialAccount)
            .flatMap { authResponse ->
                Timber.d("foxTapDoSignUp authResponse $authResponse")
                // The partial-account status is set from the requested flag before the response is
                // checked, so it is set whether sign-up succeeds or fails.
                setPartialAccountStatus(partialAccount)
                // Only a user-exists failure stops here; every other response, failures included,
                // goes on to getCredentials.
                if (authResponse is AuthResponse.Failure && authResponse.userExists()) {
                    Single.just(CredentialsResponse.Failure(authResponse.getError().getCode()))
                } else {
                    foxTap.getCredentials(authResponse)
                }
            }

    }

    override fun foxTapDoSocialSignIn(
        socialType: String,
        foxTapIntent: FoxTapIntent,
        scope: Scope
    ): Single<CredentialsResponse> {
        // The subscribeOn nearest the source picks the thread, so the second subscribeOn after
        // flatMap has no further effect.
        return foxTap.loginWithSocial(
            socialType,
            foxTapIntent,
            scope
        )
            .subscribeOn(Schedulers.io())
            .flatMap { authResponse ->
                foxTap.getCredentials(authResponse)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun foxTapLogout(foxTapIntent: FoxTapIntent?) {
        // The intent may be null and is passed to FoxTap as it is.
        foxTap.logOut(foxTapIntent)
    }

    override fun foxTapResetPassword(email: String): Single<AuthResponse> {
        // Returns FoxTap's raw AuthResponse with no status mapping, unlike resetPasswordRemote,
        // which calls webApi.
        return foxTap.resetPassword(email)
    }
}
