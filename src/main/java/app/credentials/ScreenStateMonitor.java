/*
 * Multi-mode holder whose constructor picks what its loosely typed fields hold. In mode 1,
 * receiver keeps per-slot counters, tag the last seen active states and context the change codes
 * that diff fills. Mode 2 holds a broadcast receiver and a weak map, and register and unregister
 * attach it to screen and user-present broadcasts. Mode 3 prints a chain of named values in
 * toString, while list-backed instances gather entries for build to turn into a
 * GetCredentialRequest.
 */
package app.credentials;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import adsinit.AdsConfig;

import collections.CollectionUtils;

import com.google.android.gms.internal.ads.zzbcv;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import options.RequestItem;

import receivers.MonitorReceiver;

import support.NamedValueNode;

import values.OptionalValue;
import values.UnconditionalNode;

public final class ScreenStateMonitor {
    /**
     * Holds the mode 1 change codes, the mode 2 application context, the mode 3 head node, or the
     * component that build passes on.
     */
    public Object context;

    public Object tag;

    public final  Object receiver;

    /**
     * Hides empty values in mode 3, routes unregister to the weak map in mode 2, blocks diff in
     * mode 1, and becomes preferIdentity in build.
     */
    public boolean useMap;

    /**
     * Prevents a second registration in mode 2, gates diff in mode 1, hides null values in mode 3,
     * and becomes preferImmediate in build.
     */
    public boolean registered;

    public int mode;

    /**
     * Only mode 2 gets the receiver and weak map; any other mode gets an empty list for addEntry
     * and build, and the second argument is unused.
     */
    public ScreenStateMonitor(int mode, int ignored) {
        this.mode = mode;
        switch (mode) {
            case 2:
                registered = false;
                tag = new WeakHashMap();
                receiver = (new MonitorReceiver(this, 2));
                break;
            default:
                receiver = new ArrayList();
                break;
        }
    }

    public ScreenStateMonitor(String x, int y) {
        this(x);
    }

    public ScreenStateMonitor(String tag) {
        mode = 3;
        // Sentinel head with a null value; toString starts at its next node, so the head itself
        // never prints.
        receiver = new NamedValueNode((Object) null);
        this.context = receiver;
        this.registered = false;
        this.useMap = false;
        this.tag = tag;
    }

    /**
     * Counters start at zero and last states at false, so a first diff reports 1 for every slot
     * whose counter is already positive.
     */
    public ScreenStateMonitor(int size) {
        mode = 1;
        receiver = new long[size];
        tag = new boolean[size];
        context = new int[size];
        Arrays.fill((long[]) receiver, 0L);
        Arrays.fill((boolean[]) tag, false);
    }

    @Override
    public String toString() {
        switch (mode) {
            case 3:
                boolean nonTrivialOnly = this.registered;
                boolean shortForm = this.useMap;

                // Iterate over fields
                StringBuilder stringBuilder = new StringBuilder(32);
                stringBuilder.append((String) tag);
                stringBuilder.append('{');

                // The separator stays empty until the first printed entry; e.g. tag Req with a=1
                // and a null b prints Req{a=1, b=null}, or Req{a=1} when registered is set.
                String separator = "";
                NamedValueNode currNode = (NamedValueNode) ((NamedValueNode) receiver).next;
                while (currNode != null) {
                    Object value = currNode.value;
                    boolean isPropertyNode = currNode instanceof UnconditionalNode;

                    // Unconditional entries are always printed; others may skip null or empty values
                    boolean include = true;
                    if (!isPropertyNode) {
                        if (value == null) {
                            include = !nonTrivialOnly;
                        } else if (shortForm) {
                            boolean isEmptyValue;
                            if (value instanceof CharSequence) {
                                isEmptyValue = ((CharSequence) value).length() == 0;
                            } else if (value instanceof Collection) {
                                isEmptyValue = ((Collection) value).isEmpty();
                            } else if (value instanceof Map) {
                                isEmptyValue = ((Map) value).isEmpty();
                            } else if (value instanceof OptionalValue) {
                                isEmptyValue = !((OptionalValue) value).hasValue();
                            } else {
                                isEmptyValue = value.getClass().isArray() && Array.getLength(value) == 0;
                            }
                            include = !isEmptyValue;
                        }
                    }

                    if (include) {
                        stringBuilder.append(separator);
                        separator = ", ";

                        String fieldName = (String) currNode.name;
                        if (fieldName != null) {
                            stringBuilder.append(fieldName);
                            stringBuilder.append('=');
                        }

                        // Arrays are printed by their contents rather than by toString()
                        if (value != null && value.getClass().isArray()) {
                            // Wrapping in a one-element array lets deepToString print primitive
                            // and nested arrays alike: int[]{1, 2} gives [[1, 2]], and trimming
                            // the outer brackets leaves [1, 2].
                            String arrayString = Arrays.deepToString(new Object[] {value});
                            stringBuilder.append(arrayString, 1, arrayString.length() - 1);
                        } else {
                            stringBuilder.append(value);
                        }
                    }

                    currNode = (NamedValueNode) currNode.next;
                }
                stringBuilder.append('}');
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }

    public final void addEntry(RequestItem entry) {
        ((List) receiver).add(entry);
    }

    public final GetCredentialRequest build() {
        // The request constructor throws IllegalArgumentException if the resulting list is empty.
        return new GetCredentialRequest(CollectionUtils.toList((List) receiver), (String) tag, registered, (ComponentName) context, useMap);
    }

    public final int[] diff() {
        synchronized (this) {
            // A completed diff clears registered and sets useMap, so repeat calls return null
            // until both flags are reset.
            if (!registered) return null;
            if (useMap) return null;
            int len = ((long[]) receiver).length;
            for (int i = 0; i < len; i++) {
                // E.g. counters {3, 0} against last states {false, true} give codes {1, 2} and
                // store {true, false}.
                boolean state = ((long[]) receiver)[i] > 0;
                // 1 = became active, 2 = became inactive, 0 = unchanged
                if(state != ((boolean[])tag)[i]){
                    ((int[])context)[i] = state?1:2;
                }else{
                    ((int[])context)[i] = 0;
                }
                ((boolean[])tag)[i] = state;
            }
            useMap = true;
            registered = false;
            return (int[]) context;
        }
    }

    public final synchronized void register(Context context) {
        if(registered) return;
        this.context = context.getApplicationContext();
        // Falls back to the given context when no application context is returned.
        if(this.context == null) this.context = context;

        zzbcv.zza((Context) this.context);

        this.useMap = ((Boolean) AdsConfig.INSTANCE.flags.zza(zzbcv.zzdM)).booleanValue();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        // The flags overload of registerReceiver is used only when a second config flag is on and
        // the device runs API 33 or later.
        if ((( (Boolean) AdsConfig.INSTANCE.flags.zza(zzbcv.zzkE)).booleanValue()) && Build.VERSION.SDK_INT >= 33) {
            ((Context) this.context).registerReceiver((BroadcastReceiver) this.receiver, intentFilter, 4);
        } else {
            ((Context) this.context).registerReceiver((BroadcastReceiver) this.receiver, intentFilter);
        }
        // Set only after registration succeeds, so a throwing registerReceiver leaves it false and
        // a later call tries again.
        this.registered = true;
    }

    public final synchronized void unregister(Context context, BroadcastReceiver receiver) {
        // With useMap set, the receiver is only dropped from the weak map and the context is left
        // untouched.
        if(this.useMap){
            ((Map)this.tag).remove(receiver);
            return;
        }
        context.unregisterReceiver(receiver);
    }
}
