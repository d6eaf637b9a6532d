package app.ui3;

import common.ListHolder;
import java.util.List;

/**
 * Derives the width and height slider values from percentState and the image size, then marks the
 * sizes ready.
 */
public final class ImageSizeSliderJob extends cc.h_2 implements ic.e_2 {

    public final s2.b_2 density;
    public final int width;
    public final int height;
    public final int fallbackValue;
    public final o0.o3_2 percentState;
    public final o0.e1_2 widthPercentState;
    public final o0.e1_2 heightPercentState;
    public final o0.f1_2 widthState;
    public final o0.f1_2 heightState;
    public final o0.i1_2 readyState;

    public ImageSizeSliderJob(s2.b_2 density, int width, int height, int fallbackValue, o0.o3_2 percentState, o0.e1_2 widthPercentState, o0.e1_2 heightPercentState, o0.f1_2 widthState, o0.f1_2 heightState, o0.i1_2 readyState, ac.d_2 completion) {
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
    public final ac.d_2 create(Object value, ac.d_2 completion) {
        return new ImageSizeSliderJob(this.density, this.width, this.height, this.fallbackValue, this.percentState, this.widthPercentState, this.heightPercentState, this.widthState, this.heightState, this.readyState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ImageSizeSliderJob imageSizeSliderJob = (ImageSizeSliderJob) create((sc.b0_2) scope, (ac.d_2) completion);
        wb.x_2 unit = wb.x_2.a;
        imageSizeSliderJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bc.a_2 coroutineSuspended = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        float widthValue = this.width;
        s2.b_2 density = this.density;
        float widthPx = density.C(widthValue);
        float heightValue = this.height;
        float percent = ((Number) this.percentState.getValue()).intValue();
        List items = ListHolder.items;
        o0.e1_2 widthPercentState = this.widthPercentState;
        ((o0.v2_2) widthPercentState).f(percent * 100.0F / heightValue * widthPx / 100.0F);
        // Keep the value between 0 and the width in pixels.
        float clamped = !(m9.b_2.a1(widthPercentState) < 0.0F) ? m9.b_2.a1(widthPercentState) > density.C(widthValue) ? widthValue : m9.b_2.a1(widthPercentState) : 0.0F;
        o0.e1_2 heightPercentState = this.heightPercentState;
        ((o0.v2_2) heightPercentState).f(clamped);
        float maxPx = density.C(widthValue);
        float floatValue = new Float(maxPx).floatValue();
        // Turns the clamped value back into a percentage of density.C(width). With 300 and 600
        // that is 50.
        int widthPercent = (int) (m9.b_2.s0(heightPercentState) * 100.0F / floatValue);
        o0.f1_2 widthState = this.widthState;
        ((o0.x2_2) widthState).f(widthPercent);
        int heightPercent;
        // A negative or zero value becomes fallbackValue, and 100 or more becomes 100. Anything
        // from 1 to 99 is kept, so 50 gives 50.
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
        ((o0.x2_2) this.heightState).f(heightPercent);
        // Set only after both percentages have been written, so readers never see a half-updated
        // pair.
        this.readyState.setValue(Boolean.TRUE);
        return wb.x_2.a;
    }
}
