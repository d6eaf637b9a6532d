/*
 * Starts an image report through the view model. It calls fetchData with the title, two true flags
 * and the label "report image", passing a UiCallback built from the view model, description, file
 * name, onDone and 5. When onDone runs and what follows the fetch are decided by fetchData and
 * that UiCallback.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.elraria.UiCallback;

public final class ReportImageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel $viewModel;
    public final String $title;
    public final String $description;
    public final String $fileName;
    /**
     * Not invoked here; it travels into the UiCallback.
     */
    public final Function0 $onDone;

    public ReportImageTask(AccountViewModel accountViewModel, String title, String description, String fileName, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = accountViewModel;
        this.$title = title;
        this.$description = description;
        this.$fileName = fileName;
        this.$onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReportImageTask(this.$viewModel, this.$title, this.$description, this.$fileName, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ReportImageTask task = (ReportImageTask) create(value, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        AccountViewModel accountViewModel = this.$viewModel;
        // The two booleans, the label and the integer 5 are passed as given.
        accountViewModel.fetchData(this.$title, true, true, "report image", new UiCallback(accountViewModel, this.$description, this.$fileName, this.$onDone, 5));
        return Unit.INSTANCE;
    }
}
