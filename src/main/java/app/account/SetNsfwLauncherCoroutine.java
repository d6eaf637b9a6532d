/*
 * Carries the same three strings as SetNsfwCoroutine. When run, it builds that coroutine with a
 * null continuation and passes it to z1.y0_2.m0, together with a scope made from xc.s_2.a and the
 * arguments null, 0 and 3. The counter check and the fetch therefore live in SetNsfwCoroutine, not
 * here.
 */
package app.account;

// What it does: Launches SetNsfwCoroutine in a new coroutine scope.
public final class SetNsfwLauncherCoroutine extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AccountViewModel model;
    public final String label;
    public final String value;
    public final String extra;

    public SetNsfwLauncherCoroutine(AccountViewModel vm, String label, String value, String extra, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.model = vm;
        this.label = label;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation c) {
        // create copies the model and all three strings into the new instance and ignores the
        // scope argument.
        return new SetNsfwLauncherCoroutine(model, this.label, this.value, this.extra, c);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SetNsfwLauncherCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(wb.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspendMarker = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        kotlinx.coroutines.CoroutineDispatcher ioContext = sc.k0.a;
        kotlinx.coroutines.CoroutineScope scope = z1.y0_2.b(xc.s_2.a);
        // Forwards label, value and extra unchanged; no field is read or altered here first.
        z1.y0_2.m0(scope, null, 0, new SetNsfwCoroutine(model, this.label, this.value, this.extra, null), 3);
        return wb.x_2.a;
    }
}
