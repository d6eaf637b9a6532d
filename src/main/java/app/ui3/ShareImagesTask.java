/*
 * Coroutine body that collects the stored images of the selected prompts and shares them in one
 * go. For each prompt in pathsState that has a gallery in ImageCache.promptImages it adds a pair
 * of thumbnail names and file extension to one list, then loads all bitmaps with a single
 * AppStorage.loadArtBitmaps call and passes them to shareImages. It extends SuspendLambda
 * directly, and invoke runs the whole body at once.
 */
package app.ui3;

import android.content.Context;

import app.account.ImageCache;
import app.account.LoadedGallery;
import app.generation.AppStorage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads the images of the selected prompts and passes the bitmaps on together with the context.
 */
public final class ShareImagesTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function2 onStatus;
    public final Context context;
    public final androidx.compose.runtime.MutableState pathsState;

    public ShareImagesTask(kotlin.jvm.functions.Function2 function2, Context context, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onStatus = function2;
        this.context = context;
        this.pathsState = mutableState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ShareImagesTask shareImagesTask = (ShareImagesTask) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        shareImagesTask.invokeSuspend(wb.x_2.a);
        return wb.x_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        Context context = this.context;
        androidx.compose.runtime.MutableState list = this.pathsState;
        return new ShareImagesTask(this.onStatus, context, list, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        m9.b_2.z2($result);
        kotlin.jvm.functions.Function2 onStatus = this.onStatus;
        // The status callback gets CLOSE with a message first and OPEN with null only after
        // shareImages returns.
        onStatus.invoke(DrawerAction.CLOSE, "Preparing...");
        ArrayList items = new ArrayList<>();
        for (String promptText : (List<String>) ImageTracker.getItemList(this.pathsState)) {
            Object galleries = ImageCache.promptImages.d();
            ob.x_2.V(galleries);
            // Prompts with no gallery add nothing; if none match, shareImages is still called,
            // with the bitmaps loaded for an empty list.
            if (((Map) galleries).get(promptText) != null) {
                Object galleries2 = ImageCache.promptImages.d();
                ob.x_2.V(galleries2);
                Object gallery = ((Map) galleries2).get(promptText);
                ob.x_2.V(gallery);
                List thumbnailNames = xb.p_2.B4((Iterable) ((LoadedGallery) gallery).thumbnails.keySet());
                Object galleries3 = ImageCache.promptImages.d();
                ob.x_2.V(galleries3);
                Object gallery2 = ((Map) galleries3).get(promptText);
                ob.x_2.V(gallery2);
                String fileExtension = ((LoadedGallery) gallery2).fileExtension;
                // One pair per matching prompt, so three selected prompts with galleries give a
                // three-element list.
                items.add(new kotlin.Pair(thumbnailNames, fileExtension));
            }
        }
        Context context = this.context;
        // The bitmaps of all prompts go out together, in the order of the values view of the map
        // returned by loadArtBitmaps.
        app.gallery.ShareImagesKt.shareImages(context, (List) xb.p_2.B4((Iterable) AppStorage.loadArtBitmaps(context, items).values()));
        onStatus.invoke(DrawerAction.OPEN, null);
        return wb.x_2.a;
    }
}
