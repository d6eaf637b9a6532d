package app.ui3;

import app.generation.AppStorage;
import app.generation.GenerationExtras;
import app.ui4.LoraModelData;

/**
 * Applies the selected model's default settings and clears the selected LoRA entries when the first
 * of them does not match the selected model's SD type.
 */
public final class ModelStateSync extends cc.h_2 implements ic.e_2 {
    public final o0.i1_2 sourceState;
    public final o0.f1_2 firstState;
    public final o0.e1_2 secondState;
    public final o0.i1_2 keysState;
    public final o0.i1_2 selectionState;

    public ModelStateSync(o0.i1_2 mutableState, o0.f1_2 intState, o0.e1_2 floatState, o0.i1_2 mutableState2, o0.i1_2 mutableState3, ac.d_2 continuation) {
        super(2, continuation);
        this.sourceState = mutableState;
        this.firstState = intState;
        this.secondState = floatState;
        this.keysState = mutableState2;
        this.selectionState = mutableState3;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ModelStateSync modelStateSync = (ModelStateSync) create(coroutineScope, (ac.d_2) continuation);
        modelStateSync.invokeSuspend(wb.x_2.a);
        return wb.x_2.a;
    }

    @Override
    public final ac.d_2 create(Object obj, ac.d_2 continuation) {
        return new ModelStateSync(this.sourceState, this.firstState, this.secondState, this.keysState, this.selectionState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        bc.a_2 coroutine_SUSPENDED = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2($result);
        o0.i1_2 mutableState = this.sourceState;
        // Defaults are looked up by SD type, so all models sharing a type get the same steps and
        // CFG scale.
        GenerationExtras generationExtras = AppStorage.getSdParams(ImageTracker.selectedModel(mutableState).sdType);
        // Apply the selected model's default denoising steps and CFG scale.
        ImageTracker.setSteps(this.firstState, generationExtras.denoisingSteps);
        // Both values are overwritten every time this runs, replacing anything the user set.
        ImageTracker.setCfgScale(this.secondState, generationExtras.cfgScale);
        o0.i1_2 mutableState3 = this.keysState;
        // An empty LoRA selection skips the check entirely.
        if (!ImageTracker.selectedLoras(mutableState3).isEmpty()) {
            o0.i1_2 mutableState4 = this.selectionState;
            // Only the key taken from the selected keys is checked. If it is not among the
            // available LoRAs, the selection is left untouched.
            if (ImageTracker.availableLoras(mutableState4).get(xb.p_2.h4((Iterable) ImageTracker.selectedLoras(mutableState3).keySet())) != null) {
                Object selectedLora = ImageTracker.availableLoras(mutableState4).get(xb.p_2.h4((Iterable) ImageTracker.selectedLoras(mutableState3).keySet()));
                ob.x_2.V(selectedLora);
                LoraModelData loraModelData = (LoraModelData) selectedLora;
                String sdType = ImageTracker.selectedModel(mutableState).sdType;
                if (!ob.x_2.P(loraModelData.sdType, sdType)) {
                    // A single mismatch replaces the whole selection, not only the mismatching
                    // entry.
                    mutableState3.setValue(xb.s_2.a);
                }
            }
        }
        return wb.x_2.a;
    }
}
