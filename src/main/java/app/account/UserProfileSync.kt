/*
 * Turns a completed user-document fetch into a DatabaseDetails, stores it on the view model and
 * ends by passing it to onComplete. When the password, creation date or subscriptions read as the
 * text "null", it fills in those values and launches a save on an IO coroutine. Unless skipIpCheck
 * is set, it also launches two IO jobs that share one request built for an IP lookup service.
 * Fields read through ?. fall back to 0 or an empty string, while the plain toInt reads throw on a
 * value that is not a number.
 */
package app.account

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.calbetix.elraria.R
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.FetchIp
import fd.*
import app.generation.AppStorage.currentDate

suspend fun syncUserProfile(viewModel: AccountViewModel, id: String, task: Task<ca.a_2>, uid: Ref.ObjectRef<*>, accountUserName: String?, accountSubscriptionList: List<String>, accountSubscription: Int, autoSignIn: Boolean, rememberMe: Boolean, skipIpCheck: Boolean, onComplete: (DatabaseDetails?) -> Unit) {
    // A stored value that reads as "null" is kept as that text here and handled by the first-login
    // block below.
    val password = task.result.a("password").b().toString()

    // uid must already hold a String; a null or another type throws here.
    val userUid = uid.element!! as String

    val newVersionInfo = VersionInfo(accountSubscription, accountSubscriptionList, autoSignIn)

    val adLimitReachedDate = task.result.a("adLimitReachedDate").b().toString()
    val imagesGenerated = task.result.a("imagesGenerated").b().toString().toInt()
    val reportedImages = task.result.a("reportedImages").b().toString()
    val accountCreationDate = task.result.a("accountCreationDate").b().toString()
    val chosenInStoreSubscription = task.result.a("subscriptions").b().toString()
    // The account counts as locked when isBanned reads "true" or the trigger count is at or past
    // retryCount; with retryCount 3, a count of 3 locks it and 2 does not.
    val locked = (task.result.a("isBanned").b().toString() == "true" || (task.result.a("nsfwTriggerCounter").b()?.toString()?.toInt() ?: 0) >= viewModel.retryCount.value!!)
    // Dashes in id become dots before the comparison, so an id written a-b matches a guest name
    // a.b.
    val isGuest = id.replace("-", ".") == viewModel.context.resources.getString(R.string.guest_username)
    val nsfwTriggerCounter = task.result.a("nsfwTriggerCounter").b()?.toString()?.toInt() ?: 0
    val lastSyncDate = task.result.a("lastSyncDate").b().toString()
    val fluxImagesGenerated = task.result.a("fluxImagesGenerated").b()?.toString()?.toInt() ?: 0
    val customBaseModels = task.result.a("customBaseModels").b()?.toString() ?: ""
    val customLoraModels = task.result.a("customLoraModels").b()?.toString() ?: ""
    // Unlike the ?. reads above, this reads the field twice, once for the null test and once for
    // the value.
    val freeImagesGenerated = if (task.result.a("freeImagesGenerated").b() == null) 0
    else task.result.a("freeImagesGenerated").b().toString().toInt()

    // The arguments are positional and must follow the constructor's order; the empty string fills
    // the slot after the subscriptions value.
    val databaseDetails = DatabaseDetails(
        id,
        password,
        userUid,
        newVersionInfo,
        adLimitReachedDate,
        imagesGenerated,
        accountCreationDate,
        reportedImages,
        chosenInStoreSubscription,
        "",
        locked,
        isGuest,
        nsfwTriggerCounter,
        lastSyncDate,
        fluxImagesGenerated,
        accountUserName,
        customBaseModels,
        customLoraModels,
        freeImagesGenerated,
    )

    //Update details
    viewModel.accountState = androidx.lifecycle.g0_2(databaseDetails)

    //Set up Free images
    AccountViewModel.historicFluxCount = androidx.lifecycle.g0_2(databaseDetails.freeImagesGenerated)

    //Completes fields that are null on first time login
    if (viewModel.accountState.value!!.password == "null" || viewModel.accountState.value!!.accountCreationDate == "null" || viewModel.accountState.value!!.subscriptions == "null") {
        // accountState was set from databaseDetails a few lines above, so this snapshot holds the
        // same values.
        val detailsFromFetch = viewModel.accountState.value!!
        val accountFetchedUID = Ref.ObjectRef<String>()
        // The holder starts empty so the loop's += builds the value from nothing.
        accountFetchedUID.element = ""
        if (detailsFromFetch.password == "null") {
            // Random 10 character value built from letters, digits and ()-_
            val random = SecureRandom()
            for (i in 1..10) {
                // nextInt(66) yields 0 to 65, which covers exactly the 66 characters of the
                // string, so any of them can be picked.
                accountFetchedUID.element += "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890()-_"[random.nextInt(66)]
            }
        } else accountFetchedUID.element = detailsFromFetch.password
        val accountFetchTypes = if (detailsFromFetch.subscriptions == "null") "" else detailsFromFetch.subscriptions
        // Only missing values are replaced, and an existing password, subscriptions or creation
        // date passes through unchanged.
        val accountFetchCreationDate = if (detailsFromFetch.accountCreationDate == "null") currentDate() else detailsFromFetch.accountCreationDate

        val map = coroutines.UserDocument.buildFields(detailsFromFetch, null, null, null, accountFetchTypes, accountFetchCreationDate, null, null, accountFetchedUID.element, null, null, null, 16078)
        try {
            // The save is launched and not awaited, so the code below carries on at once.
            CoroutineScope(Dispatchers.IO).launch(
                block = LaunchSaveUserData(viewModel, detailsFromFetch, map, accountFetchedUID, accountFetchCreationDate, accountFetchTypes)
            )
        } catch (e: Exception) {
            // If the launch itself throws, ModifyUserFailureTask runs on the main dispatcher with
            // the view model.
            CoroutineScope(Dispatchers.Main).launch(block = ModifyUserFailureTask(viewModel, null) as suspend CoroutineScope.() -> Unit)
            e.printStackTrace()
        }
    }

    //Gets the user's IP address
    if (!skipIpCheck) {
        val onIpResult = t.a0_2(task, viewModel, id, rememberMe)
        val requestBuilder = a0_2()
        requestBuilder.f(server.ApiHosts.url("https://api.ipify.org?format=json"))
        requestBuilder.a("Content-Type", "application/json")
        requestBuilder.e("GET", null)
        val request = requestBuilder.b()
        val clientBuilder = x_2()
        val unit = TimeUnit.SECONDS
        clientBuilder.a(unit)
        clientBuilder.b(unit)
        clientBuilder.c(unit)
        try {
            // Both jobs are launched side by side on IO and neither is awaited.
            CoroutineScope(Dispatchers.IO).launch(block = FetchIp(clientBuilder, request, onIpResult))
            // The same address's time zone also gives the weekday, which sets the day's free features.
            CoroutineScope(Dispatchers.IO).launch(block = app.generation.HistorySyncJob(ApiClient(), l.TaskScope(request), app.generation.WeekdayFeatures, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            // Only a failure to launch is logged here, under an empty tag.
            Log.d("", "GetIP: failed " + e.message)
        }
    }

    a0.o0_2.r(1, viewModel.signInState)

    // onComplete receives the details built above whether or not the first-login save or the IP
    // jobs have finished.
    onComplete(databaseDetails)
}
