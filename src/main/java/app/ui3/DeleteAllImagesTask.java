/*
 * Clears the user's saved images in one pass: the arts data file is cut to zero bytes, every file
 * in the arts directory is deleted, the recently used directory is pruned, ImageCache.promptImages
 * is replaced with a holder of an empty map, and a short toast confirms it. Storage paths come
 * from the context inside the ImageCache held in holderState, while the toast uses the
 * constructor's context.
 */
package app.ui3;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;

import app.account.ImageCache;
import app.generation.AppStorage;
import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final  class DeleteAllImagesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState holderState;

    public DeleteAllImagesTask(Context context2, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.context = context2;
        this.holderState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteAllImagesTask(context, holderState, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((DeleteAllImagesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // holderState must hold an ImageCache; its context, not the field context, picks the
        // storage that is cleared.
        Context context = ((ImageCache) holderState.getValue()).context;
        try {
            // Opening without append truncates the file, and the empty write leaves it at zero
            // bytes.
            FileOutputStream fileOutputStream = new FileOutputStream(AppStorage.getArtsDataFile(context));
            byte[] bytes = "".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            fileOutputStream.write(bytes);
            fileOutputStream.close();
            File[] listFiles = AppStorage.getArtsDir(context).listFiles();
            // listFiles gives null when the directory is missing or unreadable, so the loop is
            // skipped. Delete results are ignored, so a file that cannot be removed stays without
            // any error.
            if (listFiles != null) {
                for (File file : listFiles) {
                    file.delete();
                }
            }
            File[] listFiles2 = AppStorage.getRecentlyUsedDir(context).listFiles();
            if (listFiles2 != null) {
                for (File file2 : listFiles2) {
                    String path = file2.toString();
                    Intrinsics.checkNotNullExpressionValue(path, "art.toString()");
                    // Entries for which qc.i_2.l3(path, "txt") returns true are kept; all others
                    // are deleted.
                    if (!qc.i_2.l3(path, "txt")) {
                        file2.delete();
                    }
                }
            }
            Object promptMap = new LinkedHashMap();
            ImageCache.promptImages = new androidx.lifecycle.g0_2(promptMap);

        } catch (IOException e) {
            // An IOException from the data file steps ends the run here, before the directory
            // cleanup. In that case the directories and promptImages keep their state and no toast
            // appears.
            e.printStackTrace();
            return Unit.INSTANCE;
        }

        Toast.makeText(this.context, "All Images deleted", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
