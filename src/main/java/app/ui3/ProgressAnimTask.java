/*
 * Turns a value derived from the second invoke argument into a progress percentage and reports it
 * through two callbacks. When animate is false, it instead shows a reminder toast once
 * idleTimeState reaches 2500. The value is clamped to between 0 and s2.b_2.C(config, total), then
 * scaled to a whole percent. After that, 0 or less becomes maxProgress and 100 or more becomes
 * 100. Each animated call also sets visibleState true and adds 1000 to timeState.
 */
package app.ui3;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import app.generation.AppStorage;
import app.util.Coroutines;
import g1.c_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final  class ProgressAnimTask extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final boolean animate;
    public final androidx.compose.ui.unit.Density config;
    public final int maxProgress;
    public final Function1 onProgress;
    public final int stepSize;
    public final Function1 onStep;
    public final Context appContext;
    public final androidx.compose.runtime.MutableFloatState progressValue;
    public final int total;
    public final androidx.compose.runtime.MutableFloatState scaledValue;
    public final androidx.compose.runtime.MutableIntState percentState;
    public final androidx.compose.runtime.MutableIntState clampedState;
    public final MutableState visibleState;
    public final androidx.compose.runtime.MutableIntState timeState;
    public final androidx.compose.runtime.MutableIntState idleTimeState;
    /**
     * This field is not final because invoke sets it on the fresh instance before calling
     * invokeSuspend, which reads it through c_2.d.
     */
    public long frameTime;

    public ProgressAnimTask(boolean animate, androidx.compose.ui.unit.Density density, int maxProgress, Function1 onProgress, int stepSize, Function1 onStep, Context context2, androidx.compose.runtime.MutableFloatState tState, int total, androidx.compose.runtime.MutableFloatState tState2, androidx.compose.runtime.MutableIntState tState3, androidx.compose.runtime.MutableIntState tState4, MutableState tState5, androidx.compose.runtime.MutableIntState tState6, androidx.compose.runtime.MutableIntState tState7, Continuation continuation) {
        super(3, continuation);
        this.animate = animate;
        this.config = density;
        this.maxProgress = maxProgress;
        this.onProgress = onProgress;
        this.stepSize = stepSize;
        this.onStep = onStep;
        this.appContext = context2;
        this.progressValue = tState;
        this.total = total;
        this.scaledValue = tState2;
        this.percentState = tState3;
        this.clampedState = tState4;
        this.visibleState = tState5;
        this.timeState = tState6;
        this.idleTimeState = tState7;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // invoke builds a fresh instance per call instead of going through create. The first
        // argument is never read, and the third is the continuation.
        ProgressAnimTask task = new ProgressAnimTask(animate, config, maxProgress, onProgress, stepSize, onStep, appContext, progressValue, total, scaledValue, percentState, clampedState, visibleState, timeState, idleTimeState, (Continuation) p3);
        long packedOffset = c_2.a(p2);
        task.frameTime = packedOffset;
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        long nanos = frameTime;
        if (this.animate) {
            float value = 0.0f;
            ((androidx.compose.runtime.MutableFloatState) this.progressValue).setFloatValue(c_2.d(nanos));
            // Negative values give 0, values above the bound give the bound, and others pass
            // through. For example, with a bound of 200, -3 gives 0, 50 gives 50 and 250 gives
            // 200.
            if (!(Coroutines.readFloatValue(this.progressValue) < 0.0f)) {
                if (Coroutines.readFloatValue(this.progressValue) > s2.b_2.C(this.config, (float) this.total)) {
                    value = s2.b_2.C(this.config, (float) this.total);
                } else {
                    value = Coroutines.readFloatValue(this.progressValue);
                }
            }
            ((androidx.compose.runtime.MutableFloatState) this.scaledValue).setFloatValue(value);
            float px = s2.b_2.C(this.config, (float) this.total);
            ((androidx.compose.runtime.MutableIntState) this.percentState).setIntValue((int) ((Coroutines.floatValueOf(this.scaledValue) * 100.0f) / px));
            // A percent of 0 or less becomes maxProgress rather than 0, and 100 or more becomes
            // 100. For example, 0 gives maxProgress and 25 stays 25.
            int clamped = Coroutines.readCount(this.percentState) <= 0 ? this.maxProgress : Coroutines.readCount(this.percentState) >= 100 ? 100 : Coroutines.readCount(this.percentState);
            ((androidx.compose.runtime.MutableIntState) this.clampedState).setIntValue(clamped);
            this.visibleState.setValue(Boolean.TRUE);
            // applyPercent is called twice with the same stepSize and clamped value, once for
            // onProgress and once for onStep, and each callback receives its own Integer.
            int applyPercent = AppStorage.applyPercent(this.stepSize, Coroutines.intValueOf(this.clampedState));
            Function1 onProgressCallback = this.onProgress;
            onProgressCallback.invoke(new Integer(applyPercent));
            androidx.compose.runtime.MutableIntState localIntState = (androidx.compose.runtime.MutableIntState) this.timeState;
            // timeState grows by 1000 on each animated call and is never reset in this task.
            localIntState.setIntValue(localIntState.getIntValue() + 1000);
            int applyPercent2 = AppStorage.applyPercent(this.stepSize, Coroutines.intValueOf(this.clampedState));
            Function1 onStepCallback = this.onStep;
            onStepCallback.invoke(new Integer(applyPercent2));
        } else if (Coroutines.readIntValue(this.idleTimeState) >= 2500) {
            ((androidx.compose.runtime.MutableIntState) this.idleTimeState).setIntValue(0);
            Toast.makeText(this.appContext, "Select an image first", Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
