/*
 * Collects startup settings for measurement from a Context and an optional zzdw record, copying
 * the record's fields into named fields when one is given.
 */
package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdw;

import app.ui2.ComposeUtils;

public final class MeasurementSettings {
    public final Context appContext;
    public String appId;
    public String appInstanceId;
    public String appVersion;
    public Boolean collectionEnabled;
    public boolean enabled;
    public long firstOpenTime;
    public String packageName;
    public final Long timestamp;
    public zzdw settingsRecord;

    public MeasurementSettings(Context context, zzdw initParams, Long timestamp) {
        // enabled starts true so it stays true when no record is supplied; a record overwrites it
        // with its zzc value.
        this.enabled = true;
        ComposeUtils.checkNotNull(context);
        // Keeps the application context rather than the passed context; both are null-checked.
        Context applicationContext = context.getApplicationContext();
        ComposeUtils.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.timestamp = timestamp;
        if (initParams != null) {
            this.settingsRecord = initParams;
            this.appId = initParams.zzf;
            this.appInstanceId = initParams.zze;
            this.packageName = initParams.zzd;
            this.enabled = initParams.zzc;
            this.firstOpenTime = initParams.zzb;
            this.appVersion = initParams.zzh;
            BaseBundle extras = initParams.zzg;
            // collectionEnabled stays null without a record or without extras; with extras that
            // lack the "dataCollectionDefaultEnabled" key it becomes true.
            if (extras != null) {
                this.collectionEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
