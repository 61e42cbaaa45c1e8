/*
 * Wraps the report web API and the local report cache in Rx streams for callers. Each remote call
 * maps its Retrofit response the same way: a success yields the body, chosen HTTP codes become
 * typed exceptions, and any other code becomes an error. A plate lookup builds ReportEntity
 * objects without saving them, and saveReportLocally stores one and lowers the remaining-report
 * count. getReportsInfo joins the inventory overview endpoint to a local view built from ReportDao
 * rows and UserAccountStorage counters. When it gets a result, it replaces the cached reports and
 * counters in one database transaction.
 */
package com.dranonia.consumer.reports

import com.dranonia.consumer.api.InventoryOverviewResponse
import com.dranonia.consumer.api.QuickVinPayload
import com.dranonia.consumer.api.QuickVinResponse
import com.dranonia.consumer.exception.ForbiddenException
import com.dranonia.consumer.exception.NoReportsRemainingException
import com.dranonia.consumer.exception.NotFoundException
import com.dranonia.consumer.exception.ServerException
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.persistence.db.UclDatabase
import com.dranonia.consumer.persistence.db.dao.ReportDao
import com.dranonia.consumer.persistence.db.entity.ReportEntity
import com.dranonia.consumer.repository.DecodedVehicle
import com.dranonia.consumer.repository.InternetObserver
import com.dranonia.consumer.repository.NetworkBoundResourceV2
import com.dranonia.consumer.repository.ReportsInfo
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.retrofit.DranoniaWebApi
import com.dranonia.consumer.util.extensions.formatDate

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function5

import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_NOT_FOUND

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

/**
 * Report lookups and inventory calls go to DranoniaWebApi, while ran reports and account counters
 * are cached in ReportDao and UserAccountStorage.
 */
class ReportsRepository @Inject constructor(
    private val webApi: DranoniaWebApi,
    private val reportDao: ReportDao,
    private val uclDatabase: UclDatabase,
    private val accountStorage: UserAccountStorage,
    private val userAccountRepository: UserAccountRepository,
    private val internetObserver: InternetObserver
) {
    /**
     * Sends the VIN as a one-element array and reads only the first element of the body. A non-2xx
     * reply becomes ServerException carrying the code, and a vehicle marked as not decodable
     * becomes NotFoundException.
     */
    fun decodeVehicle(vin: String): Single<DecodedVehicle> {
        return webApi.decodeVin(arrayOf(vin))
            .map {
                if (!it.isSuccessful) {
                    throw ServerException(it.code())
                } else {
                    // The body is non-null-asserted and indexed at 0, so a missing or empty body
                    // throws inside map and the Single ends with an error.
                    val vehicle = it.body()!![0]
                    if (!vehicle.decodableVin)
                        throw NotFoundException()
                    return@map DecodedVehicle(vehicle.vin, vehicle.make, vehicle.model,
                        vehicle.series, vehicle.year, vehicle.decodableVin, vehicle.displayableRecords)
                }
            }
    }

    /**
     * Runs for the current account: 403 becomes ForbiddenException, 404 becomes NotFoundException
     * and other failures become ServerException. A successful null body becomes an empty array, so
     * the caller gets an empty list.
     */
    fun getReportForPlateAndState(plate: String, state: String): Single<ArrayList<ReportEntity>> =
        webApi.quickVin(userAccountRepository.getAccountId(), QuickVinPayload(plate, state))
            .map {
                when {
                    it.isSuccessful -> return@map it.body() ?: emptyArray<QuickVinResponse>()
                    it.code() == HTTP_FORBIDDEN -> throw ForbiddenException()
                    it.code() == HTTP_NOT_FOUND -> throw NotFoundException()
                    else -> throw ServerException(it.code())
                }
            }
            .map {
                with(arrayListOf<ReportEntity>()) {
                    it.forEach {
                        // Elements may be null, and then every field stays null and year is 0.
                        // dateLastRan is stamped with the current time and expirationDate is set
                        // to 0, because the response supplies neither.
                        add(ReportEntity().apply {
                            vin = it?.vin
                            // toInt throws NumberFormatException on a non-numeric year, and that
                            // error fails the whole Single.
                            year = it?.year?.toInt() ?: 0
                            make = it?.make
                            model = it?.model
                            dateLastRan = System.currentTimeMillis()
                            expirationDate = 0
                        })
                    }
                    this
                }
            }

    /**
     * entity.vin must be non-null. Here a 403 means the account has no reports left, and
     * ignoreElement discards the successful response, so callers see only completion or an error.
     */
    fun addReportToInventory(entity: ReportEntity): Completable =
        webApi.addReportToInventory(userAccountRepository.getAccountId(), entity.vin!!)
            .map {
                when {
                    it.isSuccessful -> return@map it
                    it.code() == HTTP_FORBIDDEN -> throw NoReportsRemainingException()
                    else -> throw ServerException(it.code())
                }
            }
            .ignoreElement()

    /**
     * A null VIN is sent as an empty string. A successful null body yields "", 404 becomes
     * NotFoundException, and any other code becomes a plain Exception carrying the HTTP message.
     */
    fun getVhrHtml(vin: String?): Single<String> =
        webApi.getVhrHtml(userAccountRepository.getAccountId(), vin.orEmpty())
            .map {
                when {
                    it.isSuccessful -> return@map it.body() ?: ""
                    it.code() == HTTP_NOT_FOUND -> throw NotFoundException()
                    else -> throw Exception(it.message())
                }
            }

    fun isRanReport(vin: String?): Single<Boolean> {
        // The current time is passed to the DAO count, and the result is true when one or more
        // matching rows are counted.
        return reportDao.getNumberOfReportsWithVin(vin, System.currentTimeMillis()).map {
            it.toInt() > 0
        }
    }

    fun saveReportLocally(entity: ReportEntity?): Completable {
        return Completable.fromAction {
            // Inserts only when no cached report of any kind has this VIN, then lowers the
            // remaining count. Saving the same VIN twice therefore lowers the count once. A count
            // error is only logged, and the returned Completable does not fail.
            reportDao.getNumberOfAllReportsWithVin(entity?.vin).subscribe({
                if (it != null && it.toInt() == 0) {
                    reportDao.insert(entity)
                    accountStorage.decreaseRemainingReports()
                }
            }, {
                Timber.d("Error=$it")
            })
        }
    }

    fun getReportsInfo(): Flowable<Resource<ReportsInfo>> {
        Timber.d("getReportsInfo()")
        // Each subscription builds a NetworkBoundResourceV2 that pushes Resource values into the
        // emitter. With LATEST, a slow consumer receives only the newest value.
        return Flowable.create(
            { emitter ->
                object :
                    NetworkBoundResourceV2<InventoryOverviewResponse, ReportsInfo>(internetObserver, emitter) {
                    override val remote: Single<Response<InventoryOverviewResponse>> get() =
                        webApi.getInventoryOverview(userAccountRepository.getAccountId())

                    override val local: Flowable<ReportsInfo> get() {
                        val remainingReports = accountStorage.getRemainingReports()
                        val unlimitedReports = accountStorage.hasUnlimitedReports()
                        val unlimitedExpiration = accountStorage.getUnlimitedExpiration()
                        val updatedReportsTimestamp = accountStorage.getUpdatedReportsTimestamp()
                        // combineLatest emits nothing until all five sources have emitted. After
                        // that it emits again whenever any one of them changes, so a DAO or
                        // storage update refreshes the info.
                        return Flowable.combineLatest(
                            reportDao.reports,
                            remainingReports,
                            unlimitedReports,
                            unlimitedExpiration,
                            updatedReportsTimestamp,
                            Function5 { ranReports: List<ReportEntity>, reportsLeft: Int, unlimited: Boolean, expired: String, timestamp: Long ->
                                ReportsInfo(reportsLeft, unlimited, expired, ranReports)
                            })
                    }

                    // A null info writes nothing.
                    override fun saveCallResult(info: ReportsInfo?) {
                        info?.run {
                            uclDatabase.runInTransaction {
                                // Deleting every row before insertAll makes the cache match the
                                // server list exactly, and doing it in the transaction keeps
                                // readers from seeing an empty table in between.
                                reportDao.deleteAll()
                                reportDao.insertAll(userReports)

                                accountStorage.setRemainingReport(remainingReports)
                                accountStorage.setUnlimitedReports(unlimitedPlateReports)
                                // A null expiration leaves the stored expiration as it was.
                                unlimitedExpiration?.let { accountStorage.setUnlimitedExpiration(it) }
                                accountStorage.setlastReportsTimestamp(System.currentTimeMillis())
                            }
                        }
                    }

                    override fun mapper(): io.reactivex.rxjava3.functions.Function<InventoryOverviewResponse, ReportsInfo> =
                        io.reactivex.rxjava3.functions.Function {
                            with(arrayListOf<ReportEntity>()) {
                                // A null reports list gives an empty userReports.
                                it.reports?.forEach {
                                    add(ReportEntity().apply {
                                        vin = it.vin
                                        year = it.year?.toInt() ?: 0
                                        make = it.make
                                        model = it.model
                                        dateLastRan = it.dateLastRan.formatDate("MM/dd/yyy hh:mm:ss a")
                                        expirationDate = it.dateExpired.formatDate("MM/dd/yyy")
                                    })
                                }
                                // reportsRemaining is non-null-asserted, so a reply without it
                                // throws. Unlimited is true only when plateStateType equals
                                // UNLIMITED ignoring case: "unlimited" gives true, while null or
                                // "LIMITED" gives false.
                                ReportsInfo(
                                    it.reportsRemaining!!,
                                    it.plateStateType.equals("UNLIMITED", ignoreCase = true),
                                    it.unlimitedExpiration,
                                    this
                                )
                            }

                        }
                }
            },
            BackpressureStrategy.LATEST
        )
    }
}
