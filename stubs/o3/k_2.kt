// Stand-in: R8 name for the callback that androidx.credentials' framework provider answers (cast to o3.i_2 before use); the real CredentialManagerCallback.
package o3

typealias k_2 = androidx.credentials.CredentialManagerCallback<*, *>
