/*
 * Starts an image generation from the current screen state. The coroutine body first runs the
 * start, finish and reset callbacks, locks the activity orientation and resets the output format
 * to JPEG. It then either reruns a GenerationProcess handed in by the caller or builds a new one
 * from the Compose state holders captured at construction. Finally it runs the completion callback
 * and, for new generations only, caches the preview bitmap through ImageCache. Both paths pass a
 * PromptSubmitHandler that shares the view model and two state holders, and they differ in its
 * last argument.
 */
package app.ui3;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import app.account.AccountViewModel;
import app.account.ImageCache;
import app.generation.GenerationProcess;
import app.generation2.GenerationClient;
import app.ui2.InPaintingData;
import app.ui2.OutPaintingData;
import app.ui2.PhotoMakerData;
import app.ui4.ModelData;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.coroutines.Coroutines;

public final class GenerationRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ MutableState $aspectRatio;
    public final /* synthetic */ kotlin.jvm.functions.Function1 $callback;
    public final /* synthetic */ MutableState $compressFormat;
    public final /* synthetic */ MutableState $controlNet;
    public final /* synthetic */ MutableState $enhance;
    public final /* synthetic */ MutableState $extras;
    public final /* synthetic */ MutableState $fileExtension;
    public final /* synthetic */ androidx.compose.runtime.MutableFloatState $guidance;
    public final /* synthetic */ androidx.compose.runtime.MutableIntState $height;
    public final /* synthetic */ MutableState $isLoading;
    public final /* synthetic */ MutableState $maskBitmap;
    public final /* synthetic */ androidx.compose.runtime.MutableIntState $maxImages;
    public final /* synthetic */ MutableState $model;
    public final /* synthetic */ MutableState $negativePrompt;
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ MutableState $onError;
    public final /* synthetic */ MutableState $onProgress;
    public final /* synthetic */ Function0 $onReset;
    public final /* synthetic */ AccountViewModel $outputFile;
    public final /* synthetic */ MutableState $params;
    public final /* synthetic */ MutableState $previewBitmap;
    /**
     * When non-null, the run reuses this process instead of building one, and the preview bitmap
     * is not cached afterwards.
     */
    public final /* synthetic */ GenerationProcess $resultFlag;
    public final /* synthetic */ MutableState $sampler;
    public final /* synthetic */ androidx.compose.runtime.MutableIntState $sampleCount;
    public final /* synthetic */ MutableState $scheduler;
    public final /* synthetic */ MutableState $seed;
    public final /* synthetic */ MutableState $styleSettings;
    public final /* synthetic */ MutableState $tags;
    public final /* synthetic */ androidx.compose.runtime.MutableFloatState $strength;
    public final /* synthetic */ androidx.compose.runtime.MutableIntState $steps;
    public final /* synthetic */ ImageCache $imageSaver;
    public final /* synthetic */ androidx.compose.runtime.MutableIntState $width;
    /**
     * Lifts the two-image cap that is applied to maxImages when a new process is built.
     */
    public final /* synthetic */ boolean $unlimited;
    /**
     * Holds the text passed as the second GenerationProcess argument; it is also shared with the
     * handlers on both paths.
     */
    public final /* synthetic */ MutableState $outputFile$delegate;
    /**
     * Passed to PromptSubmitHandler on both paths; this class never reads it itself.
     */
    public final /* synthetic */ MutableState $resultFlag$delegate;
    public final /* synthetic */ Function0 $onStart;
    public final /* synthetic */ Function0 $onFinish;
    public final /* synthetic */ Function0 $onComplete;

    public GenerationRunner(Function0 runnable1, Function0 runnable2, Activity activity, Function0 runnable3, GenerationProcess generationProcess, AccountViewModel accountViewModel, boolean z, Function0 runnable4, ImageCache imageCache, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, androidx.compose.runtime.MutableIntState intState, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, androidx.compose.runtime.MutableIntState intState2, androidx.compose.runtime.MutableFloatState floatState, androidx.compose.runtime.MutableFloatState floatState2, MutableState mutableState15, androidx.compose.runtime.MutableIntState intState3, MutableState mutableState16, androidx.compose.runtime.MutableIntState intState4, MutableState mutableState17, MutableState mutableState18, androidx.compose.runtime.MutableIntState intState5, MutableState mutableState19, kotlin.jvm.functions.Function1 function1, MutableState mutableState20, MutableState mutableState21, Continuation continuation) {
        super(2, continuation);
        this.$onStart = runnable1;
        this.$onFinish = runnable2;
        this.$activity = activity;
        this.$onReset = runnable3;
        this.$resultFlag = generationProcess;
        this.$outputFile = accountViewModel;
        this.$unlimited = z;
        this.$onComplete = runnable4;
        this.$imageSaver = imageCache;
        this.$isLoading = mutableState;
        this.$compressFormat = mutableState2;
        this.$fileExtension = mutableState3;
        this.$outputFile$delegate = mutableState4;
        this.$resultFlag$delegate = mutableState5;
        this.$styleSettings = mutableState6;
        this.$sampleCount = intState;
        this.$previewBitmap = mutableState7;
        this.$maskBitmap = mutableState8;
        this.$params = mutableState9;
        this.$extras = mutableState10;
        this.$aspectRatio = mutableState11;
        this.$tags = mutableState12;
        this.$seed = mutableState13;
        this.$enhance = mutableState14;
        this.$steps = intState2;
        this.$guidance = floatState;
        this.$strength = floatState2;
        this.$negativePrompt = mutableState15;
        this.$maxImages = intState3;
        this.$model = mutableState16;
        this.$width = intState4;
        this.$controlNet = mutableState17;
        this.$sampler = mutableState18;
        this.$height = intState5;
        this.$scheduler = mutableState19;
        this.$callback = function1;
        this.$onProgress = mutableState20;
        this.$onError = mutableState21;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The constructor takes its parameters in a different order from the field declarations,
        // and create must pass the captured values back in exactly that order. Adding a field
        // therefore means editing the constructor and create together.
        return new GenerationRunner(this.$onStart, this.$onFinish, this.$activity, this.$onReset, this.$resultFlag, this.$outputFile, this.$unlimited, this.$onComplete, this.$imageSaver, this.$isLoading, this.$compressFormat, this.$fileExtension, this.$outputFile$delegate, this.$resultFlag$delegate, this.$styleSettings, this.$sampleCount, this.$previewBitmap, this.$maskBitmap, this.$params, this.$extras, this.$aspectRatio, this.$tags, this.$seed, this.$enhance, this.$steps, this.$guidance, this.$strength, this.$negativePrompt, this.$maxImages, this.$model, this.$width, this.$controlNet, this.$sampler, this.$height, this.$scheduler, this.$callback, this.$onProgress, this.$onError, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GenerationRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // The three callbacks and the orientation lock run on every invocation, before any screen
        // state is read.
        this.$onStart.invoke();
        this.$onFinish.invoke();
        Coroutines.lockOrientation(this.$activity, 0);
        this.$onReset.invoke();
        // Format and extension are reset on every run. A new generation's preview is therefore
        // cached with the jpg extension unless something changes the extension state before the
        // save at the end.
        this.$isLoading.setValue(Boolean.FALSE);
        this.$compressFormat.setValue(Bitmap.CompressFormat.JPEG);
        this.$fileExtension.setValue("jpg");
        GenerationProcess generationProcess = this.$resultFlag;
        AccountViewModel accountViewModel = this.$outputFile;
        if (generationProcess != null) {
            // On the reuse path no snapshot of the settings is taken; only a no-op action and
            // handler mode 0 are passed.
            generationProcess.generate(NoOpAction.INSTANCE, new PromptSubmitHandler(accountViewModel, this.$outputFile$delegate, this.$resultFlag$delegate, 0));
        } else {
            // On the new path each value is read once here, so edits to the screen state after
            // this point do not affect this generation.
            String text = (String) this.$outputFile$delegate.getValue();
            ModelData modelData = ImageTracker.readSelectedStyle(this.$styleSettings);
            int intState = ImageTracker.readIntState(this.$sampleCount);
            Bitmap bitmap = ImageTracker.readPreviewBitmap(this.$previewBitmap);
            Bitmap bitmap2 = (Bitmap) this.$maskBitmap.getValue();
            GenerationClient viewState = ImageTracker.readViewState(this.$params);
            Map map = ImageTracker.readTokenMap(this.$extras);
            kotlin.Pair aspectRatio = (kotlin.Pair) this.$aspectRatio.getValue();
            List list = ImageTracker.readHistoryItems(this.$tags);
            Long l = (Long) this.$seed.getValue();
            // The seed must already be set; a null value throws NullPointerException before any
            // process exists.
            Intrinsics.checkNotNull(l);
            long longValue = l.longValue();
            boolean booleanValue = ((Boolean) this.$enhance.getValue()).booleanValue();
            int value = ((androidx.compose.runtime.MutableIntState) this.$steps).getIntValue();
            float value2 = ((androidx.compose.runtime.MutableFloatState) this.$guidance).getFloatValue();
            float value3 = ((androidx.compose.runtime.MutableFloatState) this.$strength).getFloatValue();
            String str = (String) this.$negativePrompt.getValue();
            Object value4 = accountViewModel.tokenState.getValue();
            // Both account sets must be loaded. A null in tokenState or scopeState aborts the run
            // with NullPointerException after the callbacks above have already run.
            Intrinsics.checkNotNull(value4);
            Set set = (Set) value4;
            Object value5 = accountViewModel.scopeState.getValue();
            Intrinsics.checkNotNull(value5);
            // At most two images per run unless the user is unlimited
            GenerationProcess generationProcess2 = new GenerationProcess(this.$activity, text, modelData, intState, bitmap, bitmap2, viewState, map, aspectRatio, list, longValue, booleanValue, value, value2, value3, ((androidx.compose.runtime.MutableIntState) this.$width).getIntValue(), this.$outputFile, str, set, (Set) value5, ImageTracker.readIntStateU(this.$maxImages) > 2 && !this.$unlimited ? 2 : ImageTracker.readIntStateU(this.$maxImages), (String) this.$model.getValue(), (InPaintingData) this.$controlNet.getValue(), (OutPaintingData) this.$sampler.getValue(), ((androidx.compose.runtime.MutableIntState) this.$height).getIntValue(), (PhotoMakerData) this.$scheduler.getValue());
            kotlin.jvm.functions.Function1 function1 = this.$callback;
            // Handler mode 1 marks a fresh run, as opposed to mode 0 on the reuse path; the action
            // receives the callback together with the progress and error states.
            generationProcess2.generate(new ButtonClickAction(this.$activity, function1, this.$outputFile$delegate, this.$onProgress, this.$onError, 0), new PromptSubmitHandler(accountViewModel, this.$outputFile$delegate, this.$resultFlag$delegate, 1));
        }
        // Runs as soon as generate returns on either path; whether generation has finished by then
        // depends on GenerationProcess.generate.
        this.$onComplete.invoke();
        // Only a fresh run that has a preview bitmap caches it; the null check also guards the
        // non-null assertion below.
        if (ImageTracker.readPreviewBitmap(this.$previewBitmap) != null && generationProcess == null) {
            String fileExt = (String) this.$fileExtension.getValue();
            Bitmap previewBitmap = (Bitmap) this.$previewBitmap.getValue();
            Intrinsics.checkNotNull(previewBitmap);
            this.$imageSaver.cacheBitmap(previewBitmap, fileExt);
        }
        return Unit.INSTANCE;
    }
}
