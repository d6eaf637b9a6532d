// Stand-in: invented name for Play In-App Review ReviewManager impl (packageName, serviceClient, logger); the Play Store is not present, so serviceClient is null.
package review;

import android.content.Context;

import logging.PlayLogger;
import playservice.StoreServiceClient;

public class ReviewClient {
    public static final PlayLogger logger = new PlayLogger("ReviewService");

    public final String packageName;
    public final StoreServiceClient serviceClient = null;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
    }
}
