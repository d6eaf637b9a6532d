/*
 * Coroutine body taking a scope, a position and a continuation. invoke passes the position through
 * g1.c_2.a, stores the result in a fresh instance's elapsedMillis and runs that instance's body at
 * once. When isGenerating is true the body turns the position into a clamped value, a percentage
 * and a scaled result, writing them to several float states and passing the scaled result to
 * onProgress and onPercent; when false it only checks warningCounter and may show a toast.
 */
package app.ui3;

import android.content.Context;
import android.widget.Toast;

import app.generation.AppStorage;
import java.util.List;

/**
 * When enabled, takes the given position, clamps it to the track width and updates the position,
 * percentage and value states, then reports the scaled value to both listeners. Otherwise shows a
 * hint once the warning counter has reached its threshold.
 */
public final class ProgressTask extends cc.h_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Chooses the branch: true updates the progress states and listeners, false only handles the
     * hint.
     */
    public final boolean isGenerating;
    public final androidx.compose.ui.unit.Density settings;
    /**
     * Used as the percentage whenever the computed one is zero or below, for example when the
     * position sits at or left of the origin.
     */
    public final float fallbackPercent;
    public final kotlin.jvm.functions.Function1 onProgress;
    /**
     * Scale for the reported value: a 100 percent position reports maxValue, a 50 percent position
     * half of it.
     */
    public final float maxValue;
    public final kotlin.jvm.functions.Function1 onPercent;
    public final Context context;
    public final androidx.compose.runtime.MutableFloatState progressState;
    /**
     * Passed with the density to s2.b_2.C to get the upper bound for the clamp and the divisor for
     * the percentage.
     */
    public final int stepCount;
    public final androidx.compose.runtime.MutableFloatState valueState;
    public final androidx.compose.runtime.MutableFloatState percentState;
    public final androidx.compose.runtime.MutableFloatState clampedState;
    public final androidx.compose.runtime.MutableState runningState;
    public final androidx.compose.runtime.MutableIntState countState;
    public final androidx.compose.runtime.MutableIntState warningCounter;
    /**
     * Holds the value from invoke; it is set on the new instance before its body runs, so each
     * body reads the position of its own call.
     */
    public long elapsedMillis;

    public ProgressTask(boolean z, androidx.compose.ui.unit.Density density, float f, kotlin.jvm.functions.Function1 function1, float f2, kotlin.jvm.functions.Function1 function12, Context context, androidx.compose.runtime.MutableFloatState floatState, int i, androidx.compose.runtime.MutableFloatState floatState2, androidx.compose.runtime.MutableFloatState floatState3, androidx.compose.runtime.MutableFloatState floatState4, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableIntState intState2, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.isGenerating = z;
        this.settings = density;
        this.fallbackPercent = f;
        this.onProgress = function1;
        this.maxValue = f2;
        this.onPercent = function12;
        this.context = context;
        this.progressState = floatState;
        this.stepCount = i;
        this.valueState = floatState2;
        this.percentState = floatState3;
        this.clampedState = floatState4;
        this.runningState = state;
        this.countState = intState;
        this.warningCounter = intState2;
    }

    @Override
    public final Object invoke(Object scope, Object position, Object continuation) {
        long value = g1.c_2.a(position);
        // invoke does not go through a create method; it copies every captured field into a new
        // instance directly.
        ProgressTask progressTask = new ProgressTask(this.isGenerating, this.settings, this.fallbackPercent, this.onProgress, this.maxValue, this.onPercent, this.context, this.progressState, this.stepCount, this.valueState, this.percentState, this.clampedState, this.runningState, this.countState, this.warningCounter, (kotlin.coroutines.Continuation) continuation);
        progressTask.elapsedMillis = value;
        progressTask.invokeSuspend(wb.x_2.a);
        return wb.x_2.a;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_SUSPENDED = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2($result);
        long durationMs = this.elapsedMillis;
        if (this.isGenerating) {
            // Take one coordinate of the position and clamp it to the track width in pixels.
            float seconds = g1.c_2.d(durationMs);
            float origin = 0.0f;
            androidx.compose.runtime.MutableFloatState animatable = this.progressState;
            ((androidx.compose.runtime.MutableFloatState) animatable).setFloatValue(seconds);
            float rawValue = m9.b_2.c1(animatable);
            androidx.compose.ui.unit.Density density = this.settings;
            int i = this.stepCount;
            float minValue;
            // Three cases: below 0 gives 0, above the bound gives the bound, anything else keeps
            // the stored value; with a bound of 400, inputs of -5, 500 and 120 give 0, 400 and
            // 120.
            if (rawValue < 0.0f) {
                minValue = origin;
            } else {
                float currentValue = m9.b_2.c1(animatable);
                float denom = s2.b_2.C(density, (float) i);
                if (currentValue > denom) {
                    minValue = s2.b_2.C(density, (float) i);
                } else {
                    minValue = m9.b_2.c1(animatable);
                }
            }
            androidx.compose.runtime.MutableFloatState animatable2 = this.valueState;
            ((androidx.compose.runtime.MutableFloatState) animatable2).setFloatValue(minValue);
            // Percentage of the bound: with a bound of 400 and a stored value of 100, percentState
            // becomes 25.
            float value = s2.b_2.C(density, i);
            float value2 = m9.b_2.x0(animatable2);
            List list = AppStorage.colors;
            androidx.compose.runtime.MutableFloatState animatable3 = this.percentState;
            ((androidx.compose.runtime.MutableFloatState) animatable3).setFloatValue((value2 * 100.0f) / value);
            // Limit the percentage to 100; non-positive values fall back to the default percentage.
            float maxVal;
            float value3 = m9.b_2.d1(animatable3);
            if (value3 <= 0.0f) {
                maxVal = this.fallbackPercent;
            } else {
                float currentPercentage = m9.b_2.d1(animatable3);
                maxVal = currentPercentage >= 100.0f ? 100.0f : m9.b_2.d1(animatable3);
            }
            androidx.compose.runtime.MutableFloatState animatable4 = this.clampedState;
            ((androidx.compose.runtime.MutableFloatState) animatable4).setFloatValue(maxVal);
            // runningState is set to true on every call in this branch and nothing in this class
            // sets it back.
            Boolean b1 = Boolean.TRUE;
            this.runningState.setValue(b1);
            float mapped = m9.b_2.y0(animatable4);
            float mapWindow = this.maxValue;
            // Continuing the example, a 25 percent value with maxValue 8 gives 2.0, which goes to
            // onProgress.
            float progress1 = (mapped * mapWindow) / 100.0f;
            Float boxedFloat = new Float(progress1);
            this.onProgress.invoke(boxedFloat);
            androidx.compose.runtime.MutableIntState progressPrompt = (androidx.compose.runtime.MutableIntState) this.countState;
            // countState grows by 1000 on each call in this branch, before onPercent is called.
            progressPrompt.setIntValue(progressPrompt.getIntValue() + 1000);
            // The second listener receives the same scaled value.
            float progress2 = (m9.b_2.y0(animatable4) * mapWindow) / 100.0f;
            Float boxedPercent = new Float(progress2);
            this.onPercent.invoke(boxedPercent);
        } else {
            int count = m9.b_2.B0(this.warningCounter);
            // This branch never increments warningCounter; it only reads it. Resetting to 0 before
            // showing the hint means it appears once per time the counter reaches 2500.
            if (count >= 2500) {
                androidx.compose.runtime.MutableIntState animatable5 = (androidx.compose.runtime.MutableIntState) this.warningCounter;
                animatable5.setIntValue(0);
                Toast.makeText(this.context, "Select an image first", Toast.LENGTH_LONG).show();
            }
        }
        return wb.x_2.a;
    }
}
