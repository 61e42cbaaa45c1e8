/*
 * Converts a user profile between JSON and Profile. profileId is a non-null string, and the other
 * nine fields are nullable: six strings, the emailOptIn flag, nested CommunicationPrefs and an
 * Avatar, each with its own adapter. fromJson notes which keys appeared, then copies a default
 * Profile() and overrides only those fields. An absent key therefore keeps the default, while an
 * explicit null sets the field to null. toJson writes every field in a fixed order through the
 * same adapters and rejects a null Profile itself.
 */
package com.dranonia.consumer.kotlin.dataclass

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Profile>() {
    /**
     * Indices 0 to 9 in this list drive the when branches in fromJson; reordering names without
     * the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileId", "username",
            "firstName", "lastName", "email", "zipCode", "emailOptIn", "status",
            "communicationPrefs", "profileAvatar")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java).nonNull()
    /**
     * nullSafe() lets these adapters read a JSON null as a Kotlin null and accept a null value
     * when writing, where stringAdapter would fail.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java).nullSafe()
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.java).nullSafe()
    private val nullableCommunicationPrefsAdapter: JsonAdapter<CommunicationPrefs?> =
            moshi.adapter(CommunicationPrefs::class.java).nullSafe()
    private val nullableAvatarAdapter: JsonAdapter<Avatar?> =
            moshi.adapter(Avatar::class.java).nullSafe()


    override fun fromJson(reader: JsonReader): Profile {
        reader.beginObject()
        var profileId: String? = null
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var zipCode: String? = null
        var emailOptIn: Boolean? = null
        var status: String? = null
        var communicationPrefs: CommunicationPrefs? = null
        var profileAvatar: Avatar? = null

        // Track which optional properties were present so absent ones keep their defaults
        var usernameVal = false
        var firstNameVal = false
        var lastNameVal = false
        var emailVal = false
        var zipCodeVal = false
        var emailOptInVal = false
        var statusVal = false
        var communicationPrefsVal = false
        var profileAvatarVal = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // profileId alone may not be null in the JSON; the key itself may be absent, in
                // which case the default from Profile() is kept below.
                0 -> {
                    profileId = stringAdapter.fromJson(reader)
                    if (profileId == null) throw JsonDataException(
                            "Non-null value 'profileId' was null at ${reader.path}")
                }
                1 -> {
                    // The flag is set even when the value read is null, which is what separates
                    // {"username":null} from a missing username.
                    username = nullableStringAdapter.fromJson(reader)
                    usernameVal = true
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    firstNameVal = true
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    lastNameVal = true
                }
                4 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    emailVal = true
                }
                5 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    zipCodeVal = true
                }
                6 -> {
                    emailOptIn = nullableBooleanAdapter.fromJson(reader)
                    emailOptInVal = true
                }
                7 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    statusVal = true
                }
                8 -> {
                    // Any exception from the nested adapter propagates and aborts the whole
                    // profile; a JSON null here just gives null.
                    communicationPrefs = nullableCommunicationPrefsAdapter.fromJson(reader)
                    communicationPrefsVal = true
                }
                9 -> {
                    profileAvatar = nullableAvatarAdapter.fromJson(reader)
                    profileAvatarVal = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys leave every flag untouched, so they never change the result.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Profile() must be constructible without arguments; its field values act as the defaults.
        // For {"profileId":"p1","email":null}, the result has profileId p1 and email null, and
        // every other field as in Profile().
        val result = Profile()
        return result.copy(
                profileId = profileId ?: result.profileId,
                username = if (usernameVal) username else result.username,
                firstName = if (firstNameVal) firstName else result.firstName,
                lastName = if (lastNameVal) lastName else result.lastName,
                email = if (emailVal) email else result.email,
                zipCode = if (zipCodeVal) zipCode else result.zipCode,
                emailOptIn = if (emailOptInVal) emailOptIn else result.emailOptIn,
                status = if (statusVal) status else result.status,
                communicationPrefs = if (communicationPrefsVal) communicationPrefs else result.communicationPrefs,
                profileAvatar = if (profileAvatarVal) profileAvatar else result.profileAvatar
                      )
    }

    override fun toJson(writer: JsonWriter, value: Profile?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileId")
        // profileId uses the non-null adapter, so a Profile built with a null profileId cannot be
        // written; the remaining fields go through the null-safe adapters.
        stringAdapter.toJson(writer, value.profileId)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.name("emailOptIn")
        nullableBooleanAdapter.toJson(writer, value.emailOptIn)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("communicationPrefs")
        nullableCommunicationPrefsAdapter.toJson(writer, value.communicationPrefs)
        writer.name("profileAvatar")
        nullableAvatarAdapter.toJson(writer, value.profileAvatar)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Profile)"
}
