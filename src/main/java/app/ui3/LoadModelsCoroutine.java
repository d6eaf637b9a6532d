/*
 * Builds the model catalogue that MainActivity shows, then publishes it. invokeSuspend first
 * parses a custom models file from app storage into entries with optional thumbnails. It then
 * parses the comma separated models string from the account's DatabaseDetails and merges both
 * sources into one insertion-ordered map. Finally it stores that map in MainActivity.models and
 * sets loadedState to true. The body never suspends, so all the work happens in one pass started
 * through invoke.
 */
package app.ui3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.calbetix.elraria.ui.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.account.DatabaseDetails;
import app.account.AccountViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.core.Coroutines;
import kotlin.jvm.functions.Function2;
import app.generation.AppStorage;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.settings.Checks;
import androidx.compose.runtime.MutableState;
import app.text.Strings;
import app.ui4.ModelData;

public final class LoadModelsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState loadedState;
    public final MainActivity activity;


    public LoadModelsCoroutine(MainActivity mainActivity, MutableState loadedState, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.loadedState = loadedState;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new LoadModelsCoroutine(this.activity, this.loadedState, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        LoadModelsCoroutine coroutine = (LoadModelsCoroutine) create((CoroutineScope) receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Coroutines.rethrowFailure(result);
        Map cachedModels = MainActivity.cachedModels;
        MainActivity mainActivity = this.activity;
        AccountViewModel database = mainActivity.database;
        // The activity's database view model must be set before this runs; otherwise
        // Checks.throwUninitialized is called and nothing is loaded.
        if (database == null) {
            Checks.throwUninitialized("database");
            throw null;
        }
        Object localData = database.accountState.d();
        Checks.requireNonNull(localData);
        String savedModels = ((DatabaseDetails) localData).models;
        Checks.requireNonNull(savedModels);
        // Both maps keep insertion order, so the final map lists custom models first, then saved
        // ones in the order of the saved string.
        Map allModels = new LinkedHashMap<>();
        Map customModels = new LinkedHashMap<>();
        try {
            // A missing or unreadable custom file only prints the IOException below, and loading
            // then continues with the saved models alone.
            String path = AppStorage.getCustomBaseModelsFile(mainActivity).toString();
            FileInputStream stream = new FileInputStream(path);
            InputStreamReader streamReader = new InputStreamReader(stream);
            BufferedReader reader = new BufferedReader(streamReader);
            try {
            String line = reader.readLine();
            while (line != null) {
                // Colons are counted one character at a time; a line with any other count, such as
                // three, is skipped.
                int separators = 0;
                for (int i = 0; i < line.length(); i++) {
                    if (line.charAt(i) == ':') {
                        separators++;
                    }
                }
                // Only lines with exactly four ':' separators describe a model.
                if (separators == 4) {
                    // For "m1-Art:art:painting:sdxl:x" the name is m1 and the fields, after the
                    // first '-', are Art, art, painting, sdxl and x.
                    String name = (String) Strings.split(line, new String[]{"-"}).get(0);
                    // The fields come from the text after the name and its first dash, so the name
                    // is everything before the first '-'.
                    List fields = Strings.split((CharSequence) line.substring(name.length() + 1), new String[]{":"});
                    String label = (String) fields.get(0);
                    String category = (String) fields.get(2);
                    String engine = (String) fields.get(3);
                    // The category flags are taken before the rename below, so a raw "painting"
                    // category still counts as not sd3.
                    boolean isFluxBase = Checks.areEqual(category, "flux base");
                    boolean isNotSd3 = !Checks.areEqual(category, "sd3");
                    // Only the displayed category changes here: "painting" becomes
                    // "inpainting/outpainting".
                    if (Checks.areEqual(category, "painting")) {
                        category = "inpainting/outpainting";
                    }
                    File thumbnails = AppStorage.getModelImagesDir(mainActivity);
                    StringBuilder builder = new StringBuilder();
                    String thumbnailName = builder.append('/').append((String) fields.get(1)).append(".webp").toString();
                    Bitmap bitmap;
                    // The thumbnail is fields[1] plus ".webp" inside the model images directory,
                    // such as "/art.webp". When that file is absent, the entry gets a null bitmap.
                    if (new File(thumbnails, thumbnailName).exists()) {
                        File thumbnailDir = AppStorage.getModelImagesDir(mainActivity);
                        String thumbnailPath = "/" + (String) fields.get(1) + ".webp";
                        bitmap = BitmapFactory.decodeFile(new File(thumbnailDir, thumbnailPath).toString());
                    } else {
                        bitmap = null;
                    }
                    // Custom entries have no drawable icon, fixed true values in the sixth,
                    // seventh, tenth and eleventh slots, and the decoded thumbnail. If a name
                    // repeats, only the entry from the later line stays in the map.
                    customModels.put(name, new ModelData(null, label, name, category, engine, true, true, isFluxBase, isNotSd3, true, true, bitmap));
                }
                line = reader.readLine();
            }
            } finally {
            // Runs whether parsing finishes or throws, so the file is closed before any
            // IOException reaches the catch below.
            stream.close();
            reader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Saved entries are put after the custom ones. A saved model with the same name therefore
        // replaces the custom entry while keeping that entry's place in the map order.
        allModels.putAll(customModels);
        // Saved models are comma separated entries of the form name-label:icon:category:engine:flag.
        List entries = Strings.split(savedModels, new String[]{","});
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            // Each entry is split on '-' twice: once for the fields after the dash and once for
            // the name before it. For "a-B:ic:sd3:flux_dev:no", the name is a, the label B and the
            // icon ic. The category sd3 makes isNotSd3 false, the engine flux_dev makes isFluxDev
            // true, and the "no" flag makes enabled false.
            List fields = Strings.split((CharSequence) Strings.split((CharSequence) entries.get(i), new String[]{"-"}).get(1),
                    new String[]{":"});
            String label = (String) fields.get(0);
            String name = (String) Strings.split((CharSequence) entries.get(i), new String[]{"-"}).get(0);
            String category = (String) fields.get(2);
            String engine = (String) fields.get(3);
            boolean enabled = !Checks.areEqual(fields.get(4), "no");
            Object available = AccountViewModel.cancelState.d();
            Checks.requireNonNull(available);
            // Availability means the name appears in the shared cancelState list (the config's new models).
            boolean contains = ((List) available).contains(name);
            boolean isFluxBase = Checks.areEqual(category, "flux base");
            boolean isNotSd3 = !Checks.areEqual(category, "sd3");
            boolean isFluxDev = Checks.areEqual(engine, "flux_dev");
            int identifier;
            try {
                // getIdentifier returns 0 when no drawable of that name exists, and a
                // NotFoundException is also mapped to 0.
                identifier = mainActivity.getResources().getIdentifier((String) fields.get(1), "drawable", mainActivity.getPackageName());
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                identifier = 0;
            }
            Log.d("", "cleanModels: " + name);
            // An icon is attached only when a drawable was found and the name isn't the literal
            // string "null".
            Integer icon = Checks.areEqual(name, "null") || identifier == 0 ? null : Integer.valueOf(identifier);
            allModels.put(name, new ModelData(icon, label, name, category, engine, enabled, contains, isFluxBase, isNotSd3, isFluxDev, 3072));
        }
        // The map is published before loadedState turns true, so code reacting to the flag sees
        // the new models.
        MainActivity.models = allModels;
        Boolean loaded = Boolean.TRUE;
        this.loadedState.setValue(loaded);
        return Unit.INSTANCE;
    }
}
