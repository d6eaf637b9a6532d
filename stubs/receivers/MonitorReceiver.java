// Stand-in: invented name for the Mobile Ads screen-state receiver (kind 2 of an R8 group): hands each screen on/off/user-present broadcast on to the receivers the monitor keeps in its map, where their filter matches.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Map;

import app.credentials.ScreenStateMonitor;

public final class MonitorReceiver extends BroadcastReceiver {
    private final ScreenStateMonitor monitor;

    public MonitorReceiver(ScreenStateMonitor monitor, int kind) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Map<BroadcastReceiver, IntentFilter> receivers;
        synchronized (monitor) {
            receivers = (Map<BroadcastReceiver, IntentFilter>) monitor.tag;
        }
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : new ArrayList<>(receivers.entrySet())) {
            if (entry.getValue().hasAction(intent.getAction())) {
                entry.getKey().onReceive(context, intent);
            }
        }
    }
}
