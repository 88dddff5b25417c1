package com.priridex.abdm.utils

import com.priridex.abdm.model.response.FamilyMember

/**
 * The relationships an ABHA profile can be created for. The constant name is what the server and
 * the intents carry ("FATHER"); the label is what the screens show ("Father").
 */
enum class Relations(val label: String) {
    SELF("Self"),
    SPOUSE("Spouse"),
    FATHER("Father"),
    MOTHER("Mother"),
    SON("Son"),
    DAUGHTER("Daughter"),
    BROTHER("Brother"),
    SISTER("Sister"),
    GRANDFATHER("Grandfather"),
    GRANDMOTHER("Grandmother"),
    OTHER("Other")
}

/**
 * True when the relationship, given as constant name or label in any case, is SELF.
 */
fun String?.isTheRelationshipSelf(): Boolean =
    this != null && (equals(Relations.SELF.name, true) || equals(Relations.SELF.label, true))

/**
 * The screen's own relationship wins; without one the family member's decides.
 */
fun isTheRelationshipSelf(relationship: String?, familyMemberRelationship: String?): Boolean =
    (relationship ?: familyMemberRelationship).isTheRelationshipSelf()

/**
 * The relationship passed to the screen, else the prefilled family member's.
 */
fun getRelationship(familyMember: FamilyMember?, relationship: String?): String? =
    relationship ?: familyMember?.relationship

fun getRelationshipId(familyMember: FamilyMember?, relationshipId: String?): String? =
    relationshipId ?: familyMember?.relationshipId
