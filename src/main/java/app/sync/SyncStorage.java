/*
 * Storage contract for sync data: pending writes are addressed by long write ids, queries by g_2
 * specs, and runTransaction takes a Callable and returns an Object. A query's keys can be replaced
 * as a whole with setQueryKeys or changed through separate added and removed sets with
 * updateTrackedKeys.
 */
package app.sync;

import ha.f_2;
import ma.g_2;
import pa.t_2;

import java.util.HashSet;
import java.util.concurrent.Callable;

public interface SyncStorage {
    void applyUserMerge(f_2 resourceLoader, ha.a_2 writeData);

    void applyUserOverwrite(f_2 resourceLoader, ha.a_2 writeData);

    void completeWrite(long writeId, ha.a_2 writeData, f_2 resourceLoader);

    ma.a_2 getServerCache(g_2 querySpec);

    void keepSynced(g_2 querySpec);

    void mergeNode(f_2 resourceLoader, t_2 viewSpec, long writeId);

    void removeWrite(long writeId);

    Object runTransaction(Callable callable);

    void setNode(f_2 resourceLoader, t_2 viewSpec);

    void setQueryKeys(g_2 querySpec, HashSet keys);

    void trackQuery(g_2 querySpec);

    void untrackQuery(g_2 querySpec);

    void updateQueryData(g_2 querySpec, t_2 viewSpec);

    void updateTrackedKeys(g_2 querySpec, HashSet addedKeys, HashSet removedKeys);
}
