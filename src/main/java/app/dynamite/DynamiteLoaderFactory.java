/*
 * Creates the ModuleLoader for one named module from a context and a VersionSelector.
 */
package app.dynamite;

import android.content.Context;

public interface DynamiteLoaderFactory {
    ModuleLoader createLoader(Context context, String moduleName, VersionSelector versionSelector);
}
