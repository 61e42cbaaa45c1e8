/*
 * Sealed parent of filter value states, so a when over it can cover every subclass exhaustively.
 */
package com.dranonia.consumer.uimodel

sealed class UiFiltersValueState
