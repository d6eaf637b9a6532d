/*
 * Loads the saved profile picture into bitmapState when login details exist. It then calls
 * HashUtils.markChanged with 0 and the profile view model's accountState, and launches
 * ResetFlagJob with both view models on a scope made from xc.s_2.a. These steps run in that order
 * in one invokeSuspend call, which never suspends.
 */
package app.ui3;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.compose.runtime.MutableState;

import app.account.AccountViewModel;
import app.compose.local.Builders;
import app.generation.AppStorage;
import app.profile.ProfileViewModel;
import app.thumbnail.HashUtils;
import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final  class LoadPreviewTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AccountViewModel viewModel;
    public final MutableState bitmapState;
    public final ProfileViewModel accountModel;

    public LoadPreviewTask(Context context, ProfileViewModel accountModel, MutableState bitmapState, AccountViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.accountModel = accountModel;
        this.bitmapState = bitmapState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPreviewTask(context, accountModel, bitmapState, viewModel, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((LoadPreviewTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        Context context2 = context;
        // The && stops at the first false check, so the picture file is not looked at without
        // login details. When either check fails, bitmapState keeps its current value.
        if (AppStorage.hasLogInDetails(context2) && AppStorage.getProfilePictureFile(context2).exists()) {
            // BitmapFactory.decodeFile returns null for a file it cannot decode, and that null
            // then replaces the bitmap in bitmapState.
            bitmapState.setValue(BitmapFactory.decodeFile(AppStorage.getProfilePictureFile(context2).toString()));
        }
        // Runs whether or not a picture was loaded.
        HashUtils.markChanged(0, accountModel.accountState);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = sc.k0.a;
        Builders.launch(Builders.scopeFor(xc.s_2.a), null, 0, new ResetFlagJob(viewModel, accountModel, null), 3);
        return Unit.INSTANCE;
    }
}
