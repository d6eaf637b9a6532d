package app.ui3;

import app.account.ImageCache;
import java.util.List;

/**
 * Deletes the selected stored images, then resets the deleting flag and clears the selection.
 */
public final class DeleteImagesTask extends cc.h_2 implements ic.e_2 {
    public final ic.e_2 onStatus;
    public final ImageCache imageStore;
    public final o0.i1_2 selectedState;
    public final o0.i1_2 deletingState;

    public DeleteImagesTask(ic.e_2 function2, ImageCache imageCache, o0.i1_2 mutableState, o0.i1_2 mutableState2, ac.d_2 continuation) {
        super(2, continuation);
        this.onStatus = function2;
        this.imageStore = imageCache;
        this.selectedState = mutableState;
        this.deletingState = mutableState2;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DeleteImagesTask deleteImagesTask = (DeleteImagesTask) create(coroutineScope, (ac.d_2) continuation);
        deleteImagesTask.invokeSuspend(wb.x_2.a);
        return wb.x_2.a;
    }

    @Override
    public final ac.d_2 create(Object obj, ac.d_2 continuation) {
        return new DeleteImagesTask(this.onStatus, this.imageStore, this.selectedState, this.deletingState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        bc.a_2 coroutine_SUSPENDED = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2($result);
        ic.e_2 onStatus = this.onStatus;
        onStatus.invoke(DrawerAction.CLOSE, "Deleting...");
        o0.i1_2 selectedState = this.selectedState;
        // The selection is read before removal, and it is cleared only after removeImages returns.
        List paths = ImageTracker.getItemList(selectedState);
        this.imageStore.removeImages(paths);
        // OPEN is sent before the deleting flag is reset and before the selection is replaced.
        onStatus.invoke(DrawerAction.OPEN, null);
        Boolean isDeleting = Boolean.FALSE;
        this.deletingState.setValue(isDeleting);
        // The whole selection is replaced, not only the removed paths.
        selectedState.setValue(xb.r_2.a);
        return wb.x_2.a;
    }
}
