// Stand-in: R8 name for androidx.credentials.exceptions.GetCredentialUnsupportedException; the real one.
package p3

typealias k_2 = androidx.credentials.exceptions.GetCredentialUnsupportedException
