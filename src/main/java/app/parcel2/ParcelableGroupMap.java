/*
 * Parcelable two-level map from group names to maps of entry keys and values, built from a list of
 * g_2 groups. It is written back to a Parcel as a version, a rebuilt group list and a name. The
 * constructor also sets field E on every stored value to this map, so each value must be an a_2 or
 * the cast throws ClassCastException.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.a_2;
import app.parcel2.g_2;
import app.parcel2.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.ui2.q_2;

public final class ParcelableGroupMap extends f8.a_2 {

    public final int version;
    public final HashMap groups;
    public final String name;

    public static final Parcelable.Creator<ParcelableGroupMap> CREATOR = new b8.c_2(24);

    public ParcelableGroupMap(int version, String name, ArrayList list) {
        this.version = version;
        HashMap hashMap = new HashMap();
        // Both maps fill through put, so a repeated group name keeps the last group and a repeated
        // entry key within a group keeps the last value.
        for (int i = 0; i < list.size(); i++) {
            g_2 parcelableGroup = (g_2) list.get(i);
            String groupName = parcelableGroup.b;
            HashMap entryMap = new HashMap();
            ArrayList entries = parcelableGroup.c;
            q_2.h1(entries);
            for (int j = 0; j < entries.size(); j++) {
                h_2 parcelableEntry = (h_2) entries.get(j);
                entryMap.put(parcelableEntry.b, parcelableEntry.c);
            }
            hashMap.put(groupName, entryMap);
        }
        this.groups = hashMap;
        q_2.h1(name);
        this.name = name;
        // Point every item back at this map
        for (String groupKey : (Set<String>) this.groups.keySet()) {
            Map map = (Map) this.groups.get(groupKey);
            Iterator it = map.keySet().iterator();
            while (it.hasNext()) {
                ((a_2) map.get((String) it.next())).E = this;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        HashMap hashMap = this.groups;
        // Prints each group name and ":" on its own line, followed by its entries, with no
        // separator after an entry's value. Groups and entries appear in HashMap iteration order,
        // which is unspecified.
        for (String groupKey : (Set<String>) hashMap.keySet()) {
            sb.append(groupKey);
            sb.append(":\n");
            Map map = (Map) hashMap.get(groupKey);
            for (String entryKey : (Set<String>) map.keySet()) {
                sb.append("  ");
                sb.append(entryKey);
                sb.append(": ");
                sb.append(map.get(entryKey));
            }
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = q_2.C3(20293, parcel);
        // The version, group list and name are written under ids 1, 2 and 3, between the C3 header
        // call and the J3 closing call.
        q_2.q3(parcel, 1, this.version);
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = this.groups;
        // Groups are rebuilt from the map, so their order in the parcel follows HashMap iteration
        // rather than the constructor's input list.
        for (String groupKey : (Set<String>) hashMap.keySet()) {
            arrayList.add(new g_2(groupKey, (Map) hashMap.get(groupKey)));
        }
        q_2.B3(parcel, 2, arrayList, false);
        q_2.w3(parcel, 3, this.name, false);
        q_2.J3(beginObjectHeader, parcel);
    }
}
