/*
 * Holds the string keys under which token data, results, ABHA addresses, family members, mobile
 * numbers and relationships are passed as bundle extras.
 */
package com.priridex.abdm.utils

object AbdmConstants {

    const val BUNDLE_EXTRA_TOKEN_DATA = "_token_data"

    const val BUNDLE_EXTRA_RESULT = "_result"

    const val BUNDLE_EXTRA_ABHA_ADDRESS = "_abha_request"

    const val BUNDLE_EXTRA_WITH_CREATE_REQUEST =
        "_with_create_request"

    const val BUNDLE_EXTRA_FAMILY_MEMBER = "_family_member"

    const val BUNDLE_EXTRA_MOBILE_NUMBER =
        "_mobile_number"

    const val BUNDLE_EXTRA_RELATIONSHIP = "_relationship"

    const val BUNDLE_EXTRA_RELATIONSHIP_ID =
        "_relationship_id"
}
