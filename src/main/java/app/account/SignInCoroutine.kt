package app.account

import kotlin.jvm.internal.Ref
import utils.userNode

suspend fun signIn(viewModel: AccountViewModel, accountUserName: String, accountUserPassword: String, dob: String, keepConnected: Boolean, autoLogin: Boolean, onComplete: (DatabaseDetails?) -> Unit) {
    val uid = Ref.ObjectRef<Any?>()
    val accountHolder = Ref.ObjectRef<Any?>()
    val detailsHolder = Ref.ObjectRef<Any?>()
    viewModel.database.a(userNode(accountUserName).path).b().addOnCompleteListener(SignInListener(viewModel, uid, accountHolder, detailsHolder, accountUserPassword, dob, keepConnected, onComplete, autoLogin))
}
