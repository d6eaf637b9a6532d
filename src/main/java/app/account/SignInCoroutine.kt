/*
 * Starts sign-in by requesting the node for accountUserName and leaving all further work to
 * SignInCompleteListener, which is given three empty Ref holders along with the password, dob,
 * flags and callback.
 */
package app.account

import kotlin.jvm.internal.Ref
import utils.userNode

suspend fun signIn(viewModel: AccountViewModel, accountUserName: String, accountUserPassword: String, dob: String, keepConnected: Boolean, autoLogin: Boolean, onComplete: (DatabaseDetails?) -> Unit) {
    val uid = Ref.ObjectRef<String>()
    val accountHolder = Ref.ObjectRef<String>()
    val detailsHolder = Ref.ObjectRef<List<String>>()
    // onComplete is cast to a function over Any? so it fits the listener's parameter.
    viewModel.database.a(userNode(accountUserName).path).b().addOnCompleteListener(SignInCompleteListener(viewModel, uid, accountHolder, detailsHolder, accountUserPassword, dob, keepConnected, onComplete as kotlin.jvm.functions.Function1<Any?, Unit>, autoLogin))
}
