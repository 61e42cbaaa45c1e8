/*
 * Field state; message and zipCode have no defaults, so constructors must supply them.
 */
package com.dranonia.consumer.uimodel

data class UiCityZip(var isErrorState: Boolean = false,
                     var hint: String = "",
                     var message: String?,
                     var zipCode: String?)
