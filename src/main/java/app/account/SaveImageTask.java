/*
 * Persists the user's image string and name, then signals sign-in progress. The two strings are
 * wrapped in a UserDetails and saved through AppStorage.saveUserDetails with the context. Only
 * after that call returns are 1 and signInState handed to HashUtils.postState.
 */
package app.account;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.generation.AppStorage;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.thumbnail.HashUtils;

/**
 * Saves the captured image and name as UserDetails, then posts 1 to signInState.
 */
public final class SaveImageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $image;
    public final String $name;
    public final AccountViewModel $viewModel;

    /**
     * The context comes before the view model in this constructor, and create passes them in the
     * same order.
     */
    public SaveImageTask(Context context, AccountViewModel accountViewModel, String image, String name, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$image = image;
        this.$name = name;
        this.$viewModel = accountViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveImageTask(this.$context, this.$viewModel, this.$image, this.$name, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SaveImageTask task = (SaveImageTask) create(value, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        UserDetails userDetails = new UserDetails(this.$image, this.$name);
        // If saving throws, the signal below is skipped and the exception leaves invokeSuspend.
        AppStorage.saveUserDetails(this.$context, userDetails);
        HashUtils.postState(1, this.$viewModel.signInState);
        return Unit.INSTANCE;
    }
}
