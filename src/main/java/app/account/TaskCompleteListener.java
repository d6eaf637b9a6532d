/*
 * OnCompleteListener for a Google Play services Task. It forwards the two account names and three
 * generation counts it was built with to UpdateDetailsAfterSignIn, handed to z1.y0_2.m0 with
 * z1.y0_2.b of xc.s_2.a.
 */
package app.account;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Starts UpdateDetailsAfterSignIn only on success. An unsuccessful task does nothing, and no failure state
 * is set.
 */
public final class TaskCompleteListener implements OnCompleteListener {

    public final Task task;

    public final AccountViewModel viewModel;

    public final String currentAccount;

    /**
     * The three counts pass through untouched; this class does no arithmetic on them.
     */
    public final int imagesGenerated;

    public final int fluxImagesGenerated;

    public final int freeImagesGenerated;

    public final String lastAccount;

    public TaskCompleteListener(Task task, AccountViewModel viewModel, String currentAccount, int imagesGenerated, int fluxImagesGenerated, int freeImagesGenerated, String lastAccount) {
        this.task = task;
        this.viewModel = viewModel;
        this.currentAccount = currentAccount;
        this.imagesGenerated = imagesGenerated;
        this.fluxImagesGenerated = fluxImagesGenerated;
        this.freeImagesGenerated = freeImagesGenerated;
        this.lastAccount = lastAccount;
    }

    @Override
    public final void onComplete(Task completedTask) {
        // the task given at construction decides, not the one passed in
        if (this.task.isSuccessful()) {
            // currentAccount comes before the counts and lastAccount after them, matching the
            // UpdateDetailsAfterSignIn constructor order.
            z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, new UpdateDetailsAfterSignIn(this.viewModel, this.currentAccount, this.imagesGenerated, this.fluxImagesGenerated, this.freeImagesGenerated, this.lastAccount, null), 3);
        }
    }
}
