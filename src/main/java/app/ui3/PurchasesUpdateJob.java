/*
 * Refreshes purchase state and, when requested, launches image file work. invokeSuspend reads the
 * BillingManager from stateHolder and hands its billing client a SubscriptionChecker bound to the
 * repository's pending list. If showToast is true, it also launches FixImageFilesTask for the
 * image cache on DispatcherHolder's dispatcher. Both steps are started without waiting, and the
 * job returns Unit right away.
 */
package app.ui3;

import app.account.AccountViewModel;
import app.account.FixImageFilesTask;
import app.account.ImageCache;
import app.billing.BillingManager;
import app.billing.SubscriptionChecker;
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

import java.util.List;

public final class PurchasesUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean showToast;
    public final ImageCache billing;
    public final AccountViewModel repository;
    public final MutableState stateHolder;

    public PurchasesUpdateJob(AccountViewModel accountViewModel, boolean z, ImageCache imageCacheVar, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.repository = accountViewModel;
        this.showToast = z;
        this.billing = imageCacheVar;
        this.stateHolder = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchasesUpdateJob(this.repository, this.showToast, this.billing, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchasesUpdateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesl = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // stateHolder must already hold a BillingManager; the cast and the field access below need
        // a non-null value.
        BillingManager billingManager = (BillingManager) this.stateHolder.getValue();
        // The checker receives the pending list object itself, not a copy made here, so later
        // changes to repository.pending are visible to it.
        List pending = this.repository.pending;
        // Starts the billing connection (asynchronous). Once it is set up, SubscriptionChecker
        // queries the purchases for the repository's pending list, after this job returns.
        billingManager.billingClient.g(new SubscriptionChecker(billingManager, pending));
        // Only when showToast is true is the image-file task launched. The billing call above runs
        // in both cases.
        if (this.showToast) {
            ImageCache imageCacheVar = this.billing;
            try {
                Builders.launch(Builders.contextOf(DispatcherHolder.dispatcher), null, 0, new FixImageFilesTask(imageCacheVar, null), 3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
