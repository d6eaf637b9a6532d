/*
 * Compares the account's nsfwTriggerCounter with the value held by retryCount, and only if the
 * counter does not exceed it, calls fetchData. That call gets the label, two true flags, the
 * "setNsfw" tag and a DetailsUpdateHandler carrying value and extra. SetNsfwLauncherCoroutine
 * creates this job and hands it on.
 */
package app.account;

// What it does: Starts the "setNsfw" data fetch while the NSFW trigger counter has not passed the retry limit.
public final class SetNsfwCoroutine extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AccountViewModel model;
    public final String label;
    public final String value;
    public final String extra;

    public SetNsfwCoroutine(AccountViewModel vm, String label, String value, String extra, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.model = vm;
        this.label = label;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation c) {
        return new SetNsfwCoroutine(model, this.label, this.value, this.extra, c);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SetNsfwCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(wb.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspendMarker = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        AccountViewModel vm = model;
        Object value = vm.accountState.d();
        ob.x_2.V(value);
        // Read from the object returned by accountState.d() when the job runs, so it reflects any
        // increments already published.
        int retryCounter = ((DatabaseDetails) value).nsfwTriggerCounter;
        Object value2 = vm.retryCount.d();
        ob.x_2.V(value2);
        // The bound is inclusive: counter 3 with limit 3 still fetches, but counter 4 does not.
        // When the fetch is skipped, nothing is logged or published.
        if (retryCounter <= ((Number) value2).intValue()) {
            // The handler receives the view model, value, extra and the constant 0.
            vm.fetchData(this.label, true, true, "setNsfw", new DetailsUpdateHandler(vm, this.value, this.extra, 0));
        }
        return wb.x_2.a;
    }
}
