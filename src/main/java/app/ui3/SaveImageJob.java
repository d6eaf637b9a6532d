/*
 * Finishes an image session and saves the result. invokeSuspend first runs onStart, onFinish,
 * window-flag setup and onComplete, clears isSaving, and picks the compress format and file
 * extension from formatState. If a GenerationProcess was passed in, it reuses it with a no-op
 * callback; otherwise it builds a new one from about two dozen captured states and view-model
 * sets. It then calls onSaved and, only when no process was passed in and a source bitmap exists,
 * caches that bitmap under the chosen extension. Every state read happens on this single
 * non-suspending pass.
 */
package app.ui3;

import android.app.Activity;
import android.graphics.Bitmap;
import app.account.AccountViewModel;
import app.account.ImageCache;
import app.effects.ImageFilter;
import app.generation.GenerationProcess;
import app.settings.Intrinsics;
import app.ui2.InPaintingData;
import app.ui2.OutPaintingData;
import app.ui2.PhotoMakerData;
import app.ui4.ModelData;
import kotlin.Pair;
import kotlin.Unit;
import common.Coroutines;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SaveImageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCache storage;
    public final AccountViewModel viewModel;
    public final Pair options;
    public final MutableState formatOut;
    public final MutableState captionState;
    public final Function1 callback;
    public final MutableState descriptionState;
    public final IntState formatState;
    public final MutableState extensionState;
    public final MutableState filePathState;
    public final MutableState filterState;
    public final IntState opacityState;
    public final GenerationProcess launcher;
    public final MutableState metadataState;
    public final FloatState contrastState;
    public final MutableState dimensionsState;
    public final Function0 onSaved;
    public final MutableState licenseState;
    public final MutableState bitmapSource;
    public final MutableState tagsState;
    public final MutableState layerState;
    public final Function0 onFinish;
    public final IntState orientationState;
    public final MutableState timestampState;
    public final IntState saturationState;
    public final MutableState flagState;
    public final FloatState brightnessState;
    public final Activity activity;
    public final IntState qualityState;
    public final boolean isPremium;
    public final MutableState ownerState;
    public final Function0 onStart;
    public final MutableState isSaving;
    public final MutableState ratingState;
    public final MutableState titleState;
    public final MutableState nameState;
    public final Function0 onComplete;
    public final MutableState previewBitmap;

    /**
     * Thirty-eight values plus the continuation, in a fixed order that create repeats exactly.
     * Several neighbouring parameters share a type, such as mutableState2 for filterState,
     * mutableState3 for layerState and intState for qualityState, so a reordered call still
     * compiles but wires the wrong state. The dayPlan pair is kept as options.
     */
    public SaveImageJob(Function0 function0, Function0 function02, Activity activity, Function0 function03, GenerationProcess generationProcess, AccountViewModel accountViewModel, boolean z, Pair dayPlan, Function0 function04, ImageCache imageCacheVar, MutableState isSaving, IntState formatState, MutableState mutableState, MutableState extensionState, MutableState filePathState, MutableState nameState, MutableState dimensionsState, MutableState bitmapSource, MutableState previewBitmap, MutableState mutableState2, MutableState mutableState3, MutableState timestampState, MutableState mutableState4, IntState intState, FloatState floatState2, FloatState floatState3, MutableState captionState, MutableState tagsState, IntState orientationState, MutableState descriptionState, IntState opacityState, MutableState metadataState, MutableState ratingState, IntState saturationState, MutableState licenseState, Function1 function1, MutableState mutableState5, MutableState mutableState6, Continuation continuation) {
        super(2, continuation);
        this.onStart = function0;
        this.onFinish = function02;
        this.activity = activity;
        this.onComplete = function03;
        this.launcher = generationProcess;
        this.viewModel = accountViewModel;
        this.isPremium = z;
        this.options = dayPlan;
        this.onSaved = function04;
        this.storage = imageCacheVar;
        this.isSaving = isSaving;
        this.formatState = formatState;
        this.formatOut = mutableState;
        this.extensionState = extensionState;
        this.filePathState = filePathState;
        this.nameState = nameState;
        this.dimensionsState = dimensionsState;
        this.bitmapSource = bitmapSource;
        this.previewBitmap = previewBitmap;
        this.filterState = mutableState2;
        this.layerState = mutableState3;
        this.timestampState = timestampState;
        this.flagState = mutableState4;
        this.qualityState = intState;
        this.brightnessState = floatState2;
        this.contrastState = floatState3;
        this.captionState = captionState;
        this.tagsState = tagsState;
        this.orientationState = orientationState;
        this.descriptionState = descriptionState;
        this.opacityState = opacityState;
        this.metadataState = metadataState;
        this.ratingState = ratingState;
        this.saturationState = saturationState;
        this.licenseState = licenseState;
        this.callback = function1;
        this.titleState = mutableState5;
        this.ownerState = mutableState6;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveImageJob(this.onStart, this.onFinish, this.activity, this.onComplete, this.launcher, this.viewModel, this.isPremium, this.options, this.onSaved, this.storage, this.isSaving, this.formatState, this.formatOut, this.extensionState, this.filePathState, this.nameState, this.dimensionsState, this.bitmapSource, this.previewBitmap, this.filterState, this.layerState, this.timestampState, this.flagState, this.qualityState, this.brightnessState, this.contrastState, this.captionState, this.tagsState, this.orientationState, this.descriptionState, this.opacityState, this.metadataState, this.ratingState, this.saturationState, this.licenseState, this.callback, this.titleState, this.ownerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveImageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesl = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // The three callbacks and the window-flag call run in this fixed order before any state is
        // read, and each runs whichever branch follows.
        this.onStart.invoke();
        this.onFinish.invoke();
        Coroutines.applyWindowFlags(this.activity, 0);
        this.onComplete.invoke();
        this.isSaving.setValue(Boolean.FALSE);
        // readFormat returning 2 selects PNG, and any other value, for example 1, selects JPEG.
        // The choice is written to formatOut.
        int format = ImageTracker.readFormat(this.formatState);
        int freeLimit = 2;
        this.formatOut.setValue(format == 2 ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG);
        // formatState is read again and tested against the same value 2, so the extension matches
        // the format above: 2 gives "png", any other value gives "jpg".
        String extension = ImageTracker.readFormat(this.formatState) == 2 ? "png" : "jpg";
        this.extensionState.setValue(extension);
        // With a launcher passed in, none of the captured image states are read; the reused
        // process runs with NoOpCallback and a PromptSubmitHandler in mode 2, while a new process
        // uses mode 3.
        if (this.launcher != null) {
            this.launcher.generateFromImage(NoOpCallback.INSTANCE, new PromptSubmitHandler(this.viewModel, this.filePathState, this.nameState, 2));
        } else {
            // From here on, every captured state is read once and its current value is passed, in
            // constructor order, to a new GenerationProcess.
            String filePath = (String) this.filePathState.getValue();
            ModelData dimensions = ImageTracker.readDimensions(this.dimensionsState);
            int formatValue = ImageTracker.readFormat(this.formatState);
            Bitmap bitmap = ImageTracker.readBitmap(this.bitmapSource);
            Bitmap preview = (Bitmap) this.previewBitmap.getValue();
            ImageFilter filter = ImageTracker.readFilter(this.filterState);
            List layers = ImageTracker.readLayers(this.layerState);
            Long timestamp = (Long) this.timestampState.getValue();
            // timestampState must hold a Long; a null value makes checkNotNull throw before the
            // process is built.
            Intrinsics.checkNotNull(timestamp);
            long timestampValue = timestamp;
            // Unboxing a null Boolean from flagState throws a NullPointerException, so this state
            // must be set before the job runs.
            boolean flag = (Boolean) this.flagState.getValue();
            // The IntState and FloatState fields are cast to their mutable types. A read-only
            // state object passed in would make these casts throw ClassCastException.
            int quality = ((MutableIntState) this.qualityState).getIntValue();
            float brightness = ((MutableFloatState) this.brightnessState).getFloatValue();
            float contrast = ((MutableFloatState) this.contrastState).getFloatValue();
            String caption = (String) this.captionState.getValue();
            Map tags = ImageTracker.readTags(this.tagsState);
            Object selected = this.viewModel.tokenState.getValue();
            // Both tokenState and scopeState must already be loaded in the view model, or the
            // checks fail.
            Intrinsics.checkNotNull(selected);
            Set selectedItems = (Set) selected;
            Object extra = this.viewModel.scopeState.getValue();
            Intrinsics.checkNotNull(extra);
            Set extraItems = (Set) extra;
            // Values above the limit are only kept for premium users
            int orientation = ImageTracker.readOrientation(this.orientationState) <= 2 || this.isPremium ? ImageTracker.readOrientation(this.orientationState) : freeLimit;
            String description = (String) this.descriptionState.getValue();
            int opacity = ((MutableIntState) this.opacityState).getIntValue();
            InPaintingData metadata = (InPaintingData) this.metadataState.getValue();
            OutPaintingData rating = (OutPaintingData) this.ratingState.getValue();
            int saturation = ((MutableIntState) this.saturationState).getIntValue();
            PhotoMakerData license = (PhotoMakerData) this.licenseState.getValue();
            MutableState pathState;
            // pathState is assigned inline to filePathState, so ButtonClickAction and
            // PromptSubmitHandler both get the same path state object.
            new GenerationProcess(this.activity, filePath, dimensions, formatValue, bitmap, preview, filter, tags, this.options, layers, timestampValue, flag, quality, brightness, contrast, opacity, this.viewModel, caption, selectedItems, extraItems, orientation, description, metadata, rating, saturation, license)
                    .generateFromImage(new ButtonClickAction(this.activity, this.callback, pathState = this.filePathState, this.titleState, this.ownerState, 1), new PromptSubmitHandler(this.viewModel, pathState, this.nameState, 3));
        }
        // Called in both branches, right after generateFromImage returns.
        this.onSaved.invoke();
        // Caching happens only on the newly built process path; when a launcher was passed in, the
        // bitmap is not cached even if one exists.
        if (ImageTracker.readBitmap(this.bitmapSource) != null && this.launcher == null) {
            // This reads back the extension written near the top of this method, so the cached
            // file extension always agrees with the compress format chosen there.
            String savedExtension = (String) this.extensionState.getValue();
            Bitmap source = (Bitmap) this.bitmapSource.getValue();
            Intrinsics.checkNotNull(source);
            this.storage.cacheBitmap(source, savedExtension);
        }
        return Unit.INSTANCE;
    }
}
