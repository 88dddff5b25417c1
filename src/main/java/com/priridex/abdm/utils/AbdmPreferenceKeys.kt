/*
 * Names the preference keys that store token validity, transaction ID, the token list, the access
 * token and the last selected ABHA address.
 */
package com.priridex.abdm.utils

object AbdmPreferenceKeys {
    const val KEY_VALID_TILL = "valid_till"

    const val KEY_TRANSACTION_ID = "transaction_id"

    const val KEY_TOKEN_DATA_LIST: String = "token_data_list"

    const val KEY_ACCESS_TOKEN: String = "abha_access_token"

    const val KEY_LAST_SELECTED_ABHA_ADDRESS_PROFILE: String =
        "last_selected_abha_address"
}
