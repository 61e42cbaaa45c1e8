/*
 * Serializable avatar record whose fields all have defaults, read and written as JSON by
 * AvatarJsonAdapter.
 */
package com.dranonia.consumer.kotlin.dataclass

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Avatar(var profileAvatarId: Long = 0, var imageUrl:String? = null, var imageName:String? = null,
                  var imageType:String? = null, var imageContents: String? = null) : Serializable
