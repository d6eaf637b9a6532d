/*
 * Coroutine body that updateImages hands to z1.y0_2.m0 with z1.y0_2.b of sc.k0.b. Its only step
 * hands ManageImagesJob to z1.y0_2.m0 with z1.y0_2.b of xc.s_2.a, passing on every field and a
 * null completion. No value changes along the way; the step only moves the work from one source to
 * the other.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImagesLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public final String id;

    public final String trimmedId;

    public final int mode;

    public final int fluxMode;

    public final int imageMode;

    public final Function0 onDone;

    /**
     * id and trimmedId are both kept because ManageImagesJob needs the raw id for fetchData and
     * the converted one for CounterUpdateHandler.
     */
    public ImagesLauncher(AccountViewModel viewModel, String id, String trimmedId, int mode, int fluxMode, int imageMode, Function0 onDone, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.id = id;
        this.trimmedId = trimmedId;
        this.mode = mode;
        this.fluxMode = fluxMode;
        this.imageMode = imageMode;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // create rebuilds with all six values, so the copy that runs carries exactly what
        // updateImages was given.
        return new ImagesLauncher(this.viewModel, this.id, this.trimmedId, this.mode, this.fluxMode, this.imageMode, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImagesLauncher) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = sc.k0.a;
        z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, new ManageImagesJob(this.viewModel, this.id, this.trimmedId, this.mode, this.fluxMode, this.imageMode, this.onDone, null), 3);
        return Unit.INSTANCE;
    }
}
