package com.dranonia.consumer.repository

import com.dranonia.consumer.persistence.db.entity.ReportEntity

/**
 * The account's report allowance and the reports it ran: how many reports remain, whether plate
 * reports are unlimited and until when, and the reports themselves.
 */
data class ReportsInfo(
    val remainingReports: Int,
    val unlimitedPlateReports: Boolean,
    val unlimitedExpiration: String?,
    val userReports: List<ReportEntity>
)
