package com.salesforce.android.smi.network.api.auth

/**
 * This is used to provide user verification tokens. The implementation of this is defined by the identity provider
 * of the client.
 */
interface UserVerificationProvider {
    /**
     * Each reason carries an explicit integer code, INITIAL 0 through MALFORMED 3, not tied to the
     * declaration order.
     */
    enum class ChallengeReason(val value: Int) {
        INITIAL(0),
        RENEW(1),
        EXPIRED(2),
        MALFORMED(3)
    }

    /**
     * Returns a token used for user verification for the given challenge reason.
     *
     * @return a UserVerificationToken.
     */
    suspend fun userVerificationChallenge(reason: ChallengeReason): UserVerificationToken?
}
