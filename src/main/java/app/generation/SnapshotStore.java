/*
 * Reads saved generation snapshots and the current snapshot id from app files. The constructor
 * loads both synchronously: the instance snapshots LiveData receives loadSnapshots' LinkedHashMap
 * of id to GenerationSnapshot, kept in file order, and the static currentId holder receives the
 * first line of the default snapshot file. IOExceptions are printed; they leave the map with
 * whatever was read and the id as null. Malformed lines or numbers throw other exceptions, which
 * are not caught and escape the constructor.
 */
package app.generation;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import app.collections.EmptyMap;
import kotlin.collections.EmptyList;
import app.settings.Intrinsics;
import app.text.StringUtils;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SnapshotStore {
    public final Context context;
    public final MutableLiveData snapshots;
    /**
     * Static, so all SnapshotStore instances share it, and each new store overwrites it with the
     * id it reads.
     */
    public static androidx.lifecycle.g0_2 currentId = new androidx.lifecycle.g0_2();

    public SnapshotStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Starts as EmptyMap and is replaced a line later. MutableLiveData.setValue must run on
        // the main thread, so the constructor has to run there too.
        MutableLiveData mutableLiveData = new MutableLiveData(EmptyMap.INSTANCE);
        this.snapshots = mutableLiveData;
        mutableLiveData.setValue(loadSnapshots());
        currentId.setValue(readCurrentId());
    }

    /**
     * Returns the first line of the default snapshot file. It returns null when that file is
     * missing or unreadable, or when its first line is absent or empty.
     */
    public final String readCurrentId() {
        String string = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(AppStorage.getDefaultSnapshotFile(this.context));
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
            String line = bufferedReader.readLine();
            fileInputStream.close();
            bufferedReader.close();
            if (line != null && line.length() != 0) {
                return line;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return string;
    }

    public final MutableLiveData getSnapshots() {
        return this.snapshots;
    }

    /**
     * Each line has the form "id,date|:key:value|key:value...", with the prompt set apart by
     * "$-prompt-$" markers. For example, "s1,d1|:model:m|seed:42|aspectRatio:512x768" gives id
     * "s1", date "d1", model "m", seed "42" and an aspect ratio pair of 512 and 768. If an
     * IOException happens partway, the entries parsed so far are still returned.
     */
    public final LinkedHashMap loadSnapshots() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        try {
            FileInputStream fileInputStream = new FileInputStream(AppStorage.getGenerationSnapshotsFile(this.context).toString());
            try {
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line = bufferedReader.readLine();
            // Cleared for each line, so a key missing from a line reads as absent
            LinkedHashMap parsedSnapshot = new LinkedHashMap();
            // Stops once 15 distinct ids are held. A repeated id replaces its earlier entry
            // without raising the size, so reading carries on past duplicates.
            while (line != null && linkedHashMap.size() < 15) {
                parsedSnapshot.clear();
                List sp = StringUtils.split(line, new String[]{"|:"});
                // A line without "|:" makes get(1) throw IndexOutOfBoundsException, which is not
                // an IOException and so escapes this method.
                List splitEditable = StringUtils.split((String) sp.get(1), new String[]{"|"});
                String id = (String) StringUtils.split((String) sp.get(0), new String[]{","}).get(0);
                String date = (String) StringUtils.split((String) sp.get(0), new String[]{","}).get(1);
                for (String part : (List<String>) splitEditable) {
                    if (StringUtils.contains(part, ":")) {
                        // Only the piece after the first colon is kept, so "initImage:a:b" stores
                        // "a".
                        parsedSnapshot.put(StringUtils.split(part, new String[]{":"}).get(0), StringUtils.split(part, new String[]{":"}).get(1));
                    }
                }
                Map ss;
                // Parses comma-separated "name=int" pairs, for example "x=2,y=1" into {x=2, y=1}.
                // A non-integer weight throws NumberFormatException. An empty result is treated
                // the same as a missing one.
                if (parsedSnapshot.get("loraModels") == null || Intrinsics.areEqual(parsedSnapshot.get("loraModels"), "null")) {
                    ss = null;
                } else {
                    ss = new LinkedHashMap();
                    Object obj = parsedSnapshot.get("loraModels");
                    Intrinsics.checkNotNull(obj);
                    for (String p : (List<String>) StringUtils.split((String) obj, new String[]{","})) {
                        ss.put(StringUtils.split(p, new String[]{"="}).get(0), Integer.parseInt((String) StringUtils.split(p, new String[]{"="}).get(1)));
                    }
                    if (ss.isEmpty()) {
                        ss = null;
                    }
                }
                String prompt;
                // The prompt is the text after the first "$-prompt-$" marker, up to a second
                // marker if there is one. The literal "null" counts as no prompt.
                if (StringUtils.contains(line, "$-prompt-$") && !Intrinsics.areEqual(StringUtils.split(line, new String[]{"$-prompt-$"}).get(1), "null")) {
                    prompt = (String) StringUtils.split(line, new String[]{"$-prompt-$"}).get(1);
                } else {
                    prompt = null;
                }
                String initImage;
                if (parsedSnapshot.get("initImage") == null || Intrinsics.areEqual(parsedSnapshot.get("initImage"), "null")) {
                    initImage = null;
                } else {
                    initImage = (String) parsedSnapshot.get("initImage");
                    Intrinsics.checkNotNull(initImage);
                }
                String model;
                if (parsedSnapshot.get("model") == null || Intrinsics.areEqual(parsedSnapshot.get("model"), "null")) {
                    // An absent value, or the text "null", falls back to a fixed default model id.
                    model = "civitai+101055@128078";
                } else {
                    model = (String) parsedSnapshot.get("model");
                    Intrinsics.checkNotNull(model);
                }
                if (ss == null) {
                    // Stored as EmptyMap rather than null, because GenerationSnapshot.hashCode
                    // calls loraModels directly.
                    ss = EmptyMap.INSTANCE;
                }
                Pair dayPlan = null;
                if (parsedSnapshot.get("aspectRatio") != null && !Intrinsics.areEqual(parsedSnapshot.get("aspectRatio"), "null")) {
                    Object obj2 = parsedSnapshot.get("aspectRatio");
                    Intrinsics.checkNotNull(obj2);
                    // A value without "x" leaves the pair null; otherwise both sides must parse as
                    // integers, or NumberFormatException escapes.
                    if (StringUtils.contains((String) obj2, "x")) {
                        Object obj3 = parsedSnapshot.get("aspectRatio");
                        Intrinsics.checkNotNull(obj3);
                        Integer width = Integer.parseInt((String) StringUtils.split((String) obj3, new String[]{"x"}).get(0));
                        Object obj4 = parsedSnapshot.get("aspectRatio");
                        Intrinsics.checkNotNull(obj4);
                        Integer height = Integer.parseInt((String) StringUtils.split((String) obj4, new String[]{"x"}).get(1));
                        dayPlan = new Pair(width, height);
                    }
                }
                String seed;
                if (parsedSnapshot.get("seed") == null || Intrinsics.areEqual(parsedSnapshot.get("seed"), "null")) {
                    seed = "";
                } else {
                    seed = (String) parsedSnapshot.get("seed");
                    Intrinsics.checkNotNull(seed);
                }
                boolean highQuality;
                if (parsedSnapshot.get("highQuality") == null || Intrinsics.areEqual(parsedSnapshot.get("highQuality"), "null")) {
                    // Defaults to true only when the key is absent or "null". Any present value
                    // other than exactly "true", such as "yes", gives false.
                    highQuality = true;
                } else {
                    Object obj5 = parsedSnapshot.get("highQuality");
                    Intrinsics.checkNotNull(obj5);
                    highQuality = Intrinsics.areEqual((String) obj5, "true");
                }
                // When absent or "null", the numeric fields default to 20 steps, cfgScale 7.0,
                // clipSkip 0, strength 0.8 and 1 sample. A present but non-numeric value throws
                // NumberFormatException, which is not caught.
                int denoisingSteps;
                if (parsedSnapshot.get("denoisingSteps") == null || Intrinsics.areEqual(parsedSnapshot.get("denoisingSteps"), "null")) {
                    denoisingSteps = 20;
                } else {
                    Object obj6 = parsedSnapshot.get("denoisingSteps");
                    Intrinsics.checkNotNull(obj6);
                    denoisingSteps = Integer.parseInt((String) obj6);
                }
                float cfgScale;
                if (parsedSnapshot.get("cfgScale") == null || Intrinsics.areEqual(parsedSnapshot.get("cfgScale"), "null")) {
                    cfgScale = 7.0f;
                } else {
                    Object obj7 = parsedSnapshot.get("cfgScale");
                    Intrinsics.checkNotNull(obj7);
                    cfgScale = Float.parseFloat((String) obj7);
                }
                int clipSkip;
                if (parsedSnapshot.get("clipSkip") == null || Intrinsics.areEqual(parsedSnapshot.get("clipSkip"), "null")) {
                    clipSkip = 0;
                } else {
                    Object obj8 = parsedSnapshot.get("clipSkip");
                    Intrinsics.checkNotNull(obj8);
                    clipSkip = Integer.parseInt((String) obj8);
                }
                float strength;
                if (parsedSnapshot.get("strength") == null || Intrinsics.areEqual(parsedSnapshot.get("strength"), "null")) {
                    strength = 0.8f;
                } else {
                    Object obj9 = parsedSnapshot.get("strength");
                    Intrinsics.checkNotNull(obj9);
                    strength = Float.parseFloat((String) obj9);
                }
                int samples;
                if (parsedSnapshot.get("samples") == null || Intrinsics.areEqual(parsedSnapshot.get("samples"), "null")) {
                    samples = 1;
                } else {
                    Object obj5 = parsedSnapshot.get("samples");
                    Intrinsics.checkNotNull(obj5);
                    samples = Integer.parseInt((String) obj5);
                }
                List negativeWords;
                if (parsedSnapshot.get("negativeWords") == null || Intrinsics.areEqual(parsedSnapshot.get("negativeWords"), "null")) {
                    negativeWords = EmptyList.INSTANCE;
                } else {
                    Object obj10 = parsedSnapshot.get("negativeWords");
                    Intrinsics.checkNotNull(obj10);
                    // Split on commas, so "a,b" becomes [a, b]. The list items come from the same
                    // text the key:value split already cut at the first colon.
                    negativeWords = StringUtils.split((String) obj10, new String[]{","});
                }
                String style;
                if (parsedSnapshot.get("style") == null || Intrinsics.areEqual(parsedSnapshot.get("style"), "null")) {
                    style = null;
                } else {
                    Object obj11 = parsedSnapshot.get("style");
                    Intrinsics.checkNotNull(obj11);
                    style = (String) obj11;
                }
                // Keyed by id, so a later line with the same id replaces the snapshot while the
                // entry keeps its first position.
                linkedHashMap.put(id, new GenerationSnapshot(prompt, initImage, date, id, model, ss, dayPlan, negativeWords, seed, highQuality, denoisingSteps, cfgScale, clipSkip, strength, samples, style));
                line = bufferedReader.readLine();
            }
            bufferedReader.close();
            } finally {
                // The file stream is closed even when parsing throws, before the exception leaves
                // the method.
                fileInputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return linkedHashMap;
    }
}
