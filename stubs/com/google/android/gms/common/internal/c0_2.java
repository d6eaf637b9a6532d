// Stand-in: R8 name (placed in gms.common.internal) for Play In-App Review's ReviewManager holder; b = the ReviewClient.
package com.google.android.gms.common.internal;

public class c0_2 {
    public final Object b;

    public c0_2(Object client) {
        this.b = client;
    }

    // ReviewManager.launchReviewFlow: the Play Store is absent here, so there is no review flow to
    // show and the task completes at once, as the real one does for a review it cannot show.
    public com.google.android.gms.tasks.Task<Void> launchReviewFlow(android.app.Activity activity, Object reviewInfo) {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
}
