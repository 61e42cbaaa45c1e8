/*
 * Serializable placement data for the optional tracking argument; its fields start false or empty.
 */
package com.dranonia.consumer.tracking

import java.io.Serializable

class TargetedPlacementAttr :Serializable{
    var placed : Boolean = false
    var searchUID : String = ""
    var iceVariant :String =""
}
