/*
 * Picks which version of a named module to load and reports the locally available one.
 */
package app.dynamite;

import android.content.Context;

public interface VersionSelector {
    int selectVersion(String moduleName, Context context, boolean flag);

    int getLocalVersion(Context context, String moduleName);
}
