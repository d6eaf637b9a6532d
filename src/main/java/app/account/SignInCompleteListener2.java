/*
 * Task completion listener that picks its follow-up job by kind. Kind 0 starts
 * NsfwCounterIncrementCoroutine with the details and prompt. Any other value starts
 * SubscriptionUpdateJob with the same details and string. Both branches hand the job to z1.y0_2.m0
 * on a scope built from xc.s_2.a, and for an unsuccessful task they only log its exception under
 * the SignInProcess prefix.
 */
package app.account;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// What it does: On task success launches the NSFW counter update (kind 0) or the subscription update job; otherwise logs the error.
public final class SignInCompleteListener2 implements OnCompleteListener {

    /**
     * Selects the branch in onComplete. Only 0 is special, so 1, 2 or -1 all take the default
     * branch.
     */
    public final int kind;
    public final AccountViewModel model;
    public final DatabaseDetails details;
    /**
     * The string passed to whichever job kind selects. For non-zero kinds it is checked under the
     * name $subscriptions.
     */
    public final String prompt;

    public SignInCompleteListener2(AccountViewModel vm, DatabaseDetails details, String prompt, int kind) {
        this.kind = kind;
        this.model = vm;
        this.details = details;
        this.prompt = prompt;
    }

    @Override
    public final void onComplete(Task task) {
        int kind = this.kind;
        String prompt = this.prompt;
        DatabaseDetails details = this.details;
        AccountViewModel vm = this.model;
        switch (kind) {
            case 0:
                ob.x_2.Y(vm, "this$0");
                ob.x_2.Y(details, "$detailsFromFetch");
                ob.x_2.Y(prompt, "$prompt");
                ob.x_2.Y(task, "task");
                // On failure nothing is launched, so accountState keeps whatever it held before.
                if (task.isSuccessful()) {
                    kotlinx.coroutines.CoroutineDispatcher ioContext = sc.k0.a;
                    kotlinx.coroutines.CoroutineScope scope = z1.y0_2.b(xc.s_2.a);
                    z1.y0_2.m0(scope, null, 0, new NsfwCounterIncrementCoroutine(vm, details, prompt, null), 3);
                } else {
                    Log.d("ContentValues", "SignInProcess: " + task.getException());
                }
                break;
            default:
                ob.x_2.Y(vm, "this$0");
                ob.x_2.Y(details, "$detailsFromFetch");
                ob.x_2.Y(prompt, "$subscriptions");
                ob.x_2.Y(task, "task");
                // Success starts SubscriptionUpdateJob instead; a failed task is logged the same
                // way as for kind 0.
                if (task.isSuccessful()) {
                    kotlinx.coroutines.CoroutineDispatcher ioContext2 = sc.k0.a;
                    kotlinx.coroutines.CoroutineScope scope2 = z1.y0_2.b(xc.s_2.a);
                    z1.y0_2.m0(scope2, null, 0, new SubscriptionUpdateJob(vm, details, prompt, null), 3);
                } else {
                    Log.d("ContentValues", "SignInProcess: " + task.getException());
                }
                break;
        }
    }
}
