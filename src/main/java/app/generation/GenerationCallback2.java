/*
 * Routes the outcome of an HTTP call to a coroutine, picked by the kind code given at
 * construction. On success, kind 0 hands the response to IpFetchCoroutine and kind 1 hands it to
 * IpTimezoneCoroutine, both on IoContext. Any other kind logs and parses the response with
 * ParseResponseCoroutine on DispatcherHolder.dispatcher. On failure, kinds 0 and 1 only log the
 * error. Other kinds pass the handler and error to GenerationErrorCoroutine. The handler is never
 * called here; it is only forwarded.
 */
package app.generation;

import android.util.Log;
import app.compose.local.Builders;
import okhttp3.Call;
import kotlinx.coroutines.CoroutineDispatcher;
import app.dispatch.DispatcherHolder;
import kotlin.jvm.functions.Function1;
import app.generation2.GenerationErrorCoroutine;
import app.generation2.ParseResponseCoroutine;
import app.http.Callback;
import app.http.ResponseHolder;
import app.settings.Intrinsics;
import app.threadcontext.IoContext;

import java.io.IOException;

public final class GenerationCallback2 implements Callback {

    /**
     * Chooses the branch in both callbacks; every value other than 0 and 1 takes the default
     * branch.
     */
    public final int kind;
    /**
     * Passed on unchanged to the coroutine that each branch launches, except in the two IP failure
     * branches, which drop it.
     */
    public final Function1 handler;

    public GenerationCallback2(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onResponse(Call call, ResponseHolder response) {
        int kind = this.kind;
        Function1 handler = this.handler;
        switch (kind) {
            case 0: {
                CoroutineDispatcher context = DispatcherHolder.context;
                Builders.launch(Builders.scope(IoContext.context), null, 0, new IpFetchCoroutine(response, handler, null), 3);
                return;
            }
            case 1: {
                CoroutineDispatcher context = DispatcherHolder.context;
                Builders.launch(Builders.scope(IoContext.context), null, 0, new IpTimezoneCoroutine(response, handler, null), 3);
                return;
            }
            default: {
                Log.d("ContentValues", "GenerationProcess: got generation response");
                // Unlike the other branches, this one runs on DispatcherHolder.dispatcher, not on
                // IoContext.
                Builders.launch(Builders.scope(DispatcherHolder.dispatcher), null, 0, new ParseResponseCoroutine(response, handler, null), 3);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Call call, IOException error) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                CoroutineDispatcher context = DispatcherHolder.context;
                // Only the error is kept, so for kind 0 the caller's handler never hears of the
                // failure.
                Builders.launch(Builders.scope(IoContext.context), null, 0, new IpLookupFailureLogCoroutine(error, null), 3);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(call, "call");
                CoroutineDispatcher context = DispatcherHolder.context;
                Builders.launch(Builders.scope(IoContext.context), null, 0, new SecondIpLookupFailureLogCoroutine(error, null), 3);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                CoroutineDispatcher context = DispatcherHolder.context;
                // This is the only failure branch that passes the handler on, so only default-kind
                // callers get told of an error.
                Builders.launch(Builders.scope(IoContext.context), null, 0, new GenerationErrorCoroutine(this.handler, error, null), 3);
                return;
            }
        }
    }
}
