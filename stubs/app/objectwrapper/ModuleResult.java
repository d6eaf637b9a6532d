// Stand-in: invented name for com.google.android.gms.dynamic.IObjectWrapper; the real interface.
package app.objectwrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ModuleResult extends IObjectWrapper {
}
