/*
 * Coroutine body that exports the stored images of each selected prompt. For every prompt text in
 * namesState that has a gallery in ImageCache.promptImages, it builds a list from the gallery's
 * thumbnail names and file extension, loads the matching bitmaps with AppStorage.loadArtBitmaps
 * and hands them to saveBitmapsToExternal. The two onStatus calls bracket the loop, and nothing
 * suspends, so invoke finishes all the saving before it returns.
 */
package app.ui3;

import android.content.Context;

import app.account.ImageCache;
import app.account.LoadedGallery;
import app.generation.AppStorage;
import java.util.List;
import java.util.Map;

/**
 * Saves the images of the selected prompts through the image store.
 */
public final class SaveImagesTask extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function2 onStatus;
    public final ImageCache imageStore;
    public final Context context;
    public final androidx.compose.runtime.MutableState namesState;

    public SaveImagesTask(kotlin.jvm.functions.Function2 function2, ImageCache imageCache, Context context, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onStatus = function2;
        this.imageStore = imageCache;
        this.context = context;
        this.namesState = mutableState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SaveImagesTask saveImagesTask = (SaveImagesTask) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        saveImagesTask.invokeSuspend(wb.x_2.a);
        return wb.x_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveImagesTask(this.onStatus, this.imageStore, this.context, this.namesState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_SUSPENDED = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2($result);
        kotlin.jvm.functions.Function2 onStatus = this.onStatus;
        // CLOSE with a message goes out before the first prompt and OPEN with null only after the
        // last one, so an exception inside the loop skips the OPEN call.
        onStatus.invoke(DrawerAction.CLOSE, "Saving images...");
        // Load the bitmaps of every selected prompt and save them under that prompt.
        for (String promptText : (List<String>) ImageTracker.getItemList(this.namesState)) {
            Object galleries = ImageCache.promptImages.d();
            ob.x_2.V(galleries);
            // Prompts without a gallery in the shared map are skipped without notice; an empty
            // selection saves nothing but still sends both status calls.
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
                // The thumbnail names and the extension travel together as one pair in the list
                // given to loadArtBitmaps.
                List fileNames = lb.q_2.x2(new kotlin.Pair(thumbnailNames, fileExtension));
                // Only the loaded bitmaps are kept and their keys are dropped, so their order
                // follows the values view of the returned map.
                List bitmaps = xb.p_2.B4((Iterable) AppStorage.loadArtBitmaps(this.context, fileNames).values());
                Object galleries4 = ImageCache.promptImages.d();
                ob.x_2.V(galleries4);
                Object gallery3 = ((Map) galleries4).get(promptText);
                ob.x_2.V(gallery3);
                LoadedGallery promptImages = (LoadedGallery) gallery3;
                Object galleries5 = ImageCache.promptImages.d();
                ob.x_2.V(galleries5);
                Object gallery4 = ((Map) galleries5).get(promptText);
                ob.x_2.V(gallery4);
                LoadedGallery extensionSource = (LoadedGallery) gallery4;
                // The save uses the gallery's own prompt field rather than the map key promptText,
                // together with the gallery's extension.
                String prompt = promptImages.prompt;
                String extension = extensionSource.fileExtension;
                this.imageStore.saveBitmapsToExternal(prompt, extension, bitmaps);
            }
        }
        onStatus.invoke(DrawerAction.OPEN, null);
        return wb.x_2.a;
    }
}
