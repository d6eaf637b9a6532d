/*
 * Coroutine body that records the current generation settings as one line in the snapshots file
 * and then refreshes the snapshot list. It reads each setting from its Compose state, writes any
 * init image to a JPEG in the snapshot image folder, reads the existing file, keeps only its
 * newest lines, deletes the init images of dropped lines, and rewrites the file with the kept
 * lines plus the new one. It then calls onComplete and reloads snapshotStore.snapshots; any
 * throwable leaves through sneakyThrow.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.generation.AppStorage;
import app.generation.SnapshotStore;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Appends the current generation settings as a new entry to the local snapshot file.
 */
public final class SaveSnapshotTask extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Supplies the context used to locate the snapshots file and receives the reloaded snapshot
     * list at the end.
     */
    public final SnapshotStore storageHolder;
    public final Activity activity;
    /**
     * Called after the file step, whether the rewrite succeeded or an IOException was caught and
     * printed.
     */
    public final kotlin.jvm.functions.Function0 onComplete;
    public final androidx.compose.runtime.MutableState promptState;
    public final androidx.compose.runtime.MutableState imageState;
    public final androidx.compose.runtime.MutableState modelState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState loraState;
    public final androidx.compose.runtime.MutableState negativesState;
    public final androidx.compose.runtime.MutableState patchState;
    public final androidx.compose.runtime.MutableState seedState;
    public final androidx.compose.runtime.MutableFloatState cfgState;
    public final androidx.compose.runtime.MutableIntState stepsState;
    public final androidx.compose.runtime.MutableIntState clipState;
    public final androidx.compose.runtime.MutableFloatState strengthState;
    public final androidx.compose.runtime.MutableIntState samplesState;
    public final androidx.compose.runtime.MutableState styleState;

    public SaveSnapshotTask(SnapshotStore snapshotStore, Activity activity, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableFloatState floatState, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableIntState intState2, androidx.compose.runtime.MutableFloatState floatState2, androidx.compose.runtime.MutableIntState intState3, androidx.compose.runtime.MutableState mutableState9, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.storageHolder = snapshotStore;
        this.activity = activity;
        this.onComplete = function0;
        this.promptState = mutableState;
        this.imageState = mutableState2;
        this.modelState = mutableState3;
        this.sizeState = mutableState4;
        this.loraState = mutableState5;
        this.negativesState = mutableState6;
        this.patchState = mutableState7;
        this.seedState = mutableState8;
        this.cfgState = floatState;
        this.stepsState = intState;
        this.clipState = intState2;
        this.strengthState = floatState2;
        this.samplesState = intState3;
        this.styleState = mutableState9;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SaveSnapshotTask saveSnapshotTask = (SaveSnapshotTask) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        saveSnapshotTask.invokeSuspend(wb.x_2.a);
        return wb.x_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SaveSnapshotTask saveSnapshotTask = new SaveSnapshotTask(this.storageHolder, this.activity, this.onComplete, this.promptState, this.imageState, this.modelState, this.sizeState, this.loraState, this.negativesState, this.patchState, this.seedState, this.cfgState, this.stepsState, this.clipState, this.strengthState, this.samplesState, this.styleState, continuation);
        return saveSnapshotTask;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            Object coroutine_SUSPENDED = bc.a_2.COROUTINE_SUSPENDED;
            m9.b_2.z2($result);
            String prompt = (String) this.promptState.getValue();
            // An empty prompt becomes null, which the concatenation later writes as the text null
            // after the prompt marker.
            if (prompt.length() == 0) {
                prompt = null;
            }
            String initImagePath;
            // Without an init image the initImage field is written as the text null.
            if (ImageTracker.initImage(this.imageState) == null) {
                initImagePath = null;
            } else {
                // Store the init image as a JPEG with a random file name next to the snapshots.
                Bitmap bitmap = (Bitmap) this.imageState.getValue();
                ob.x_2.V(bitmap);
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                int quality = 100;
                File snapshotDir = AppStorage.snapshotImageDir(this.activity);
                // The file name is the number from lc.d_2.a.c(100, 100000000) with a .jpg suffix,
                // and the bitmap is compressed at quality 100.
                File imagePath = new File(snapshotDir, lc.d_2.a.c(100, 100000000) + ".jpg");
                // The image stream is closed before the path is recorded; an IOException here is
                // outside the inner handler below and leaves through sneakyThrow.
                try (FileOutputStream imageStream = new FileOutputStream(imagePath)) {
                    bitmap.compress(compressFormat, quality, imageStream);
                }
                initImagePath = imagePath.toString();
            }
            // The entry id comes from lc.d_2.a.c(1000, 100000000) and is written before the date,
            // separated by a comma.
            String autoId = String.valueOf(lc.d_2.a.c(1000, 100000000));
            String dateTimestamp = AppStorage.currentDate();
            String modelFull = ImageTracker.selectedModel(this.modelState).modelID;
            kotlin.Pair size = (kotlin.Pair) this.sizeState.getValue();
            Map loraModels = ImageTracker.selectedLoras(this.loraState);
            List negativeWords = ImageTracker.negativeWords(this.negativesState);
            boolean highQuality = (Boolean) this.patchState.getValue();
            Long seedValue = (Long) this.seedState.getValue();
            String seed;
            // A missing seed is stored as an empty string, so the entry reads seed: with nothing
            // after the colon.
            if (seedValue == null || (seed = seedValue.toString()) == null) {
                seed = "";
            }
            float cfgScale = ((androidx.compose.runtime.MutableFloatState) this.cfgState).getFloatValue();
            int denoisingSteps = ((androidx.compose.runtime.MutableIntState) this.stepsState).getIntValue();
            int clipSkip = ((androidx.compose.runtime.MutableIntState) this.clipState).getIntValue();
            float strength = ((androidx.compose.runtime.MutableFloatState) this.strengthState).getFloatValue();
            int samples = ImageTracker.samples(this.samplesState);
            String style = (String) this.styleState.getValue();
            SnapshotStore snapshotStore = this.storageHolder;
            Context context = snapshotStore.context;
            try {
                ArrayList<String> lines = new ArrayList<>();
                // If the snapshots file cannot be opened, the IOException skips the whole rewrite,
                // the new entry included, and execution continues at onComplete.
                FileInputStream fis = new FileInputStream(AppStorage.getGenerationSnapshotsFile(context).toString());
                BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    lines.add(line);
                }
                fis.close();
                reader.close();
                // The new content is built in memory and written to the file only once complete.
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                Log.d("", "saveGenerationSnapshot: " + lines.size());
                // Keep at most 14 of the earlier entries, the newest (the last lines).
                List newLines = lines.size() > 14 ? xb.p_2.v4(lines).subList(lines.size() - 14, lines.size()) : xb.p_2.v4(lines);
                List keptLines = xb.p_2.v4((Iterable) newLines);
                for (Object line : keptLines) {
                    // Each kept line gets a trailing newline, while the new entry written
                    // afterwards gets none, so after a rewrite the file ends without one.
                    byte[] bytes2 = ((String) line + "\n").getBytes(qc.a_2.a);
                    buffer.write(bytes2);
                }
                // Delete the init images of the entries that were dropped.
                for (String line : lines) {
                    // A line counts as dropped only when no kept line has equal text, so a dropped
                    // line whose duplicate is kept keeps its image.
                    if (!newLines.contains(line)) {
                        // Fields follow the |: marker and are separated by |, with key and value
                        // split at :, matching the layout built for the new entry below; the loop
                        // stops at the first initImage field.
                        List<String> lineItems = (List<String>) qc.i_2.K3((CharSequence) qc.i_2.K3(line, new String[]{"|:"}).get(1), new String[]{"|"});
                        for (String field : lineItems) {
                            String key = (String) qc.i_2.K3(field, new String[]{":"}).get(0);
                            String value = (String) qc.i_2.K3(field, new String[]{":"}).get(1);
                            if (ob.x_2.P(key, "initImage")) {
                                new File(value).delete();
                                break;
                            }
                        }
                    }
                }
                String loraModelString;
                // LoRA entries become name=weight pairs joined by commas, each weight cut to an
                // int, so weights 1.0 and 2.5 for a and b give a=1,b=2; an empty map gives null.
                if (!loraModels.isEmpty()) {
                    List keys3 = xb.p_2.B4((Iterable) loraModels.keySet());
                    List values2 = xb.p_2.B4((Iterable) loraModels.values());
                    int indexCount = loraModels.keySet().size();
                    loraModelString = "";
                    for (int loraIndex = 0; loraIndex < indexCount; loraIndex += 1) {
                        loraModelString = loraModelString + keys3.get(loraIndex) + "=" + ((Number) values2.get(loraIndex)).intValue();
                        // The comma is left off after the pair at the last index, judged against
                        // the map size.
                        int lastIndex = loraModels.size() - 1;
                        if (loraIndex != lastIndex) {
                            loraModelString = loraModelString + ",";
                        }
                    }
                    if (loraModelString.length() == 0) {
                        loraModelString = "null";
                    }
                } else {
                    loraModelString = "null";
                }
                String negativeWordsString;
                if (!negativeWords.isEmpty()) {
                    negativeWordsString = "";
                    int negativeIndexCount = negativeWords.size();
                    for (int indexRef = 0; indexRef < negativeIndexCount; indexRef += 1) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(negativeWordsString);
                        // Words are joined with commas and none after the last index, so a list of
                        // blurry and dark gives blurry,dark; an empty list gives null.
                        sb.append(indexRef != new kotlin.ranges.IntRange(0, negativeWords.size() - 1).getLast() ? (String) negativeWords.get(indexRef) + "," : (String) negativeWords.get(indexRef));
                        negativeWordsString = sb.toString();
                    }
                } else {
                    negativeWordsString = "null";
                }
                // The size pair is written as its first int, an x, then its second int, for
                // example 512x768, or null when there is no pair.
                String sizeString = size != null ? ((Number) size.getFirst()).intValue() + "x" + ((Number) size.getSecond()).intValue() : null;
                // Each field is written as |key: and its value after the |: that ends the id,date
                // head, with the prompt last after |$-prompt-$; the parsing loop above depends on
                // this layout.
                byte[] bytes3 = (autoId + "," + dateTimestamp + "|:model:" + modelFull + "|loraModels:" + loraModelString + "|aspectRatio:" + sizeString + "|cfgScale:" + cfgScale + "|denoisingSteps:" + denoisingSteps + "|clipSkip:" + clipSkip + "|highQuality:" + highQuality + "|seed:" + seed + "|strength:" + strength + "|samples:" + samples + "|initImage:" + initImagePath + "|style:" + style + "|negativeWords:" + negativeWordsString + "|$-prompt-$" + prompt).getBytes(qc.a_2.a);
                buffer.write(bytes3);
                // Opening this stream truncates the file, so every line is already held in memory.
                try (FileOutputStream out = new FileOutputStream(new File(AppStorage.getGenerationSnapshotsFile(context).toString()))) {
                    buffer.writeTo(out);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.onComplete.invoke();
            // The list is reloaded from the file after onComplete, so snapshotStore.snapshots
            // reflects what was actually written.
            snapshotStore.snapshots.setValue(snapshotStore.loadSnapshots());
            return wb.x_2.a;
        } catch (Throwable thrown) {
            // Rethrowing through sneakyThrow lets checked exceptions, such as a failed image
            // write, leave invokeSuspend, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
