/*
 * Obtains a JWT from the auth use case as soon as the view model is created and exposes it through
 * a read-only state flow. It then hands the token to the Salesforce messaging core client. The
 * first fetch must succeed before anything else happens: only then are the user verification
 * provider and the hidden pre-chat provider registered. The verification provider keeps that first
 * token as its answer for the initial challenge and as its fallback. Both Lazy clients are
 * resolved inside the view model, and the conversation client is resolved already during
 * construction.
 */
package com.priridex.salesforce.in_app_messaging

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.salesforce.utils.SalesforceException
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.api.auth.UserVerificationToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SalesforceInAppMessagingViewModel @Inject constructor(
    private val authUseCase: SalesforceInAppMessagingAuthUseCase,
    private val client: Lazy<CoreClient>,
    private val conversationClient: Lazy<ConversationClient>,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // Follow separate backing property convention
    private val _response: MutableStateFlow<String?> by lazy {
        MutableStateFlow(null)
    }
    /**
     * asStateFlow reads _response while the instance is being built, so the lazy flow is created
     * at construction; it starts as null and stays null until a token arrives.
     */
    val response: StateFlow<String?> = _response.asStateFlow()

    /**
     * Calling get() here resolves the ConversationClient as soon as the view model is built, not
     * on first use.
     */
    private val conversationEntries: Flow<Result<List<ConversationEntry>>> =
        conversationClient.get().conversationEntriesFlow()

    /**
     * The property initializers above run before this block, so _response already exists when
     * getJwtToken emits into it.
     */
    init {
        getJwtToken()
    }

    /**
     * Fetches the JWT token on init and, on success, publishes it and
     * registers the Salesforce providers
     */
    private fun getJwtToken() {
        viewModelScope.launch {
            val authResult = authUseCase.invoke()
            // On failure nothing is emitted or registered, response keeps its null value, and only
            // the exception is logged below.
            if (authResult.isSuccess) {
                val token = authResult.getOrThrow()
                _response.emit(token)
                // The captured token is what the verification provider returns for INITIAL
                // challenges and falls back to when a refresh fails.
                registerUserVerificationProvider(token)
                registerHiddenPreChatValuesProvider()
            }
            authResult.exceptionOrNull()?.let { error ->
                LogUtils.logException(error)
            }
        }
    }

    private fun registerHiddenPreChatValuesProvider() {
        client.get()
            .registerHiddenPreChatValuesProvider(object : PreChatValuesProvider {
                override suspend fun setValues(input: List<PreChatField>): List<PreChatField> {
                    // Fields are changed in place and the same list is returned at the end, so
                    // every field whose name does not match keeps whatever userInput it arrived
                    // with.
                    input.forEach { preChat ->
                        "Salesforce PreChat Entity ${preChat.name}".let { log ->
                            print(log)
                        }
                        // Only a field named exactly "JWT4" gets its userInput overwritten with a
                        // fixed text; the savedStateHandle lookups by field name feed only the log
                        // lines, with a missing key printed as an empty string.
                        if (preChat.name == "JWT4") {
                            preChat.userInput = "Hi testing 123, testing testing...."
                            ("Salesforce PreChat Entity " + (savedStateHandle.get<String>(preChat.name) ?: "")).let { log -> println(log) }
                        }
                        ("Salesforce PreChatEntity " + preChat.userInput + "  :  " + (savedStateHandle.get<String>(preChat.name) ?: "")).let {
                            println(
                                it
                            )
                        }
                    }
                    return input
                }
            })
    }

    /**
     * Registers a provider that supplies the JWT token to the Salesforce SDK when it asks for user verification
     * There are only two cases to handle
     * 1. When authentication is first initiated
     * 2. When the authentication token is renewed, expired or malformed
     * For first time initialization, existing token is returned
     * For the other cases, a new token is fetched, falling back to the existing one on failure
     */
    private fun registerUserVerificationProvider(jwtToken: String) {
        client.get().registerUserVerificationProvider(object : UserVerificationProvider {
            override suspend fun userVerificationChallenge(reason: UserVerificationProvider.ChallengeReason): UserVerificationToken {
                "Salesforce user verification $reason".let { println(it) }
                val challengeToken = when (reason) {
                    UserVerificationProvider.ChallengeReason.INITIAL -> jwtToken
                    UserVerificationProvider.ChallengeReason.MALFORMED,
                    UserVerificationProvider.ChallengeReason.RENEW,
                    UserVerificationProvider.ChallengeReason.EXPIRED -> {
                        // getOrThrow rethrows the failure held by the Result, so a failed refresh
                        // lands in the catch; the logged exception carries only the reason name,
                        // not the original error.
                        try {
                            authUseCase.invoke().getOrThrow()
                        } catch (e: Exception) {
                            LogUtils.logException(SalesforceException("Salesforce token ${reason.name}"))
                            // A refreshed token is never stored, so each later challenge calls
                            // authUseCase again and the fallback is always the token captured at
                            // init.
                            jwtToken
                        }
                    }
                }

                // The token type is JWT whichever branch produced the string.
                return UserVerificationToken(
                    userVerificationType = UserVerificationToken.UserVerificationType.JWT,
                    customerIdentityToken = challengeToken,
                )
            }
        })
    }
}
