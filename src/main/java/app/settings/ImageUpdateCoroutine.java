/*
 * Coroutine body that fills form states from an existing base model, a LoRA model, or both. For
 * each non-null source it writes modelID, passed through qc.i_2.G3 with "+" and ":", to nameState,
 * modelName to idState and sdType to versionState. It also marks the tab as "base" or "lora" and
 * hands any thumbnail to onBitmapLoaded. The LoRA block runs second, so when both sources are
 * given its values win. The body never suspends and finishes in one pass.
 */
package app.settings;

import android.graphics.Bitmap;

import app.ui4.LoraModelData;
import app.ui4.ModelData;

import androidx.compose.runtime.MutableState;

public final class ImageUpdateCoroutine extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ModelData $baseModelInfo;
    public final MutableState $baseTabState;
    public final MutableState $idState;
    public final LoraModelData $loraModelInfo;
    public final MutableState $loraTabState;
    public final MutableState $nameState;
    public final MutableState $versionState;
    /**
     * Receives each thumbnail found; when both models carry one it is called twice, base first.
     */
    public final kotlin.jvm.functions.Function1 $onBitmapLoaded;

    public ImageUpdateCoroutine(ModelData modelData, kotlin.jvm.functions.Function1 onBitmapLoaded, LoraModelData loraModelData, MutableState nameState, MutableState idState, MutableState versionState, MutableState baseTabState, MutableState loraTabState, kotlin.coroutines.Continuation continuation) {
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
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies every captured value, so each new continuation works on the same states.
        return new ImageUpdateCoroutine(this.$baseModelInfo, this.$onBitmapLoaded, this.$loraModelInfo, this.$nameState, this.$idState, this.$versionState, this.$baseTabState, this.$loraTabState, continuation);
    }

    @Override // ic.e_2
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(wb.x_2.a);
    }

    @Override // cc.h_2
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingleton = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(obj);
        kotlin.jvm.functions.Function1 onBitmapLoaded = this.$onBitmapLoaded;
        MutableState baseTabState = this.$baseTabState;
        MutableState versionState = this.$versionState;
        MutableState idState = this.$idState;
        MutableState nameState = this.$nameState;
        ModelData modelData = this.$baseModelInfo;
        if (modelData != null) {
            nameState.setValue(qc.i_2.G3(modelData.modelID, "+", ":"));
            idState.setValue(modelData.modelName);
            versionState.setValue(modelData.sdType);
            baseTabState.setValue("base");
            Bitmap bitmap = modelData.customModelThumbnail;
            // Without a thumbnail the callback is skipped, which leaves whatever image the
            // receiver already had.
            if (bitmap != null) {
                onBitmapLoaded.invoke(bitmap);
            }
        }
        LoraModelData loraModelData = this.$loraModelInfo;
        if (loraModelData != null) {
            nameState.setValue(qc.i_2.G3(loraModelData.modelID, "+", ":"));
            idState.setValue(loraModelData.modelName);
            versionState.setValue(loraModelData.sdType);
            // Overwrites the "base" marker when both models are present.
            baseTabState.setValue("lora");
            MutableState loraTabState = this.$loraTabState;
            String str = loraModelData.triggerWords;
            // Missing trigger words become an empty string, so loraTabState never receives null
            // from here.
            if (str == null) {
                str = "";
            }
            loraTabState.setValue(str);
            Bitmap loraBitmap = loraModelData.customModelThumbnail;
            if (loraBitmap != null) {
                onBitmapLoaded.invoke(loraBitmap);
            }
        }
        return wb.x_2.a;
    }
}
