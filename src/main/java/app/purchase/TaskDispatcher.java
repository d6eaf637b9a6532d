/*
 * Two-object adapter that implements several callback interfaces and casts first and second to
 * whatever each callback needs. Only run and create branch on kind; handle, fetchToken,
 * onPurchaseResult and onComplete read the pair the same way whatever the kind. So each instance
 * must be built with the kind and object types that match the callback it is used as, or a cast
 * fails at call time.
 */
package app.purchase;

import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.os.Trace;
import android.util.Log;

import androidx.lifecycle.g0_2;

import auth.AuthTokenSource;

import app.account.AccountViewModel;
import app.account.UpdateDateProcess;
import app.billing.BillingManager;
import app.billing.PurchaseProcessorKt;

import billingapi.BillingResultInfo;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import components.ComponentSpec;
import components.QualifiedKey;
import components.SdParams;

import coroutines.Coroutines;

import dispatch.DispatcherHolder;

import events.DropReason;

import handlers.ProviderHandler;
import handlers.ProviderRef;

import integrity.IntegrityTokenSource;

import integrityimpl.IntegrityTokenClient;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import listeners.TokenListener;

import mainthread.UiDispatcher;

import platform.AppInstance;

import kotlinx.coroutines.CoroutineDispatcher;

import services.AppExecutorService;

import storage.EventDatabase;

import support.DependencyContainer;

import sync.ParcelReader;

import tokenimpl.TokenProviderImpl;
import tokenimpl.TokenTaskListener;

import tokens.TokenCallback;
import tokens.TokenRequester;

import upload.DropCountUpdate;
import upload.IntentSenderRequest;

import versions.ContextValueReader;
import versions.NameVersionPair;

import w2.CallbackToFutureAdapter$Resolver;

// kind selects which behaviour each callback performs with the two stored objects
public final class TaskDispatcher implements CallbackToFutureAdapter$Resolver, ParcelReader, ProviderHandler, OnCompleteListener, SdParams {
    public final int kind;

    public final Object second;

    public final Object first;

    public TaskDispatcher(int kind, Object one, Object second) {
        this.kind = kind;
        this.first = one;
        this.second = second;
    }

    @Override
    public Object run() {
        switch (kind) {
            // Kind 1: first is the request holding the event store, second an iterable of event
            // ids to delete.
            case 1: {
                IntentSenderRequest request = (IntentSenderRequest)first;
                Iterable i = (Iterable)second;
                EventDatabase store = (EventDatabase)request.eventStore;
                // With no ids, no SQL is compiled or run at all.
                boolean hasAny = i.iterator().hasNext();
                if (hasAny) {
                    String sql = "DELETE FROM events WHERE _id in " + EventDatabase.toInClause(i);
                    SQLiteStatement statement = store.getDatabase().compileStatement(sql);
                    // The compiled statement is closed in finally, so it is released even when
                    // execute throws.
                    try {
                        statement.execute();
                    } finally {
                        statement.close();
                    }
                    return null;
                }
                return null;
            }
            // Every other kind: second maps keys to drop counts, each written to the metrics store
            // as an invalid-payload drop; e.g. {"k": 3} records DropCountUpdate("k",
            // INVALID_PAYLOD, 3).
            default: {
                IntentSenderRequest request = (IntentSenderRequest)first;
                Map map = (Map) second;
                Set entrySet = map.entrySet();
                Set entries = entrySet;

                for (Object item: entries) {
                    Map.Entry entry = (Map.Entry)item;
                    Integer delta = (Integer)entry.getValue();
                    long count = delta.intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String)entry.getKey();
                    EventDatabase store = (EventDatabase)request.metricsStore;
                    store.recordDrop(new DropCountUpdate(key, reason, count));
                }
                break;
            }
        }

        return null;
    }

    @Override
    public void handle(ProviderRef ref) {
        // The first handler runs before the second with the same ref; if the first throws, the
        // second is never called.
        ProviderHandler firstHandler = (ProviderHandler) first;
        ProviderHandler secondHandler = (ProviderHandler) second;
        firstHandler.handle(ref);
        secondHandler.handle(ref);
    }

    @Override
    public Object create(DependencyContainer container) {
        switch (kind) {
            // Kind 0 builds an AppExecutorService from the container's AppInstance and the two
            // executors found under the stored qualified keys.
            case 0: {
                QualifiedKey firstKey = (QualifiedKey) first;
                QualifiedKey secondKey = (QualifiedKey) second;
                return new AppExecutorService((AppInstance) container.getInstance(AppInstance.class),
                        (Executor) container.getQualified(firstKey), (Executor) container.getQualified(secondKey));
            }
            case 1: {
                String name = (String) first;
                // Kind 1 pairs the stored name with a value that second reads from the container's
                // Context.
                String value = ((ContextValueReader) second).read((Context) container.getInstance(Context.class));
                return new NameVersionPair(name, value);
            }
            default: {
                String name = (String) first;
                ComponentSpec spec = (ComponentSpec) second;
                // Other kinds wrap the spec factory in a trace section named by first; endSection
                // runs in finally, so the section closes even if the factory throws.
                try {
                    Trace.beginSection(name);
                    return spec.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    public void fetchToken(boolean refresh, TokenListener listener) {
        TokenRequester requester = (TokenRequester) first;
        ScheduledExecutorService executor = (ScheduledExecutorService) second;
        TokenCallback callback = new TokenCallback(executor, listener, 2);
        TokenProviderImpl provider = (TokenProviderImpl) requester;
        // The provider's kind picks the token source: 0 uses the integrity client and any other
        // value the auth client. A source not yet set completes the callback with null at once.
        int providerKind = provider.kind;
        AtomicReference ref = provider.delegateRef;
        switch (providerKind) {
            case 0: {
                IntegrityTokenSource source = (IntegrityTokenSource) ref.get();
                if (source != null) {
                    ((IntegrityTokenClient) source).getToken(refresh)
                            .addOnSuccessListener(new TokenTaskListener(callback, 0))
                            .addOnFailureListener(new TokenTaskListener(callback, 1));
                    break;
                }
                callback.complete(null);
                break;
            }
            default: {
                AuthTokenSource source = (AuthTokenSource) ref.get();
                if (source != null) {
                    ((FirebaseAuth) source).a(refresh)
                            .addOnSuccessListener(new TokenTaskListener(callback, 2))
                            .addOnFailureListener(new TokenTaskListener(callback, 3));
                    break;
                }
                callback.complete(null);
                break;
            }
        }
    }

    public void onPurchaseResult(BillingResultInfo result) {
        // first is the purchase and second the billing manager; PurchaseProcessor is started as a
        // coroutine in the UI dispatcher's scope, and this method returns without waiting for it.
        Purchase purchase = (Purchase) first;
        BillingManager manager = (BillingManager) second;
        g0_2 state = BillingManager.restoring;
        CoroutineDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
        Coroutines.start(Coroutines.scopeOf(UiDispatcher.dispatcher), null, 0, (kotlin.jvm.functions.Function2) (scope, continuation) -> PurchaseProcessorKt.PurchaseProcessor(purchase, manager, (kotlin.coroutines.Continuation) continuation), 3);
    }

    @Override
    public void onComplete(Task task) {
        AccountViewModel model = (AccountViewModel) first;
        String value = (String) second;
        // Only a successful task stores the value in the account state. A failure is just logged,
        // and the caller gets no other signal.
        if (task.isSuccessful()) {
            CoroutineDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
            // The update runs as a coroutine in the UI dispatcher's scope and is not awaited here.
            Coroutines.start(Coroutines.scopeOf(UiDispatcher.dispatcher), null, 0, new UpdateDateProcess(model, value, null), 3);
        } else {
            Log.d("ContentValues", "SignInProcess: " + task.getException());
        }
    }
}
