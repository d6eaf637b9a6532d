// Stand-in: invented name for Mobile Ads' background executors (zzcaj.zza / zzb).
package background;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ParcelReader {
    public static final Executor primaryExecutor = Executors.newSingleThreadExecutor();
    public static final Executor secondaryExecutor = Executors.newSingleThreadExecutor();
}
