/*
 * Runs credential sign-in for AccountViewModel. It builds a request with one Google ID option
 * keyed by the server client ID, asks the credential manager for a credential, and branches on its
 * type. A password credential or a Google ID token credential sets the signed-in flag and the
 * success message. A token also fills tokenLive, starts a background picture load and checks the
 * user against accountStore. Any other credential, or any thrown exception, sets a failure or
 * error message and clears busyState, which success paths leave untouched.
 */
package account

import android.credentials.GetCredentialException
import androidx.lifecycle.MutableLiveData
import app.credentials.CustomCredential
import app.credentials.GetCredentialRequest
import app.credentials.PasswordCredential
import app.credentials.exceptions.CredentialRetrievalException
import app.generation.AppStorage
import app.measurement.ProviderHelper
import app.support.GoogleIdOption
import app.credentials.IdTokenParseException as TokenParsingException
import app.credentials.IdTokenData as TokenResult
import com.calbetix.elraria.R
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun AccountViewModel.signIn() {
    try {
        val serverClientId = activity.getString(R.string.server_client_id)
        // require throws IllegalArgumentException on an empty ID, which the last catch turns into
        // failureCode rather than errorCode1.
        require(value = serverClientId.isNotEmpty()) { "serverClientId should not be empty"}

        val googleIdOption = GoogleIdOption(serverClientId, null, null, null, false, false, false)

        val credentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // Suspends until a credential is returned; retrieval failures reach the errorCode1 catches
        // below.
        val response = credentialManager.getCredential(
            activity,
            credentialRequest,
        )

        when(val credential = response.credential) {
            is PasswordCredential -> {
                signedInFlag = MutableLiveData(true)
                messageState.value = successCode

                // Saves the account as "<id>\n<displayName>"; write failures are ignored
                try {
                    FileOutputStream(AppStorage.getLogInDetailsFile(activity)).use { stream ->
                        stream.write((credential.id + "\n").toByteArray(Charsets.UTF_8))
                        stream.write(credential.id.toByteArray(Charsets.UTF_8))
                    }
                } catch (exception: Exception) {
                }
            }
            is CustomCredential -> {
                if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    signedInFlag = MutableLiveData(true)
                    messageState.value = successCode

                    try {
                        // A parse error is printed and swallowed, so the success message set above
                        // stays while tokenLive is left unchanged.
                        val tokenResult: TokenResult = ProviderHelper.credentialFromBundle(
                            credential.data
                        )

                        if(tokenResult.profilePictureUri != null) {
                            // The picture load runs on the IO dispatcher in its own scope, so
                            // signIn does not wait for it.
                            CoroutineScope(Dispatchers.IO).launch {
                                loadDrawable(tokenResult = tokenResult)
                            }
                        }

                        // The chain ends at the ID, so name is never null; with displayName null
                        // and givenName set, givenName is used.
                        val name: String = tokenResult.displayName
                            ?: tokenResult.givenName
                            ?: tokenResult.id

                        tokenLive.value = AccountInfo(
                            email = tokenResult.id, name = name
                        )

                        // Runs only after tokenLive is set, using the token's ID as the lookup
                        // key.
                        app.account.AccountViewModel.checkUserExists(accountStore, tokenResult.id)
                    } catch (exception: TokenParsingException) {
                        exception.printStackTrace()
                    }

                } else {
                    // A custom credential of any other type gets the same handling as an
                    // unsupported credential.
                    messageState.value = failureCode
                    busyState.value = false
                }
            }
            else -> {
                messageState.value = failureCode
                busyState.value = false
            }
        }

    } catch (exception: CredentialRetrievalException) {
        exception.printStackTrace()
        messageState.value = errorCode1
        busyState.value = false
    } catch (exception: GetCredentialException) {
        exception.printStackTrace()
        messageState.value = errorCode1
        busyState.value = false
    } catch (exception: Exception) {
        exception.printStackTrace()
        messageState.value = failureCode
        busyState.value = false
    }
}
