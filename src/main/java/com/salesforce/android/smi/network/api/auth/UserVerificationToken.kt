package com.salesforce.android.smi.network.api.auth

import com.salesforce.android.smi.network.internal.dto.request.userVerification.UserVerificationTokensRequest

/**
 * The user verification token used to confirm the user identity.
 */
data class UserVerificationToken(override val userVerificationType: UserVerificationType, override val customerIdentityToken: String) : UserVerificationTokensRequest {

    /**
     * The user verification method to use.
     */
    enum class UserVerificationType { JWT }
}
