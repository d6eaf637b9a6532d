package app.settings;

import android.graphics.Bitmap;

import app.ui4.LoraModelData;
import app.ui4.ModelData;

import o0.i1_2;

/**
 * One-shot coroutine that copies a base or LoRA model's fields into the given UI states and hands
 * its image to onBitmapLoaded.
 */
public final class ImageUpdateCoroutine extends cc.h_2 implements ic.e_2 {
    public final ModelData $baseModelInfo;
    public final i1_2 $baseTabState;
    public final i1_2 $idState;
    public final LoraModelData $loraModelInfo;
    public final i1_2 $loraTabState;
    public final i1_2 $nameState;
    public final i1_2 $versionState;
    public final ic.c_2 $onBitmapLoaded;

    public ImageUpdateCoroutine(ModelData modelData, ic.c_2 onBitmapLoaded, LoraModelData loraModelData, i1_2 nameState, i1_2 idState, i1_2 versionState, i1_2 baseTabState, i1_2 loraTabState, ac.d_2 continuation) {
        super(2, continuation);
        this.$baseModelInfo = modelData;
        this.$onBitmapLoaded = onBitmapLoaded;
        this.$loraModelInfo = loraModelData;
        this.$nameState = nameState;
        this.$idState = idState;
        this.$versionState = versionState;
        this.$baseTabState = baseTabState;
        this.$loraTabState = loraTabState;
    }

    @Override // cc.h_2
    public final ac.d_2 create(Object obj, ac.d_2 continuation) {
        return new ImageUpdateCoroutine(this.$baseModelInfo, this.$onBitmapLoaded, this.$loraModelInfo, this.$nameState, this.$idState, this.$versionState, this.$baseTabState, this.$loraTabState, continuation);
    }

    @Override // ic.e_2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create. The captured states are shared; the
        // continuation is not.
        return ((ImageUpdateCoroutine) create((sc.b0_2) obj, (ac.d_2) obj2)).invokeSuspend(wb.x_2.a);
    }

    @Override // cc.h_2
    public final Object invokeSuspend(Object obj) {
        bc.a_2 coroutineSingleton = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(obj);
        ic.c_2 onBitmapLoaded = this.$onBitmapLoaded;
        i1_2 baseTabState = this.$baseTabState;
        i1_2 versionState = this.$versionState;
        i1_2 idState = this.$idState;
        i1_2 nameState = this.$nameState;
        ModelData modelData = this.$baseModelInfo;
        // A null base model leaves every state untouched.
        if (modelData != null) {
            nameState.setValue(qc.i_2.G3(modelData.modelId, "+", ":"));
            // nameState gets the modelId-derived value and idState gets the name. Keep this
            // pairing wherever these states are read.
            idState.setValue(modelData.name);
            versionState.setValue(modelData.sdType);
            baseTabState.setValue("base");
            Bitmap bitmap = modelData.image;
            if (bitmap != null) {
                onBitmapLoaded.invoke(bitmap);
            }
        }
        LoraModelData loraModelData = this.$loraModelInfo;
        // When both models are non-null, the LoRA values are written last and win. onBitmapLoaded
        // can then fire twice.
        if (loraModelData != null) {
            nameState.setValue(qc.i_2.G3(loraModelData.modelId, "+", ":"));
            idState.setValue(loraModelData.name);
            versionState.setValue(loraModelData.sdType);
            baseTabState.setValue("lora");
            i1_2 loraTabState = this.$loraTabState;
            String str = loraModelData.triggerWords;
            // Null trigger words become "", so loraTabState never holds null.
            if (str == null) {
                str = "";
            }
            loraTabState.setValue(str);
            Bitmap loraBitmap = loraModelData.image;
            if (loraBitmap != null) {
                onBitmapLoaded.invoke(loraBitmap);
            }
        }
        return wb.x_2.a;
    }
}
