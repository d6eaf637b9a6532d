// Stand-in: R8 name for androidx.credentials.CredentialManagerCallback (a(e) = onError); hands on to the real one.
package o3

import androidx.credentials.CredentialManagerCallback

typealias i_2 = CredentialManagerCallback<Any, Any>

fun CredentialManagerCallback<Any, Any>.a(error: Any) = onError(error)
