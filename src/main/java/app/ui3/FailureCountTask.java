/*
 * Coroutine body that scans the per-entry consecutive failure counts reached through failuresState
 * and, for each entry whose count is 3 or more, calls updateImages on the account view model for
 * the current account id, handing the entry and the state on to a t.y0_2 object. The body runs to
 * completion inside invoke.
 */
package app.ui3;

import android.util.Log;

import app.account.AccountViewModel;
import app.account.DatabaseDetails;
import java.util.Map;
import java.util.Set;

/**
 * For every entry with at least three consecutive failed generations, asks the account view model
 * to update the account's images.
 */
public final class FailureCountTask extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AccountViewModel failureTracker;
    public final androidx.compose.runtime.MutableState failuresState;

    public FailureCountTask(AccountViewModel accountViewModel, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.failureTracker = accountViewModel;
        this.failuresState = mutableState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        FailureCountTask failureCountTask = (FailureCountTask) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        failureCountTask.invokeSuspend(wb.x_2.a);
        return wb.x_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FailureCountTask(this.failureTracker, this.failuresState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_SUSPENDED = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2($result);
        androidx.compose.runtime.MutableState consecutiveFailGen = this.failuresState;
        Object failCounts = ImageTracker.generationStats(consecutiveFailGen).consecutiveFailGen.d();
        ob.x_2.V(failCounts);
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) failCounts).entrySet()) {
            // Threshold check: a count of 2 is skipped, while 3 or 7 each trigger their own
            // updateImages call.
            if (((Number) entry.getValue()).intValue() >= 3) {
                AccountViewModel accountViewModel = this.failureTracker;
                // The account details are fetched again for each qualifying entry, so several
                // qualifying entries give several calls with the same account id.
                Object databaseDetails = accountViewModel.accountState.d();
                ob.x_2.V(databaseDetails);
                accountViewModel.updateImages(((DatabaseDetails) databaseDetails).accountId, 1, 2, 2, new t.y0_2(26, entry, consecutiveFailGen));
            }
            // Logged once per entry, whatever its count.
            Log.d("", "SignInProcess: consecutiveFailGen updated stuff");
        }
        return wb.x_2.a;
    }
}
