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
public final class ProgressTask extends cc.h_2 implements ic.f_2 {
    public final boolean isGenerating;
    public final s2.b_2 settings;
    public final float fallbackPercent;
    public final ic.c_2 onProgress;
    public final float maxValue;
    public final ic.c_2 onPercent;
    public final Context context;
    public final o0.e1_2 progressState;
    public final int stepCount;
    public final o0.e1_2 valueState;
    public final o0.e1_2 percentState;
    public final o0.e1_2 clampedState;
    public final o0.i1_2 runningState;
    public final o0.f1_2 countState;
    public final o0.f1_2 warningCounter;
    public long elapsedMillis;

    public ProgressTask(boolean z, s2.b_2 density, float f, ic.c_2 function1, float f2, ic.c_2 function12, Context context, o0.e1_2 floatState, int i, o0.e1_2 floatState2, o0.e1_2 floatState3, o0.e1_2 floatState4, o0.i1_2 state, o0.f1_2 intState, o0.f1_2 intState2, ac.d_2 continuation) {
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
    public final Object d(Object scope, Object position, Object continuation) {
        // The packed position is carried into the fresh copy through elapsedMillis, which
        // invokeSuspend reads back; this instance's own field is never changed.
        long value = ((g1.c_2) position).a;
        // Each call builds a new task but passes the same state objects and listeners, so all
        // updates land in shared state.
        ProgressTask progressTask = new ProgressTask(this.isGenerating, this.settings, this.fallbackPercent, this.onProgress, this.maxValue, this.onPercent, this.context, this.progressState, this.stepCount, this.valueState, this.percentState, this.clampedState, this.runningState, this.countState, this.warningCounter, (ac.d_2) continuation);
        progressTask.elapsedMillis = value;
        progressTask.invokeSuspend(wb.x_2.a);
        return wb.x_2.a;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        bc.a_2 coroutine_SUSPENDED = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2($result);
        long durationMs = this.elapsedMillis;
        if (this.isGenerating) {
            // Take one coordinate of the position and clamp it to the track width in pixels.
            float seconds = g1.c_2.d(durationMs);
            float origin = 0.0f;
            o0.e1_2 animatable = this.progressState;
            ((o0.v2_2) animatable).f(seconds);
            float rawValue = m9.b_2.c1(animatable);
            s2.b_2 density = this.settings;
            int i = this.stepCount;
            float minValue;
            // The position is clamped to the range 0 to the track width, density.C(stepCount). For
            // a width of 300, a raw -20 becomes 0 and a raw 350 becomes 300.
            if (rawValue < 0.0f) {
                minValue = origin;
            } else {
                float currentValue = m9.b_2.c1(animatable);
                float denom = density.C((float) i);
                if (currentValue > denom) {
                    minValue = density.C((float) i);
                } else {
                    minValue = m9.b_2.c1(animatable);
                }
            }
            o0.e1_2 animatable2 = this.valueState;
            ((o0.v2_2) animatable2).f(minValue);
            // Percentage of the track: 150 of a 300 width gives 50. This is float division, so a
            // zero width does not throw.
            float value = density.C(i);
            float value2 = m9.b_2.x0(animatable2);
            List list = AppStorage.colors;
            o0.e1_2 animatable3 = this.percentState;
            ((o0.v2_2) animatable3).f((value2 * 100.0f) / value);
            // Limit the percentage to 100; non-positive values fall back to the default percentage.
            float maxVal;
            float value3 = m9.b_2.d1(animatable3);
            // Exactly 0 counts as non-positive, so a position at the left edge reports
            // fallbackPercent rather than 0.
            if (value3 <= 0.0f) {
                maxVal = this.fallbackPercent;
            } else {
                float currentPercentage = m9.b_2.d1(animatable3);
                maxVal = currentPercentage >= 100.0f ? 100.0f : m9.b_2.d1(animatable3);
            }
            o0.e1_2 animatable4 = this.clampedState;
            ((o0.v2_2) animatable4).f(maxVal);
            Boolean b1 = Boolean.TRUE;
            // The running flag is set on every enabled call and never cleared here.
            this.runningState.setValue(b1);
            float mapped = m9.b_2.y0(animatable4);
            float mapWindow = this.maxValue;
            // Maps the percentage onto 0..maxValue: 50 percent of a maxValue of 20 gives 10.
            float progress1 = (mapped * mapWindow) / 100.0f;
            Float boxedFloat = new Float(progress1);
            this.onProgress.invoke(boxedFloat);
            o0.x2_2 progressPrompt = (o0.x2_2) this.countState;
            // Grows by 1000 per enabled call, with no upper bound here.
            progressPrompt.f(progressPrompt.e() + 1000);
            // The second listener receives the same scaled value.
            float progress2 = (m9.b_2.y0(animatable4) * mapWindow) / 100.0f;
            Float boxedPercent = new Float(progress2);
            this.onPercent.invoke(boxedPercent);
        } else {
            int count = m9.b_2.B0(this.warningCounter);
            // This branch never increments warningCounter; it only reads it. Resetting to 0 before
            // showing the hint means it appears once per time the counter reaches 2500. Duration 1
            // is Toast.LENGTH_LONG.
            if (count >= 2500) {
                o0.x2_2 animatable5 = (o0.x2_2) this.warningCounter;
                animatable5.f(0);
                Toast.makeText(this.context, "Select an image first", 1).show();
            }
        }
        return wb.x_2.a;
    }
}
