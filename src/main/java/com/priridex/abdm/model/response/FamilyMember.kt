/*
 * Parcelable family-member record that Gson maps from mostly snake_case JSON keys such as
 * relation_id and avatar_url. name and dob are required objects, while the other fields are
 * nullable, and a companion factory builds lists of one repeated placeholder.
 */
package com.priridex.abdm.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FamilyMember(
    @SerializedName("name")
    val name: Name,
    @SerializedName("relation")
    val relationship: String?,
    @SerializedName("relation_id")
    val relationshipId: String?,
    @SerializedName("dob")
    val dob: DateOfBirth,
    @SerializedName("mobile")
    val phone: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
) : Parcelable {
    companion object {
        // Returns n identical placeholder members.
        fun getSample(n: Int = 3): List<FamilyMember> {
            val nama = Name(
                firstName = "Sample",
                middleName = null,
                lastName = "Person"
            )
            // DateOfBirth arguments are positional: DateOfBirth(1, 11, 1987) gives day 1, month
            // 11, year 1987.
            val familyMember = FamilyMember(
                name = nama,
                relationship = "Something",
                relationshipId = "12",
                dob = DateOfBirth(1, 11, 1987),
                phone = "9000000001",
                gender = "M",
                avatarUrl = null
            )
            // nCopies repeats one shared instance n times, so n of 0 gives an empty list, and a
            // negative n throws IllegalArgumentException.
            return java.util.Collections.nCopies(n, familyMember).toList()
        }
    }

}
