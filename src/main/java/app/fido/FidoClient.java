/*
 * Provides a Google Play services client for the FIDO2 API, tied to an Activity. The API
 * descriptor is built once in the static initializer and shared by every instance. Each
 * constructor call builds its settings from a new IndexedCallback(23) mapper and the activity's
 * main looper.
 */
package app.fido;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.common.api.m_2;
import com.google.android.gms.internal.fido.zzo;

import app.common.IndexedCallback;
import app.support.SettingsBuilder;
import app.ui2.ComposeUtils;

public final class FidoClient extends m_2 {
    public static final i_2 FIDO2_API;

    static {
        // The builder is handed to i_2 as is, with none of its fields set.
        h_2 builder = new h_2();
        FIDO2_API = new i_2("Fido.FIDO2_API", new zzo(), builder);
    }

    public FidoClient(Activity activity) {
        super(activity, FIDO2_API, e_2.h, createSettings(activity));
    }

    private static l_2 createSettings(Activity activity) {
        IndexedCallback errorCallback = new IndexedCallback(23);

        SettingsBuilder settingsBuilder = new SettingsBuilder(28);
        settingsBuilder.mapper = errorCallback;

        Looper activityLooper = activity.getMainLooper();
        ComposeUtils.checkNotNull(activityLooper, "Looper must not be null.");
        settingsBuilder.looper = activityLooper;

        return settingsBuilder.build();
    }
}
