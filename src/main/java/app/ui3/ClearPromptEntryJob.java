/*
 * A coroutine body that commits the prompt held in ImageCache.currentPrompt to
 * ImageCache.recentImages and then resets the prompt to an empty string. Each holder it changes is
 * replaced by assigning a new g0_2 wrapper. Before that, and only outside the GALLERY display
 * state, a prompt that passes the check against "" also turns ImageCache.isLoading on. appState is
 * only read, through ImageTracker.getDisplayState.
 */
package app.ui3;

import app.account.ImageCache;
import androidx.lifecycle.g0_2;
import java.util.ArrayList;
import java.util.Collection;

public final class ClearPromptEntryJob extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.compose.runtime.MutableState appState;

    public ClearPromptEntryJob(androidx.compose.runtime.MutableState appState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.appState = appState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ClearPromptEntryJob(this.appState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ClearPromptEntryJob clearPromptEntryJob = (ClearPromptEntryJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = wb.x_2.a;
        clearPromptEntryJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        if (!ob.x_2.P(ImageTracker.getDisplayState(this.appState), ImageSource.GALLERY)) {
            Object prompt = ImageCache.currentPrompt.d();
            ob.x_2.V(prompt);
            if (!ob.x_2.P(prompt, "")) {
                ImageCache.isLoading = new g0_2(Boolean.TRUE);
            }
        }
        // The prompt is read again here, not reused from the branch above, so this step runs
        // whether or not the loading flag was set.
        Object currentPrompt = ImageCache.currentPrompt.d();
        ob.x_2.V(currentPrompt);
        if (!ob.x_2.P(currentPrompt, "")) {
            Object images = ImageCache.recentImages.d();
            ob.x_2.V(images);
            Collection collection = (Collection) images;
            Object promptToAdd = ImageCache.currentPrompt.d();
            ob.x_2.V(promptToAdd);
            ArrayList list = xb.p_2.D4(xb.p_2.u4(collection, promptToAdd));
            ImageCache.recentImages = new g0_2(list);
            // Clearing comes only after the prompt was read for the new list. Done earlier, the
            // list would receive the empty string instead of the prompt.
            ImageCache.currentPrompt = new g0_2("");
        }
        return wb.x_2.a;
    }
}
