/*
 * Recounts, into a Compose integer state, how many entries in GenerationClient.requestStates and
 * GenerationClient.downloadStates have state 3. The coroutine body reads both maps, which must be
 * non-null, and adds one to the shared counter for each matching value. It never suspends, so one
 * call runs the whole recount.
 */
package app.ui3;

import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.coroutines.Coroutines;
import app.generation2.GenerationClient;

public final class CountFailedSamples extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Counter shared with the caller; every run clears it and rebuilds it from scratch.
     */
    public final /* synthetic */ androidx.compose.runtime.MutableIntState $sampleCounter;

    public CountFailedSamples(androidx.compose.runtime.MutableIntState intState, Continuation continuation) {
        super(2, continuation);
        this.$sampleCounter = intState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountFailedSamples(this.$sampleCounter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy through create around the same counter; a first argument that
        // is not a CoroutineScope fails the cast with ClassCastException.
        return ((CountFailedSamples) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        androidx.compose.runtime.MutableIntState intState = this.$sampleCounter;
        ((androidx.compose.runtime.MutableIntState) intState).setIntValue(0);
        Object value = GenerationClient.requestStates.getValue();
        // A null map throws NullPointerException here instead of counting as zero.
        Intrinsics.checkNotNull(value);
        for (PendingFetchImageData pendingFetchImageData : (Collection<PendingFetchImageData>) ((Map) value).values()) {
            if (pendingFetchImageData.state == 3) {
                ((androidx.compose.runtime.MutableIntState) intState).setIntValue(Coroutines.readInt(intState) + 1);
            }
        }
        Object value2 = GenerationClient.downloadStates.getValue();
        Intrinsics.checkNotNull(value2);
        for (PendingDownload pendingDownload : (Collection<PendingDownload>) ((Map) value2).values()) {
            if (pendingDownload.state == 3) {
                ((androidx.compose.runtime.MutableIntState) intState).setIntValue(Coroutines.readInt(intState) + 1);
            }
        }
        return Unit.INSTANCE;
    }
}
