package app.settings;

import java.util.Collection;
import java.util.List;

import app.ui4.ModelClass;

import o0.i1_2;

import app.settings.x_2;

public final class CustomFlagUpdater extends cc.h_2 implements ic.e_2 {
    public final i1_2 $hasCustomState;
    public final List $models;

    public CustomFlagUpdater(List models, i1_2 hasCustomState, ac.d_2 continuation) {
        super(2, continuation);
        this.$models = models;
        this.$hasCustomState = hasCustomState;
    }

    @Override // cc.h_2
    public final ac.d_2 create(Object obj, ac.d_2 continuation) {
        return new CustomFlagUpdater(this.$models, this.$hasCustomState, continuation);
    }

    @Override // ic.e_2
    public final Object invoke(Object obj, Object obj2) {
        return ((CustomFlagUpdater) create((sc.b0_2) obj, (ac.d_2) obj2)).invokeSuspend(wb.x_2.a);
    }

    @Override // cc.h_2
    public final Object invokeSuspend(Object obj) {
        bc.a_2 coroutineSingleton = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(obj);
        List list = this.$models;
        int size = list.size();
        // Only ever sets TRUE and never resets to false. The loop keeps scanning after a match, so
        // it may set TRUE more than once.
        for (int i = 0; i < size; i++) {
            // Counts only a class whose classId is "custom" and whose model list is non-empty.
            if (x_2.P(((ModelClass) list.get(i)).classId, "custom") && !((Collection) ((ModelClass) list.get(i)).models).isEmpty()) {
                this.$hasCustomState.setValue(Boolean.TRUE);
            }
        }
        return wb.x_2.a;
    }
}
