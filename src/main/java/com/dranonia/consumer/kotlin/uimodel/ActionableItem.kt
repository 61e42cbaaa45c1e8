/*
 * Wraps an item of any type with an optional click Action, and both may be null.
 */
package com.dranonia.consumer.kotlin.uimodel

import com.dranonia.consumer.uimodel.Action

data class ActionableItem<T>(var item: T? = null,
                            var clickAction: Action? = null)
