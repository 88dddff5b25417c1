/*
 * Models a Gson-parsed token payload: an enabled flag plus a nested object holding the account id
 * and auth token.
 */
package com.zenvania.droid.plus.common.data.models

import com.google.gson.annotations.SerializedName

data class Token(
        @SerializedName("enabled") var isEnabled: Boolean,
        @SerializedName("token") var tokenData: TokenData) {

    data class TokenData(
            @SerializedName("account_id") var accountId: String,
            @SerializedName("auth_token") var token: String)
}
