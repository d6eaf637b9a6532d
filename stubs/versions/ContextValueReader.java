// Stand-in: invented name for Firebase LibraryVersionComponent.VersionExtractor (read a version from a Context).
package versions;

import android.content.Context;

public interface ContextValueReader {
    String read(Context context);
}
