package account

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.ui.SessionId

/**
 * Google sign-in for the sign-up screen. signIn() asks credentialManager for a Google ID
 * credential, publishes the outcome in messageState (successCode, errorCode1 when no account
 * could be had, failureCode otherwise) and the account in tokenLive, then has accountStore check
 * the user record.
 */
open class AccountViewModel(
    val activity: Activity,
    val credentialManager: SessionId,
    val accountStore: app.account.AccountViewModel,
) {
    val successCode = 1
    val errorCode1 = 2
    val failureCode = 3

    /** The last sign-in outcome; 0 until one arrives and again once it has been shown. */
    var messageState = MutableLiveData(0)

    /** True while the account picker is open. */
    val busyState = MutableLiveData(false)

    var signedInFlag = MutableLiveData(false)

    val tokenLive = MutableLiveData<AccountInfo>()

    /** Set until the first data fetch has run; fetchData is given its inverse as notifyChanges. */
    @JvmField
    val resetFlag = androidx.lifecycle.g0_2(true)

    // The same values under the names the sign-up code reads them by.
    var state by this::messageState
    var counter by this::messageState
    val signedInValue by this::successCode
    val startCount by this::successCode
    val noAccountsValue by this::errorCode1
    val errorValue by this::failureCode
    val account by this::tokenLive
    var authenticated by this::signedInFlag
    val modeLive by this::resetFlag
    val status by this::messageState
    val completeStatus by this::successCode
}

/** The AccountViewModel MainActivity builds and hands to the sign-up screen. */
class AuthController(activity: Activity, credentialManager: SessionId, accountStore: app.account.AccountViewModel) :
    AccountViewModel(activity, credentialManager, accountStore)
