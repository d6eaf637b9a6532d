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

/**
 * Handler called with three arguments. When animate is set, it maps the incoming position to a
 * percentage and reports it through onProgress and onStep. Otherwise it may show a "Select an
 * image first" toast.
 */
public final  class ProgressAnimTask extends SuspendLambda implements Function3 {
    public final boolean animate;
    public final s2.b_2 config;
    public final int maxProgress;
    public final Function1 onProgress;
    public final int stepSize;
    public final Function1 onStep;
    public final Context appContext;
    public final o0.e1_2 progressValue;
    public final int total;
    public final o0.e1_2 scaledValue;
    public final o0.f1_2 percentState;
    public final o0.f1_2 clampedState;
    public final MutableState visibleState;
    public final o0.f1_2 timeState;
    public final o0.f1_2 idleTimeState;
    public long frameTime;

    public ProgressAnimTask(boolean animate, s2.b_2 density, int maxProgress, Function1 onProgress, int stepSize, Function1 onStep, Context context2, o0.e1_2 tState, int total, o0.e1_2 tState2, o0.f1_2 tState3, o0.f1_2 tState4, MutableState tState5, o0.f1_2 tState6, o0.f1_2 tState7, Continuation continuation) {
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
        // A fresh instance is built on every call, so frameTime is never shared between calls.
        ProgressAnimTask task = new ProgressAnimTask(animate, config, maxProgress, onProgress, stepSize, onStep, appContext, progressValue, total, scaledValue, percentState, clampedState, visibleState, timeState, idleTimeState, (Continuation) p3);
        long packedOffset = ((c_2) p2).a;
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
            ((o0.v2_2) this.progressValue).f(c_2.d(nanos));
            // Clamps the value to the range 0 to config.C(total). A negative value becomes 0, and
            // a value above the limit becomes the limit.
            if (!(Coroutines.readFloatValue(this.progressValue) < 0.0f)) {
                if (Coroutines.readFloatValue(this.progressValue) > this.config.C((float) this.total)) {
                    value = this.config.C((float) this.total);
                } else {
                    value = Coroutines.readFloatValue(this.progressValue);
                }
            }
            ((o0.v2_2) this.scaledValue).f(value);
            float px = this.config.C((float) this.total);
            ((o0.x2_2) this.percentState).f((int) ((Coroutines.floatValueOf(this.scaledValue) * 100.0f) / px));
            // A percentage of 0 or less maps to maxProgress, not 0. For example, with percentage
            // -3 and maxProgress 10 the stored value is 10. Values of 100 or more become 100.
            int clamped = Coroutines.readCount(this.percentState) <= 0 ? this.maxProgress : Coroutines.readCount(this.percentState) >= 100 ? 100 : Coroutines.readCount(this.percentState);
            ((o0.x2_2) this.clampedState).f(clamped);
            this.visibleState.setValue(Boolean.TRUE);
            int applyPercent = AppStorage.applyPercent(this.stepSize, Coroutines.intValueOf(this.clampedState));
            Function1 onProgressCallback = this.onProgress;
            onProgressCallback.invoke(new Integer(applyPercent));
            o0.x2_2 localIntState = (o0.x2_2) this.timeState;
            // timeState grows by 1000 on each animated call.
            localIntState.f(localIntState.e() + 1000);
            // The same applyPercent result is computed again, and onProgress is always called
            // before onStep.
            int applyPercent2 = AppStorage.applyPercent(this.stepSize, Coroutines.intValueOf(this.clampedState));
            Function1 onStepCallback = this.onStep;
            onStepCallback.invoke(new Integer(applyPercent2));
        } else if (Coroutines.readIntValue(this.idleTimeState) >= 2500) {
            ((o0.x2_2) this.idleTimeState).f(0);
            Toast.makeText(this.appContext, "Select an image first", 1).show();
        }
        return Unit.INSTANCE;
    }
}
