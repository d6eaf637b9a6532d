/*
 * Runs the splash-time account work once saved login details exist in AppStorage. It uses two
 * different view models. The app.account one supplies modeLive and imagesState, which decide what
 * to start. The account one supplies resetFlag, which shapes the fetch. Both the fetch and the
 * user check use the login email read from storage.
 */
package app.ui3;

import android.content.Context;

import account.AccountViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.core.Coroutines;
import kotlin.jvm.functions.Function2;
import app.generation.AppStorage;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.lifecycle.LiveDataDefaults;
import kotlin.Unit;
import app.settings.Checks;

/**
 * On splash with saved login details, starts the first database fetch and the user check unless
 * each is already done.
 */
public final class SplashCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final app.account.AccountViewModel database;
    public final AccountViewModel viewModel;

    public SplashCoroutine(Context appContext, app.account.AccountViewModel databaseViewModel, AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.context = appContext;
        this.database = databaseViewModel;
        this.viewModel = accountViewModel;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new SplashCoroutine(this.context, this.database, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        SplashCoroutine coroutine = (SplashCoroutine) create((CoroutineScope) receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Coroutines.rethrowFailure(result);
        Context appContext = this.context;
        // Without saved login details nothing runs, and the coroutine just returns Unit.
        if (AppStorage.hasLogInDetails(appContext)) {
            app.account.AccountViewModel databaseViewModel = this.database;
            LiveDataDefaults.initIfEmpty(0, databaseViewModel.modeLive);
            Object localData = databaseViewModel.modeLive.d();
            Checks.requireNonNull(localData);
            // A mode of 1 skips the fetch; any other value, such as 0, starts it.
            if (((Number) localData).intValue() != 1) {
                app.account.AccountViewModel currentDatabase = this.database;
                String readLoginEmail = AppStorage.readLoginEmail(appContext);
                AccountViewModel accountViewModel = this.viewModel;
                Object localData2 = accountViewModel.resetFlag.d();
                Checks.requireNonNull(localData2);
                // The third argument is the negation of resetFlag, so a flag of true passes false;
                // ResetFlagCoroutine is what clears the flag. The text argument labels this call.
                currentDatabase.fetchData(readLoginEmail, false, !((Boolean) localData2).booleanValue(), "load splash on first database call", new SplashCallback(accountViewModel, 0));
            }
            Integer imageStateValue = (Integer) databaseViewModel.imagesState.d();
            // The user check runs unless its state is exactly 1; a null state also triggers it.
            if (imageStateValue == null || imageStateValue.intValue() != 1) {
                // The check is a static call on app.account.AccountViewModel that takes the view
                // model and a fresh read of the stored email.
                app.account.AccountViewModel.checkUserExists(databaseViewModel, AppStorage.readLoginEmail(appContext));
            }
        }
        return Unit.INSTANCE;
    }
}
