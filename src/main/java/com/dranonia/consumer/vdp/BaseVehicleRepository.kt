/*
 * Repository that passes vehicle lookups by one listing id, several listing ids or VIN straight to
 * the injected VehicleDao.
 */
package com.dranonia.consumer.vdp

import javax.inject.Inject

open class BaseVehicleRepository @Inject constructor(
    val vehicleDao: VehicleDao
) {
    fun getVehicles(listingIds: Array<String>) = vehicleDao.getVehiclesByListingIds(listingIds)

    fun getVehicle(listingId: String) = vehicleDao.getVehicleByListingId(listingId)

    fun getVehicleByVin(vin: String) = vehicleDao.getVehicleByVIN(vin)
}
