// Stand-in: invented name for Play measurement's internal SDK interface (the calls an analytics bridge forwards to the measurement client); measurement is off here.
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementInterface {
    int countEvents(String eventName);

    void setEventParameters(Bundle params);

    List getConditionalUserProperties(String origin, String name);

    void logEvent(String origin, String name, Bundle params);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    void setConditionalUserProperty(String origin, String name, Bundle params);

    void beginAdUnitExposure(String adUnitName);

    void endAdUnitExposure(String adUnitName);

    long getCurrentTime();

    String getAppInstanceId();

    String getGmpAppId();

    String getAppId();

    String getAppName();
}
