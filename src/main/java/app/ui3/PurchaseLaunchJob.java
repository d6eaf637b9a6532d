/*
 * Forwards a purchase flow to a background task. invokeSuspend launches an ImageDownloadTask on
 * DispatcherHolder's dispatcher with all sixteen captured values, passes null as its continuation
 * and returns Unit at once. The activity, billing cache, view model, scope, two booleans, a
 * PermissionState and eleven MutableState holders only pass through this class; none of them is
 * read here. The same argument order is used by the constructor, create and the task launch.
 */
package app.ui3;

import android.app.Activity;
import com.google.accompanist.permissions.PermissionState;
import app.account.AccountViewModel;
import app.account.ImageCache;
import kotlin.Unit;
import app.compose.local.Builders;
import common.Coroutines;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import scopes.DispatcherHolder;

public final class PurchaseLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final ImageCache billing;
    public final boolean isLifetime;
    public final boolean isSubscription;
    public final PermissionState analytics;
    public final MutableState dismissState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState priceState;
    public final MutableState productIdState;
    public final MutableState resultState;
    public final AccountViewModel repository;
    public final MutableState retryState;
    public final MutableState selectedProduct;
    public final MutableState statusState;

    /**
     * The constructor's parameter order differs from the field declaration order. The fifth
     * argument is isSubscription and the eighth is isLifetime, both boolean, so swapping them
     * compiles and silently inverts the purchase type. The adProvider parameter is stored in the
     * analytics field.
     */
    public PurchaseLaunchJob(Activity activity, ImageCache imageCacheVar, MutableState mutableState, AccountViewModel accountViewModel, boolean z, CoroutineScope coroutineScope, MutableState mutableState2, boolean z2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, PermissionState adProvider, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.billing = imageCacheVar;
        this.productIdState = mutableState;
        this.repository = accountViewModel;
        this.isSubscription = z;
        this.scope = coroutineScope;
        this.selectedProduct = mutableState2;
        this.isLifetime = z2;
        this.priceState = mutableState3;
        this.statusState = mutableState4;
        this.errorState = mutableState5;
        this.analytics = adProvider;
        this.loadingState = mutableState6;
        this.resultState = mutableState7;
        this.retryState = mutableState8;
        this.dismissState = mutableState9;
    }

    /**
     * Declared after the constructor but assigned inside it, like the other final fields, so it is
     * set before create or invokeSuspend can read it.
     */
    public final CoroutineScope scope;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Rebuilds the job for a new continuation by passing every field back in constructor
        // order. Any field added to the constructor must also be added here and in the task launch
        // below.
        return new PurchaseLaunchJob(this.activity, this.billing, this.productIdState, this.repository, this.isSubscription, this.scope, this.selectedProduct, this.isLifetime, this.priceState, this.statusState, this.errorState, this.analytics, this.loadingState, this.resultState, this.retryState, this.dismissState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseLaunchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesl = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // The launched task receives the values in the same order as this constructor. Because
        // this job does not wait for it, any failure inside the task is not seen here.
        Builders.launch(Builders.contextOf(DispatcherHolder.dispatcher), null, 0, new ImageDownloadTask(this.activity, this.billing, this.productIdState, this.repository, this.isSubscription, this.scope, this.selectedProduct, this.isLifetime, this.priceState, this.statusState, this.errorState, this.analytics, this.loadingState, this.resultState, this.retryState, this.dismissState, null), 3);
        return Unit.INSTANCE;
    }
}
