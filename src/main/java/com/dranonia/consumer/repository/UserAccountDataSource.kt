package com.dranonia.consumer.repository

import com.dranonia.consumer.api.AccountSearch
import com.dranonia.consumer.api.PortfolioResponse
import com.dranonia.consumer.foxtap.profile.ProfileVerifyResponse
import com.dranonia.consumer.persistence.db.entity.AccountSearchEntity
import com.dranonia.consumer.vdp.VehicleEntity
import com.foxtap.FoxTapIntent
import com.foxtap.Scope
import com.foxtap.responsehandler.AuthResponse
import com.foxtap.responsehandler.CredentialsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

/**
 * Where the account's data comes from and goes to: the FoxTap sign-in SDK, the account web APIs,
 * and the local tables of follows, searches and reports.
 */
interface UserAccountDataSource {

    /** Removes the account's follows, searches and reports from the device. */
    fun logoutUserLocal()

    fun verifyProfileRemote(
        accountId: String,
        email: String?,
        authToken: String,
    ): Single<Response<ProfileVerifyResponse>>

    fun getPortfolioRemote(accountId: String): Single<Response<PortfolioResponse>>

    /** Replaces the followed vehicles stored on the device with these. */
    fun saveFollowedVehiclesLocal(vehicles: List<VehicleEntity>)

    fun setPasswordRemote(newPassword: String?, authToken: String?, resetToken: String?): Completable

    fun changePasswordRemote(newPassword: String?, oldPassword: String?, authToken: String?): Completable

    fun resetPasswordRemote(email: String?): Completable

    /** Fetches the bundle key and hands it to setBundleKey. */
    fun getBundleKeyRemote(setBundleKey: (String) -> Unit): Completable

    fun applyAccountSearchMapper(search: AccountSearch): AccountSearchEntity

    /** Replaces the saved searches stored on the device with these, unless there are none. */
    fun updateAccountSearchLocal(accountSearchEntities: List<AccountSearchEntity>)

    /** True when no account uses this email yet. */
    fun validateEmailRemote(email: String?): Single<Boolean>

    fun foxTapDoSignIn(email: String, password: String): Single<CredentialsResponse>

    fun foxTapUniversalSignIn(foxTapIntent: FoxTapIntent, email: String): Single<CredentialsResponse>

    fun foxTapDoSignUp(
        email: String,
        password: String,
        partialAccount: Boolean,
        setPartialAccountStatus: (Boolean) -> Unit,
    ): Single<CredentialsResponse>

    fun foxTapDoSocialSignIn(socialType: String, foxTapIntent: FoxTapIntent, scope: Scope): Single<CredentialsResponse>

    fun foxTapLogout(foxTapIntent: FoxTapIntent?)

    fun foxTapResetPassword(email: String): Single<AuthResponse>
}
