package com.dranonia.consumer.kotlin.uimodel

import com.dranonia.consumer.uimodel.Action

/**
 * A report row and what a tap on it does.
 */
data class ActionableReport(var report: VehicleReport? = null, var reportClick: Action? = null)
