/*
 * Moves the image-report step onto the main dispatcher. invokeSuspend launches a ReportImageTask
 * in a scope on MainDispatchers.main with the same view model, title, description, file name and
 * onDone, and returns without waiting for it. The new task is built with a null continuation,
 * which is replaced when the launched coroutine calls create.
 */
package app.account;

import kotlin.Unit;
import builders.CoroutineBuilders;
import kotlin.coroutines.Continuation;
import dispatch.MainDispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ReportImageLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel $viewModel;
    public final String $title;
    public final String $description;
    public final String $fileName;
    public final Function0 $onDone;

    public ReportImageLauncher(AccountViewModel accountViewModel, String title, String description, String fileName, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = accountViewModel;
        this.$title = title;
        this.$description = description;
        this.$fileName = fileName;
        this.$onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReportImageLauncher(this.$viewModel, this.$title, this.$description, this.$fileName, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ReportImageLauncher task = (ReportImageLauncher) create(value, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Launching here instead of calling directly means ReportImageTask, and the view-model
        // work it starts, runs on the main dispatcher whatever thread ran this body.
        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(MainDispatchers.main), null, 0, new ReportImageTask(this.$viewModel, this.$title, this.$description, this.$fileName, this.$onDone, null), 3);
        return Unit.INSTANCE;
    }
}
