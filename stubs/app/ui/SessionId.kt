// Stand-in: Credential Manager (androidx.credentials.CredentialManager) as the app holds it. getCredential hands back a Google ID token credential for the account whose email the system property "elraria.google.account" holds; with none set it throws the "no credential" error, so the code's "no accounts" path runs.
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Base64
import app.credentials.CustomCredential
import app.credentials.GetCredentialRequest
import app.credentials.exceptions.CredentialRetrievalException

class SessionId(private val activity: Activity) {

    class Response(val credential: Any)

    suspend fun getCredential(context: Context, request: GetCredentialRequest): Response {
        val email = System.getProperty("elraria.google.account")?.trim().orEmpty()
        if (email.isEmpty()) {
            throw CredentialRetrievalException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", "No credentials available")
        }
        val name = email.substringBefore('@')
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val key = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_"
        val data = Bundle().apply {
            putString(key + "ID", email)
            putString(key + "ID_TOKEN", part("{\"alg\":\"none\"}") + "." + part("{\"email\":\"$email\",\"name\":\"$name\"}") + ".")
            putString(key + "DISPLAY_NAME", name)
            putString(key + "GIVEN_NAME", name)
        }
        return Response(CustomCredential("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", data))
    }
}
