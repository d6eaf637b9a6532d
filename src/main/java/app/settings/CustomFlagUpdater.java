/*
 * Coroutine body that scans a list of ModelClass entries and sets hasCustomState to true if any
 * entry has classId "custom" and a non-empty models collection. It only ever writes true, so a
 * state that is already true stays true and an empty list leaves it untouched. create copies the
 * captured list and state into a fresh instance for a new continuation, and invoke builds one and
 * runs it at once.
 */
package app.settings;

import java.util.Collection;
import java.util.List;

import app.ui4.ModelClass;

import androidx.compose.runtime.MutableState;

import app.settings.x_2;

public final class CustomFlagUpdater extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState $hasCustomState;
    public final List $models;

    public CustomFlagUpdater(List models, MutableState hasCustomState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$models = models;
        this.$hasCustomState = hasCustomState;
    }

    @Override // cc.h_2
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CustomFlagUpdater(this.$models, this.$hasCustomState, continuation);
    }

    @Override // ic.e_2
    public final Object invoke(Object obj, Object obj2) {
        return ((CustomFlagUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(wb.x_2.a);
    }

    @Override // cc.h_2
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingleton = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(obj);
        List list = this.$models;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // The loop keeps going after a match; further writes of true change nothing.
            if (x_2.P(((ModelClass) list.get(i)).classId, "custom") && !((Collection) ((ModelClass) list.get(i)).models).isEmpty()) {
                this.$hasCustomState.setValue(Boolean.TRUE);
            }
        }
        return wb.x_2.a;
    }
}
