/*
 * Decides whether the installed Play Store package is recent enough for an Install Referrer
 * request, using a package manager obtained from the services' context.
 */
package app.measurement;

import app.pm.PackageManagerWrapper;
import app.wrappers.PackageManagers;

public final class PlayStoreVersionCheck {
    public final AppMeasurementServices host;

    public PlayStoreVersionCheck(MeasurementHost measurementHost) {
        // Only the host's services, read once here, are kept, so a services object set on the host
        // later is not seen.
        this.host = measurementHost.services;
    }

    /**
     * Returns true only when the version code of "com.android.vending" is at least 80837300. A
     * missing package manager or any exception gives false after a verbose log.
     */
    public final boolean isPlayStoreCompatible() {
        AppMeasurementServices appMeasurementServices = this.host;
        try {
            PackageManagerWrapper packageManager = PackageManagers.from(appMeasurementServices.context);
            if (packageManager == null) {
                MeasurementLogger logger = appMeasurementServices.logger;
                AppMeasurementServices.checkActive(logger);
                logger.verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            return packageManager.getPackageInfo(128, "com.android.vending").versionCode >= 80837300;
        } catch (Exception e) {
            MeasurementLogger logger = appMeasurementServices.logger;
            AppMeasurementServices.checkActive(logger);
            logger.verbose.log("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
