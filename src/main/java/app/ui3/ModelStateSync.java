/*
 * Coroutine body that keeps generation settings in line with the selected model. It looks up the
 * parameters for the model's SD type through AppStorage.getSdParams, writes their steps and CFG
 * scale into the int and float states, then checks one selected LoRA against the model's SD type
 * and replaces keysState with xb.s_2.a when they differ. Nothing suspends, so invoke runs the
 * whole body at once.
 */
package app.ui3;

import app.generation.AppStorage;
import app.generation.GenerationExtras;
import app.ui4.LoraModelData;

/**
 * Applies the selected model's default settings and clears the selected LoRA entries when the first
 * of them does not match the selected model's SD type.
 */
public final class ModelStateSync extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState sourceState;
    public final androidx.compose.runtime.MutableIntState firstState;
    public final androidx.compose.runtime.MutableFloatState secondState;
    public final androidx.compose.runtime.MutableState keysState;
    public final androidx.compose.runtime.MutableState selectionState;

    public ModelStateSync(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableFloatState floatState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.sourceState = mutableState;
        this.firstState = intState;
        this.secondState = floatState;
        this.keysState = mutableState2;
        this.selectionState = mutableState3;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ModelStateSync modelStateSync = (ModelStateSync) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        modelStateSync.invokeSuspend(wb.x_2.a);
        return wb.x_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ModelStateSync(this.sourceState, this.firstState, this.secondState, this.keysState, this.selectionState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_SUSPENDED = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2($result);
        androidx.compose.runtime.MutableState mutableState = this.sourceState;
        GenerationExtras generationExtras = AppStorage.getSdParams(ImageTracker.selectedModel(mutableState).sdType);
        // Apply the selected model's default denoising steps and CFG scale.
        ImageTracker.setSteps(this.firstState, generationExtras.denoisingSteps);
        // These writes happen on every run, before and independently of the LoRA check, so
        // whatever firstState and secondState held is overwritten by the model's values.
        ImageTracker.setCfgScale(this.secondState, generationExtras.cfgScale);
        androidx.compose.runtime.MutableState mutableState3 = this.keysState;
        // With no selected LoRA keys the method ends after applying the model's values.
        if (!ImageTracker.selectedLoras(mutableState3).isEmpty()) {
            androidx.compose.runtime.MutableState mutableState4 = this.selectionState;
            // The lookup key is the one xb.p_2.h4 picks from the selected LoRA keys; if
            // availableLoras holds no entry for it, the selection is left as it is.
            if (ImageTracker.availableLoras(mutableState4).get(xb.p_2.h4((Iterable) ImageTracker.selectedLoras(mutableState3).keySet())) != null) {
                Object selectedLora = ImageTracker.availableLoras(mutableState4).get(xb.p_2.h4((Iterable) ImageTracker.selectedLoras(mutableState3).keySet()));
                ob.x_2.V(selectedLora);
                LoraModelData loraModelData = (LoraModelData) selectedLora;
                String sdType = ImageTracker.selectedModel(mutableState).sdType;
                // Only when ob.x_2.P returns false for the LoRA's sdType and the model's sdType is
                // the selection replaced; otherwise it is kept.
                if (!ob.x_2.P(loraModelData.sdType, sdType)) {
                    mutableState3.setValue(xb.s_2.a);
                }
            }
        }
        return wb.x_2.a;
    }
}
