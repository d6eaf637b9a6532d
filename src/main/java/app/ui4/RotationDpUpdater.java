/*
 * Derives a float from the captured angle and stores it in the shared $rotationDp state. create
 * rebinds the angle and state to a new continuation, and invoke creates that instance and runs it
 * at once with Unit.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.generation.AppStorage;
import helpers.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import text.units.LoadingState;

public final class RotationDpUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $rotationDp;
    public final int $newAngle;

    public RotationDpUpdater(int newAngle, MutableState rotationDp, Continuation continuation) {
        super(2, continuation);
        this.$newAngle = newAngle;
        this.$rotationDp = rotationDp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RotationDpUpdater($newAngle, $rotationDp, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RotationDpUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // The angle goes to AppStorage.applyPercent with a fixed second argument of 90, without
        // any range check here, and only the float result is kept.
        float applyPercent = AppStorage.applyPercent(this.$newAngle, 90);
        // The float is boxed so it can be stored through the untyped MutableState.
        $rotationDp.setValue(LoadingState.box(applyPercent));
        return Unit.INSTANCE;
    }
}
