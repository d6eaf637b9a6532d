/*
 * Runs as a coroutine body once a fetch task has finished: it reads three image counters from the
 * task result and syncs them into the stored account document. The counters are parsed from the
 * result and compared with the current accountState snapshot, and when they match nothing is
 * written. Otherwise the store entry for the account's file-safe id is overwritten with fields
 * built from the snapshot plus the fetched counters. A TaskCompleteListener then carries the
 * counts, password and lastAccount on to the next step once that write completes.
 */
package app.account;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.Map;

import app.generation.AppStorage;

public final class CheckImageCounts extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Must already be complete when invokeSuspend runs, because getResult is called on it directly
     * three times without waiting.
     */
    public final Task task;
    public final AccountViewModel viewModel;
    public final String accountId;
    public final String password;
    public final String lastAccount;

    public CheckImageCounts(Task task, AccountViewModel appViewModel, String accountId, String password, String lastAccount, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.task = task;
        this.viewModel = appViewModel;
        this.accountId = accountId;
        this.password = password;
        this.lastAccount = lastAccount;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance that carries the same captured values but is bound to the new
        // continuation; invoke then runs that copy's invokeSuspend.
        return new CheckImageCounts(this.task, this.viewModel, this.accountId, this.password, this.lastAccount, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CheckImageCounts) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(wb.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        m9.b_2.z2(obj);
        String imagesGeneratedValue = String.valueOf(((ca.a_2) this.task.getResult()).a("imagesGenerated").b());
        String fluxImagesGeneratedValue = String.valueOf(((ca.a_2) this.task.getResult()).a("fluxImagesGenerated").b());
        String freeImagesGeneratedValue = String.valueOf(((ca.a_2) this.task.getResult()).a("freeImagesGenerated").b());
        // Each value is turned into text and parsed back. Text that is not a whole number throws
        // NumberFormatException, which stops the sync before anything is written.
        int imagesGenerated = Integer.parseInt(imagesGeneratedValue);
        int fluxImagesGenerated = Integer.parseInt(fluxImagesGeneratedValue);
        int freeImagesGenerated = Integer.parseInt(freeImagesGeneratedValue);
        // The image count is only compared when the fetched counts are not all zero
        if ((imagesGenerated == 0 && fluxImagesGenerated == 0 && freeImagesGenerated == 0)
                || ((DatabaseDetails) this.viewModel.accountState.d()).imagesGenerated == imagesGenerated) {
            // The early return also needs the flux and free counts to equal the stored ones. For
            // example, fetched 0,0,0 against stored images 5, flux 0 and free 0 skips the write,
            // but a stored flux of 3 forces it.
            if (((DatabaseDetails) this.viewModel.accountState.d()).fluxImagesGenerated == fluxImagesGenerated) {
                if (((DatabaseDetails) this.viewModel.accountState.d()).freeImagesGenerated == freeImagesGenerated) {
                    Log.d("ContentValues", "SignInProcess: images generated and flux images generated are both 0 in the new account, no changes made");
                    return wb.x_2.a;
                }
            }
        }
        ca.e_2 reference = this.viewModel.store.a(AppStorage.toFileSafeId(this.accountId).id);
        // The 7164 and the null arguments go to buildFields exactly as given. The listener gets
        // the freshly parsed counts, not the snapshot's, so later steps see the fetched values.
        reference.e((Map) coroutines.UserDocument.buildFields((DatabaseDetails) this.viewModel.accountState.d(), new Integer(imagesGenerated), null, null, null, null, null, null, null, null, new Integer(fluxImagesGenerated), new Integer(freeImagesGenerated), 7164)).addOnCompleteListener(new TaskCompleteListener(this.task, this.viewModel, this.password, imagesGenerated, fluxImagesGenerated, freeImagesGenerated, this.lastAccount));
        return wb.x_2.a;
    }
}
