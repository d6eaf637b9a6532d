/*
 * A coroutine body that derives slider values from a fixed width, height and percent, then sets
 * readyState to true. The width goes through s2.b_2.C with the density to give widthPx. The
 * percent is turned into a pixel value, clamped into 0..widthPx, and turned back into a whole
 * percent of widthPx. heightState then gets that percent, capped at 100, or fallbackValue when it
 * is 0 or below. All inputs are fixed at construction and copied into each new instance by create;
 * the job only writes the four mutable states and readyState.
 */
package app.ui3;

import java.util.List;

public final class ImageSizeSliderJob extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.compose.ui.unit.Density density;
    public final int width;
    public final int height;
    public final int fallbackValue;
    public final androidx.compose.runtime.State percentState;
    public final androidx.compose.runtime.MutableFloatState widthPercentState;
    public final androidx.compose.runtime.MutableFloatState heightPercentState;
    public final androidx.compose.runtime.MutableIntState widthState;
    public final androidx.compose.runtime.MutableIntState heightState;
    public final androidx.compose.runtime.MutableState readyState;

    public ImageSizeSliderJob(androidx.compose.ui.unit.Density density, int width, int height, int fallbackValue, androidx.compose.runtime.State percentState, androidx.compose.runtime.MutableFloatState widthPercentState, androidx.compose.runtime.MutableFloatState heightPercentState, androidx.compose.runtime.MutableIntState widthState, androidx.compose.runtime.MutableIntState heightState, androidx.compose.runtime.MutableState readyState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.density = density;
        this.width = width;
        this.height = height;
        this.fallbackValue = fallbackValue;
        this.percentState = percentState;
        this.widthPercentState = widthPercentState;
        this.heightPercentState = heightPercentState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.readyState = readyState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ImageSizeSliderJob(this.density, this.width, this.height, this.fallbackValue, this.percentState, this.widthPercentState, this.heightPercentState, this.widthState, this.heightState, this.readyState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ImageSizeSliderJob imageSizeSliderJob = (ImageSizeSliderJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = wb.x_2.a;
        imageSizeSliderJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        float widthValue = this.width;
        androidx.compose.ui.unit.Density density = this.density;
        float widthPx = s2.b_2.C(density, widthValue);
        float heightValue = this.height;
        // The percent is read as an int, so any fraction is dropped before use.
        float percent = ((Number) this.percentState.getValue()).intValue();
        // The stored value is percent * 100 / height * widthPx / 100, which reduces to percent /
        // height * widthPx. Example: percent 50, height 200 and widthPx 400 give 5000 / 200 = 25,
        // times 400 = 10000, divided by 100 = 100. A height of 0 makes this a float division by
        // zero, which yields an infinite or NaN value rather than an exception.
        androidx.compose.runtime.MutableFloatState widthPercentState = this.widthPercentState;
        ((androidx.compose.runtime.MutableFloatState) widthPercentState).setFloatValue(percent * 100.0F / heightValue * widthPx / 100.0F);
        // Keep the value between 0 and the width in pixels.
        float clamped = !(m9.b_2.a1(widthPercentState) < 0.0F) ? m9.b_2.a1(widthPercentState) > s2.b_2.C(density, widthValue) ? widthPx : m9.b_2.a1(widthPercentState) : 0.0F;
        // heightPercentState receives the clamped value, not the raw one. Example: with widthPx
        // 400, 520 becomes 400 and -10 becomes 0.
        androidx.compose.runtime.MutableFloatState heightPercentState = this.heightPercentState;
        ((androidx.compose.runtime.MutableFloatState) heightPercentState).setFloatValue(clamped);
        float maxPx = s2.b_2.C(density, widthValue);
        float floatValue = new Float(maxPx).floatValue();
        // The value from heightPercentState is expressed as a percent of widthPx, and the int cast
        // truncates it. Example: 100 of 400 pixels gives 25.
        int widthPercent = (int) (m9.b_2.s0(heightPercentState) * 100.0F / floatValue);
        androidx.compose.runtime.MutableIntState widthState = this.widthState;
        ((androidx.compose.runtime.MutableIntState) widthState).setIntValue(widthPercent);
        // Example: 25 stays 25, 100 or 130 becomes 100, and 0 or -5 becomes fallbackValue.
        int heightPercent;
        if (m9.b_2.b1(widthState) >= 0) {
            int current = m9.b_2.b1(widthState);
            heightPercent = 100;
            if (current < 100) {
                if (m9.b_2.b1(widthState) != 0) {
                    heightPercent = m9.b_2.b1(widthState);
                } else {
                    heightPercent = this.fallbackValue;
                }
            }
        } else {
            heightPercent = this.fallbackValue;
        }
        ((androidx.compose.runtime.MutableIntState) this.heightState).setIntValue(heightPercent);
        // readyState is set last, so anything waiting on it sees all four values already written.
        this.readyState.setValue(Boolean.TRUE);
        return wb.x_2.a;
    }
}
