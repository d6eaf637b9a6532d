/*
 * Recomputes slider geometry from the current value and writes it into four float states. The
 * value read from valueState becomes a progress length scaled to the value C returns for maxValue,
 * which is then clamped into widthState. Next it is turned into a percentage in percentState, and
 * resultPercent gets a final percentage that uses fallback when the percentage is zero or
 * negative. Finally visibleState is set to true. Each step re-reads the state written by the step
 * before it, so the writes must stay in this order.
 */
package app.ui3;

import app.generation.AppStorage;
import kotlin.Unit;
import common.Coroutines;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;

import java.util.List;

public final class SliderUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Density converter;
    public final int maxValue;
    public final FloatState percentState;
    public final FloatState progressState;
    public final FloatState resultPercent;
    public final float total;
    public final State valueState;
    public final FloatState widthState;
    public final MutableState visibleState;

    /**
     * The float f becomes total, the divisor for the current value, and f2 becomes fallback, the
     * percentage used when the computed percentage is zero or negative. fallback is declared after
     * the constructor but assigned here.
     */
    public SliderUpdateJob(Density density, int i, float f, float f2, State mutableSliderState, FloatState floatState, FloatState floatState2, FloatState floatState3, FloatState floatState4, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.converter = density;
        this.maxValue = i;
        this.total = f;
        this.fallback = f2;
        this.valueState = mutableSliderState;
        this.progressState = floatState;
        this.widthState = floatState2;
        this.percentState = floatState3;
        this.resultPercent = floatState4;
        this.visibleState = mutableState;
    }

    public final float fallback;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SliderUpdateJob(this.converter, this.maxValue, this.total, this.fallback, this.valueState, this.progressState, this.widthState, this.percentState, this.resultPercent, this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SliderUpdateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesl = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        float f = this.maxValue;
        Density converter = this.converter;
        // px is the value C returns for maxValue under this density. It is also the upper clamp
        // for the width and the divisor for the percentage.
        float px = s2.b_2.C(converter, f);
        float floatValue = ((Number) this.valueState.getValue()).floatValue();
        List items = AppStorage.colors;
        float result = 100.0f;
        // Evaluated left to right, this equals value / total * px. Example: value 25, total 100
        // and px 400 give 25 * 100 / 100 = 25, then 25 * 400 / 100 = 100. A total of zero yields
        // Infinity or NaN instead of an exception.
        float progress = floatValue * 100.0f / this.total * px / 100.0f;
        FloatState floatState = this.progressState;
        ((MutableFloatState) floatState).setValue(progress);
        // Keep the width between zero and the maximum width in pixels
        float width = Coroutines.readProgress(floatState) < 0.0f ? 0.0f : Coroutines.readProgress(floatState) > s2.b_2.C(converter, f) ? s2.b_2.C(converter, f) : Coroutines.readProgress(floatState);
        FloatState floatState2 = this.widthState;
        ((MutableFloatState) floatState2).setValue(width);
        float maxPx = s2.b_2.C(converter, f);
        float maxPxValue = new Float(maxPx).floatValue();
        // Example: width 100 with a maximum of 400 gives percent 25. A width clamped to 400 gives
        // 100, and a width of 0 gives 0.
        float percent = Coroutines.readWidth(floatState2) * 100.0f / maxPxValue;
        FloatState floatState3 = this.percentState;
        ((MutableFloatState) floatState3).setValue(percent);
        // Outcome by case: below 0 uses fallback; 100 or more keeps the initial 100.0; exactly 0
        // uses fallback; anything else, such as 25, is used as is. A percent of 0 therefore never
        // reaches resultPercent unless fallback is 0.
        if (!(Coroutines.readPercent(floatState3) < 0.0f)) {
            if (!(Coroutines.readPercent(floatState3) >= 100.0f)) {
                if (Coroutines.readPercent(floatState3) != 0.0f) {
                    result = Coroutines.readPercent(floatState3);
                } else {
                    result = this.fallback;
                }
            }
        } else {
            result = this.fallback;
        }
        ((MutableFloatState) this.resultPercent).setValue(result);
        // Set only after resultPercent holds its final value, so anything that waits on visibility
        // sees finished numbers.
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
