/*
 * Coroutine body behind an image-deletion action: it reports a status through the onStatus
 * callback, removes the selected paths from the image cache, reports again, then resets the UI
 * states. invoke builds a fresh copy bound to the new continuation through create, runs its body
 * straight away and returns wb.x_2.a; the body has no suspension point, so the whole sequence
 * completes within that one call.
 */
package app.ui3;

import app.account.ImageCache;
import java.util.List;

/**
 * Deletes the selected stored images, then resets the deleting flag and clears the selection.
 */
public final class DeleteImagesTask extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function2 onStatus;
    public final ImageCache imageStore;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.runtime.MutableState deletingState;

    public DeleteImagesTask(kotlin.jvm.functions.Function2 function2, ImageCache imageCache, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onStatus = function2;
        this.imageStore = imageCache;
        this.selectedState = mutableState;
        this.deletingState = mutableState2;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DeleteImagesTask deleteImagesTask = (DeleteImagesTask) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        deleteImagesTask.invokeSuspend(wb.x_2.a);
        return wb.x_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeleteImagesTask(this.onStatus, this.imageStore, this.selectedState, this.deletingState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_SUSPENDED = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2($result);
        kotlin.jvm.functions.Function2 onStatus = this.onStatus;
        // The status callback gets CLOSE with a message before any work, and OPEN with null only
        // after removeImages returns.
        onStatus.invoke(DrawerAction.CLOSE, "Deleting...");
        androidx.compose.runtime.MutableState selectedState = this.selectedState;
        // The paths are read before the selection state is replaced at the end, so the removal
        // acts on what was selected when the task ran.
        List paths = ImageTracker.getItemList(selectedState);
        this.imageStore.removeImages(paths);
        onStatus.invoke(DrawerAction.OPEN, null);
        Boolean isDeleting = Boolean.FALSE;
        this.deletingState.setValue(isDeleting);
        selectedState.setValue(xb.r_2.a);
        return wb.x_2.a;
    }
}
