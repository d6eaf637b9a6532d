/*
 * Runs with the xc.s_2.a source ImagesLauncher gives it and calls fetchData with refresh and
 * notifyChanges both true. The reason "manage images generated" also becomes part of fetchData's
 * log line. The counter work happens later, in the CounterUpdateHandler passed as callback, which
 * also carries onDone.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that refreshes account data and passes the three counter modes and onDone on to
 * CounterUpdateHandler.
 */
public final class ManageImagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public final String id;

    public final String trimmedId;

    public final int mode;

    public final int fluxMode;

    public final int imageMode;

    public final Function0 onDone;

    public ManageImagesJob(AccountViewModel viewModel, String id, String trimmedId, int mode, int fluxMode, int imageMode, Function0 onDone, Continuation completion) {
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
        return new ManageImagesJob(this.viewModel, this.id, this.trimmedId, this.mode, this.fluxMode, this.imageMode, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ManageImagesJob) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        // The raw id goes to fetchData, which converts it again itself; the already converted
        // trimmedId goes only to CounterUpdateHandler.
        this.viewModel.fetchData(this.id, true, true, "manage images generated", new CounterUpdateHandler(this.viewModel, this.trimmedId, this.mode, this.fluxMode, this.imageMode, this.onDone));
        return Unit.INSTANCE;
    }
}
