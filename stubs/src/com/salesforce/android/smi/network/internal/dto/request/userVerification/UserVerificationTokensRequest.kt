// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from the SDK files in the tree.
package com.salesforce.android.smi.network.internal.dto.request.userVerification

import com.salesforce.android.smi.network.api.auth.UserVerificationToken

/** The app's proof of who the user is, sent when a verified access token is asked for. */
interface UserVerificationTokensRequest {
    val userVerificationType: UserVerificationToken.UserVerificationType
    val customerIdentityToken: String
}
