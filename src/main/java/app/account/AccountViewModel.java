/*
 * Holds account and sign-in status in g0_2 holders and hands coroutine bodies that do the account
 * work to z1.y0_2.m0. The static holders are shared by every instance. The constructor fills the
 * per-instance holders and takes three ca.e_2 handles from the given ca.g_2 by fixed names. Most
 * action methods follow one shape: inside a try they hand a task to z1.y0_2.m0 along with
 * z1.y0_2.b of sc.k0.b or xc.s_2.a. If that throws, they hand over the matching failure task with
 * z1.y0_2.b of xc.s_2.a instead and print the stack trace. Image and subscription updates can lead
 * back into fetchData before account details are rebuilt.
 */
package app.account;

import android.content.Context;
import android.util.Log;

import app.generation.AppStorage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class AccountViewModel {

    /**
     * Static, so every AccountViewModel reads the same holder; it starts at -1 and, unlike most
     * static holders here, the field is not final.
     */
    public static androidx.lifecycle.g0_2 modeState = new androidx.lifecycle.g0_2(Integer.valueOf(-1));

    public static final androidx.lifecycle.g0_2 loadingState = new androidx.lifecycle.g0_2(Boolean.FALSE);

    /**
     * errorState through messageState get no starting value, while loadingState and busyState
     * start at FALSE.
     */
    public static final androidx.lifecycle.g0_2 errorState = new androidx.lifecycle.g0_2();

    public static final androidx.lifecycle.g0_2 successState = new androidx.lifecycle.g0_2();

    public static final androidx.lifecycle.g0_2 signedInState = new androidx.lifecycle.g0_2();

    public static final androidx.lifecycle.g0_2 messageState = new androidx.lifecycle.g0_2();

    public static final androidx.lifecycle.g0_2 busyState = new androidx.lifecycle.g0_2(Boolean.FALSE);

    public static androidx.lifecycle.g0_2 retryState = new androidx.lifecycle.g0_2(Boolean.FALSE);

    /**
     * Starts at 5. ModeImagesJob assigns a fresh holder to this field with the recomputed
     * free-images count rather than giving the count to the existing holder, so a reference taken
     * earlier still points at the earlier holder.
     */
    public static androidx.lifecycle.g0_2 historicFluxCount = new androidx.lifecycle.g0_2(Integer.valueOf(5));

    /** Names of the models the config lists as new ("new_models"). */
    public static final androidx.lifecycle.g0_2<List<String>> cancelState = new androidx.lifecycle.g0_2(new ArrayList());

    /** Whether the config enables perks ("perksEnabled"). */
    public static final androidx.lifecycle.g0_2<Boolean> signedIn = new androidx.lifecycle.g0_2(Boolean.FALSE);

    public static final androidx.lifecycle.g0_2 promptState = new androidx.lifecycle.g0_2();

    public final Context context;

    public final androidx.lifecycle.g0_2 generatingState;

    public final androidx.lifecycle.g0_2 registrationState;

    public final androidx.lifecycle.g0_2 imagesState;

    public final androidx.lifecycle.g0_2 isLoading;

    public final androidx.lifecycle.g0_2 updateState;

    /**
     * Not final. ModeImagesJob, SubscriptionUpdateJob and UpdateSubscriptionJob read the current
     * DatabaseDetails from it, and the first two give a rebuilt DatabaseDetails to its k method.
     */
    public androidx.lifecycle.g0_2<DatabaseDetails> accountState;

    public final androidx.lifecycle.g0_2 dataMap;

    public final androidx.lifecycle.g0_2 isRefreshing;

    public final androidx.lifecycle.g0_2<Set<String>> tokenState;

    public final androidx.lifecycle.g0_2<Set<String>> scopeState;

    /**
     * Starts at -1 and is the limit UpdateSubscriptionJob compares nsfwTriggerCounter against;
     * while it holds -1, any counter of 0 or more skips the fetch.
     */
    public final androidx.lifecycle.g0_2<Integer> retryCount;

    /** Whether the user record exists in the database; set by the existence check. */
    public final androidx.lifecycle.g0_2<Boolean> flagState = new androidx.lifecycle.g0_2();

    /** Data fetch status: 1 fetched, -1 failed, 0 cleared. */
    public final androidx.lifecycle.g0_2<Integer> modeLive = new androidx.lifecycle.g0_2();

    /** 1 once the signed-in account's data is on the device. */
    public final androidx.lifecycle.g0_2<Integer> signInState = new androidx.lifecycle.g0_2(Integer.valueOf(0));

    /** -1 when updating a stored counter fails. */
    public final androidx.lifecycle.g0_2<Integer> countLive = new androidx.lifecycle.g0_2(Integer.valueOf(0));

    public final androidx.lifecycle.g0_2<Boolean> userDataFetched = new androidx.lifecycle.g0_2(Boolean.FALSE);

    public final ca.g_2 database;

    /**
     * store, cache and secureStore are taken in the constructor, so they belong to the ca.g_2
     * passed in, not to any shared instance.
     */
    public final ca.e_2 store;

    public final ca.e_2 cache;

    public final ca.e_2 secureStore;

    public List pending;

    /**
     * Fills each per-instance holder that has no initializer at its field: counters start at 0,
     * flags at FALSE, tokenState and scopeState both at Kotlin's EmptySet, and retryCount at -1.
     */
    public AccountViewModel(ca.g_2 database, Context context) {
        ob.x_2.Y(context, "context");
        this.context = context;
        this.database = database;
        Integer zero = Integer.valueOf(0);
        this.generatingState = new androidx.lifecycle.g0_2(zero);
        this.registrationState = new androidx.lifecycle.g0_2(zero);
        this.imagesState = new androidx.lifecycle.g0_2(zero);
        Boolean no = Boolean.FALSE;
        this.isLoading = new androidx.lifecycle.g0_2(no);
        this.updateState = new androidx.lifecycle.g0_2(zero);
        this.accountState = new androidx.lifecycle.g0_2();
        this.dataMap = new androidx.lifecycle.g0_2(new LinkedHashMap());
        this.isRefreshing = new androidx.lifecycle.g0_2(no);
        kotlin.collections.EmptySet empty = kotlin.collections.EmptySet.INSTANCE;
        this.tokenState = new androidx.lifecycle.g0_2(empty);
        this.scopeState = new androidx.lifecycle.g0_2(empty);
        this.retryCount = new androidx.lifecycle.g0_2(Integer.valueOf(-1));
        // The names are fixed, so every instance asks its own ca.g_2 for the same three handles.
        this.store = database.a("sresu");
        this.cache = database.a("atad_tnetsisrep_tpgtra");
        this.secureStore = database.a("drowssap_tseug");
        this.pending = new ArrayList<>();
    }

    /**
     * ClearDataTask and FetchUserTask are given scopes built from different sources (xc.s_2.a and
     * sc.k0.b). Nothing here makes the check wait for the clear.
     */
    public static void checkUserExists(AccountViewModel viewModel, String id) {
        // The same option goes to FetchUserTask on the normal path and to UserExistenceFailureTask
        // on the failure path.
        k4.i0_2 option = k4.i0_2.f;
        ob.x_2.Y(id, "id");
        try {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = sc.k0.a;
            z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, new ClearDataTask(viewModel, null), 3);
            Log.d("ContentValues", "SignInProcess: checking to see if user exists");
            z1.y0_2.m0(z1.y0_2.b(sc.k0.b), null, 0, new FetchUserTask(viewModel, id, option, null), 3);
        } catch (Exception e) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = sc.k0.a;
            z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, new UserExistenceFailureTask(viewModel, option, null), 3);
            e.printStackTrace();
        }
    }

    /**
     * signIn receives the raw id and trimmedId, refresh, notifyChanges, callback and
     * reason. reason is also written to the log line below.
     */
    public final void fetchData(String id, boolean refresh, boolean notifyChanges, String reason, kotlin.jvm.functions.Function1 callback) {
        ob.x_2.Y(id, "id");
        String trimmedId = qc.j_2.V3(id).toString();
        try {
            Log.d("ContentValues", "SignInProcess: getting data: ".concat(reason));
            kotlinx.coroutines.CoroutineDispatcher dispatcher = sc.k0.a;
            // ResetUserTask goes with z1.y0_2.b of xc.s_2.a and the signIn body with z1.y0_2.b of
            // sc.k0.b, the same split checkUserExists uses for ClearDataTask and FetchUserTask.
            z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, new ResetUserTask(this, null), 3);
            z1.y0_2.m0(z1.y0_2.b(sc.k0.b), null, 0, (kotlin.jvm.functions.Function2) (scope, continuation) -> SignInCoroutineKt.signIn(this, trimmedId, reason, id, refresh, notifyChanges, callback, (kotlin.coroutines.Continuation) continuation), 3);
        } catch (Exception e) {
            // callback is not called on this path, so a caller waiting on it gets no call when the
            // hand-over throws.
            kotlinx.coroutines.CoroutineDispatcher dispatcher = sc.k0.a;
            z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, new UserDataFetchFailureCoroutine(this, null), 3);
            e.printStackTrace();
        }
    }

    public final void registerAccount(Context context, String id, String displayName) {
        ob.x_2.Y(id, "id");
        ob.x_2.Y(context, "context");
        ob.x_2.Y(displayName, "displayName");
        try {
            // an id failing the "@" check ends up in the catch below
            if (!qc.i_2.l3(id, "@")) {
                throw new ArithmeticException("/ by zero");
            }
            // GenerateSessionTask gets the context passed to this method, not the view model's own
            // context field.
            z1.y0_2.m0(z1.y0_2.b(sc.k0.b), null, 0, new GenerateSessionTask(context, this, id, displayName, null), 3);
        } catch (Exception e) {
            // Both an id without "@" and a throwing hand-over end here with -1 given to
            // registrationState.k; no failure task is handed over, unlike the other action
            // methods.
            this.registrationState.k(-1);
            e.printStackTrace();
        }
    }

    public final void showPrompt(String id, String prompt) {
        ob.x_2.Y(id, "id");
        ob.x_2.Y(prompt, "prompt");
        String trimmedId = qc.j_2.V3(id).toString();
        try {
            // The prompt travels with both the raw and the converted id;
            // NsfwUpdateFailureCoroutine on the failure path gets only the view model.
            z1.y0_2.m0(z1.y0_2.b(sc.k0.b), null, 0, new SetNsfwLauncherCoroutine(this, id, trimmedId, prompt, null), 3);
        } catch (Exception e) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = sc.k0.a;
            z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, new NsfwUpdateFailureCoroutine(this, null), 3);
            e.printStackTrace();
        }
    }

    /**
     * mode, fluxMode and imageMode pass unchanged through ImagesLauncher and ManageImagesJob. In
     * ModeImagesJob, -1 resets a count to 0, 2 keeps fluxImagesGenerated and freeImagesGenerated,
     * and other values add one. onDone is never called from this method's catch.
     */
    public final void updateImages(String id, int mode, int fluxMode, int imageMode, kotlin.jvm.functions.Function0 onDone) {
        ob.x_2.Y(id, "id");
        String trimmedId = qc.j_2.V3(id).toString();
        try {
            z1.y0_2.m0(z1.y0_2.b(sc.k0.b), null, 0, new ImagesLauncher(this, id, trimmedId, mode, fluxMode, imageMode, onDone, null), 3);
        } catch (Exception e) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = sc.k0.a;
            z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, new ImagesFailureJob(this, null), 3);
            e.printStackTrace();
        }
    }

    public final void updateSubscriptions(String id, String subscriptions) {
        ob.x_2.Y(id, "id");
        ob.x_2.Y(subscriptions, "subscriptions");
        String trimmedId = qc.j_2.V3(id).toString();
        try {
            // Leads through SubscriptionLauncher to UpdateSubscriptionJob, which calls fetchData
            // again only while nsfwTriggerCounter is at most retryCount.
            z1.y0_2.m0(z1.y0_2.b(sc.k0.b), null, 0, new SubscriptionLauncher(this, id, trimmedId, subscriptions, null), 3);
        } catch (Exception e) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = sc.k0.a;
            z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, new SubscriptionFailureJob(this, null), 3);
            e.printStackTrace();
        }
    }

    public static final void switchAccount(AccountViewModel viewModel, String currentId, String newId) {
        String trimmedCurrent = qc.j_2.V3(currentId).toString();
        String trimmedNew = qc.j_2.V3(newId).toString();
        // The check takes the raw currentId and newId; the converted forms go only to
        // LoadAccountDetails.
        if (ob.x_2.P(currentId, newId)) {
            Log.d("ContentValues", "SignInProcess: last signed in account same as new one, no changes made");
            return;
        }
        try {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = sc.k0.a;
            z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, new LoadAccountDetails(viewModel, trimmedCurrent, trimmedNew, newId, currentId, null), 3);
        } catch (Exception e) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = sc.k0.a;
            z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, new MigrateDataFailureTask(viewModel, null), 3);
            e.printStackTrace();
        }
        // Runs after the try/catch, so the raw newId, not the converted one, is written whether
        // LoadAccountDetails or MigrateDataFailureTask was handed over; only the early return
        // above skips it.
        AppStorage.writeLastAccount(viewModel.context, newId);
    }

    /**
     * The loading screen's sign-in: with login details on the device, SplashCoroutine fetches the
     * account data and checks the user record, each unless already done. It runs on the main
     * thread, where the mode it seeds is there at once.
     */
    public final void signIn(Context context, account.AccountViewModel signInClient) {
        // signInClient is account.AccountViewModel, a separate type from this app.account class
        // despite the shared simple name.
        z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, new app.ui3.SplashCoroutine(context, this, signInClient, null), 3);
    }

    public final androidx.lifecycle.g0_2 getAccountState() {
        // Returns whichever holder the non-final accountState field refers to at the moment of the
        // call.
        return this.accountState;
    }

    public final androidx.lifecycle.g0_2 getImagesState() {
        return this.imagesState;
    }

    public final androidx.lifecycle.g0_2 getDataMap() {
        return this.dataMap;
    }
}
