/*
 * Bundles several roles into one object whose untyped fields each constructor fills differently,
 * so each method casts fields to the types its role expects and can throw ClassCastException on an
 * instance built for another role. The int constructor plus buildFlowParams validate and assemble
 * purchase flow parameters. The TaskRunner constructor plus runPendingActions drain a list of
 * actions under a lock. The ApiManager constructor plus onRequestResult and dispatchResult forward
 * a status to the client registered under a key. The no-argument constructor backs the overlay
 * methods, where showOverlay binds through bindService and reportError sends events to the stored
 * webview.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import androidx.activity.ComponentActivity$5$$ExternalSyntheticThrowCCEIfNotNull1;

import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.common.api.internal.ApiManager;
import com.google.android.gms.common.api.internal.ClientConnection;
import com.google.android.gms.common.api.internal.ClientKey;
import com.google.android.gms.common.api.internal.DispatchRunnable;
import com.google.android.gms.common.internal.ConnectionProgressCallback;
import com.google.android.gms.internal.ads.zzbcm;
import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzcan;
import com.google.android.gms.internal.ads.zzcfo;
import com.google.android.gms.internal.ads.zzfvt;
import com.google.android.gms.internal.ads.zzfvu;
import com.google.android.gms.internal.ads.zzfwn;
import com.google.android.gms.internal.ads.zzfwq;
import com.google.android.gms.internal.ads.zzfwr;
import com.google.android.gms.internal.ads.zzfws;
import com.google.android.gms.internal.ads.zzfxf;
import com.google.android.gms.internal.play_billing.zzbw;

import app.adconfig.AdConfig;
import app.adservices.AdServices;
import app.billing.FlowParams;
import app.billing.ParamsValidator;
import app.billing.ProductParams;
import app.billing.UpdateParamsBuilder;
import app.core.Status2;
import app.functions.Action;
import app.log.LogHelper;
import app.overlay.OverlayCallback;
import app.tasks.IndexedTask;
import app.ui.guide.EntryUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OverlayConnection implements ConnectionProgressCallback {
    public Object items = null;
    public Object lock = null;
    public boolean connected = false;
    public Object appId = null;
    public Object sessionToken = null;
    public Object serviceHolder;

    public OverlayConnection() {
        this.lock = null;
        this.connected = false;
        this.appId = null;
        this.items = null;
        this.sessionToken = null;
    }

    public OverlayConnection(ApiManager serviceHolder, ApiClient appId, ClientKey sessionToken) {
        this.serviceHolder = serviceHolder;
        this.lock = null;
        this.items = null;
        this.connected = false;
        this.appId = appId;
        this.sessionToken = sessionToken;
    }

    /**
     * Leaves the other fields null and sets allowMissingPurchase, so buildFlowParams accepts a
     * request with neither an old purchase token nor an external transaction id once callers fill
     * items or lock.
     */
    public OverlayConnection(int i) {
        UpdateParamsBuilder builder = new UpdateParamsBuilder();
        builder.allowMissingPurchase = true;
        this.serviceHolder = builder;
    }

    /**
     * lock becomes a fresh monitor and items an empty list of pending actions for
     * runPendingActions to drain.
     */
    public OverlayConnection(TaskRunner appId, CompletionCallback sessionToken) {
        this.appId = appId;
        this.sessionToken = sessionToken;
        this.lock = new Object();
        this.items = new ArrayList();
        this.serviceHolder = new IndexedAction(this, 3);
    }

    /**
     * Exactly one of items (SKU details) or lock (product params) must be non-empty. For example,
     * items null and lock holding two ProductParams passes the first checks, runs ParamsValidator
     * over both, and takes hasPackageName from the first product only.
     */
    public FlowParams buildFlowParams() {
        ArrayList skuList = (ArrayList) items;
        boolean hasSkuDetails = skuList != null && !skuList.isEmpty();
        List paramsList = (List) lock;
        boolean hasProductParams = paramsList != null && !paramsList.isEmpty();
        if (!hasSkuDetails && !hasProductParams) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        if (hasSkuDetails && hasProductParams) {
            throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
        }
        if (hasSkuDetails) {
            if (((ArrayList) items).contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            if (((ArrayList) items).size() > 1) {
                // SKU details are not supported here; this always fails
                ComponentActivity$5$$ExternalSyntheticThrowCCEIfNotNull1.m(((ArrayList) items).get(0));
                throw null;
            }
        } else {
            ((List) lock).forEach(new ParamsValidator());
        }
        FlowParams flowParams = new FlowParams();
        if (hasSkuDetails) {
            // SKU details are not supported here; this always fails
            ComponentActivity$5$$ExternalSyntheticThrowCCEIfNotNull1.m(((ArrayList) items).get(0));
            throw null;
        }
        flowParams.hasPackageName = hasProductParams && !((ProductParams) ((List) lock).get(0)).product.getPackageName().isEmpty();
        flowParams.accountId = (String) appId;
        flowParams.profileId = (String) sessionToken;
        UpdateParamsBuilder params = (UpdateParamsBuilder) serviceHolder;
        // TextUtils.isEmpty counts null and zero-length strings alike, so an unset token counts as
        // missing.
        boolean hasOldPurchase = !TextUtils.isEmpty((String) params.oldPurchaseToken);
        boolean hasExternalTransactionId = !TextUtils.isEmpty((String) params.externalTransactionId);
        if (hasOldPurchase && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // With allowMissingPurchase false at least one of the two must be set; with it true, as
        // the int constructor sets it, both may be absent.
        if (!params.allowMissingPurchase && !hasOldPurchase && !hasExternalTransactionId) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }
        EntryUpdater updateParams = new EntryUpdater(0);
        updateParams.purchaseToken = (String) params.oldPurchaseToken;
        updateParams.replacementMode = params.replacementMode;
        updateParams.externalTransactionId = (String) params.externalTransactionId;
        flowParams.updateParams = updateParams;
        ArrayList skuListCopy = (ArrayList) items;
        // The SKU list is copied, so later changes to items do not reach the returned params; null
        // yields an empty list.
        flowParams.skuDetailsList = skuListCopy != null ? new ArrayList(skuListCopy) : new ArrayList();
        flowParams.personalizedOffer = connected;
        List productParamsList = (List) lock;
        flowParams.productParamsList = productParamsList != null ? zzbw.zzk(productParamsList) : zzbw.zzl();
        return flowParams;
    }

    public void runPendingActions() {
        // Synchronizes on lock, so lock must be non-null, as the TaskRunner constructor ensures.
        // The list is cleared only after every action has run, so an action that throws leaves the
        // whole list in place, including the actions that already ran.
        synchronized (lock) {
            connected = true;
            for (Action listener : (List<Action>) items) {
                listener.invoke();
            }
            ((List) items).clear();
        }
    }

    @Override
    public void onRequestResult(Status2 status) {
        // The status is not handled on the calling thread; instead a DispatchRunnable is posted to
        // the manager's handler.
        ApiManager hub = (ApiManager) serviceHolder;
        hub.handler.post(new DispatchRunnable(2, this, status));
    }

    public void dispatchResult(Status2 status) {
        // If no client is registered under this key, the status is dropped silently.
        ClientConnection connection = (ClientConnection) ((ApiManager) serviceHolder).clients.get((ClientKey) sessionToken);
        if (connection == null) {
            return;
        }
        connection.onConnectionResult(status);
    }

    public void sendWebEvent(String event, HashMap map) {
        zzcan.zze.execute(new IndexedTask(this, event, map, 14, 0));
    }

    public void reportError(String message, String action) {
        LogHelper.error(message);
        // The webview stored in lock is where events go, so until showOverlay stores one, errors
        // are only logged. For example, showOverlay(null, token) on a fresh instance logs
        // "adWebview missing" and sends nothing.
        if ((zzcfo) lock == null) {
            return;
        }
        HashMap map = new HashMap();
        map.put("message", message);
        map.put("action", action);
        sendWebEvent("onError", map);
    }

    public void showOverlay(zzcfo adWebview, zzfwn sessionToken) {
        if (adWebview == null) {
            reportError("adWebview missing", "onLMDShow");
            return;
        }
        // The webview is stored before binding, so a bind failure below can still be reported to
        // it.
        lock = adWebview;
        // Because of the short-circuit, bindService runs only while not connected; once bound,
        // later calls skip it.
        if (!connected && !bindService(adWebview.getContext())) {
            reportError("LMDOverlay not bound", "on_play_store_bind");
            return;
        }
        zzbcm lmdFlag = zzbcv.zzle;
        if (((Boolean) AdConfig.instance.flags.zza(lmdFlag)).booleanValue()) {
            // When the flag is on, the field sessionToken is replaced with a value taken from the
            // parameter, and buildSessionRequest later prefers it over appId.
            this.sessionToken = sessionToken.zzh();
        }
        // The callback is created once and reused; bindService creates it the same way, so both
        // paths share one instance.
        if ((zzfwq) serviceHolder == null) {
            serviceHolder = new OverlayCallback(this);
        }
        zzfvt service;
        // If no service was obtained, the request is skipped without any error being reported.
        if ((service = (zzfvt) items) != null) {
            service.zzd(sessionToken, (zzfwq) serviceHolder);
        }
    }

    /**
     * Returns false and leaves connected unchanged when zzfxf.zza rejects the context.
     */
    public synchronized boolean bindService(Context context) {
        if (!zzfxf.zza(context)) {
            return false;
        }
        try {
            // On a NullPointerException the error is logged and reported, and items keeps its
            // earlier value, which the null check below then judges.
            items = zzfvu.zza(context);
        } catch (NullPointerException e) {
            LogHelper.error("Error connecting LMD Overlay service");
            AdServices.instance.reporter.zzw(e, "LastMileDeliveryOverlay.bindLastMileDeliveryService");
        }
        if ((zzfvt) items == null) {
            connected = false;
            return false;
        }
        if ((zzfwq) serviceHolder == null) {
            serviceHolder = new OverlayCallback(this);
        }
        connected = true;
        return true;
    }

    /**
     * The session token is used when the flag is on and the token is non-empty; otherwise appId is
     * used. With neither, an error is reported, and the request is still built without calling
     * either setter.
     */
    public zzfws buildSessionRequest() {
        zzfwr builder = zzfws.zzc();
        zzbcm lmdFlag = zzbcv.zzle;
        if (((Boolean) AdConfig.instance.flags.zza(lmdFlag)).booleanValue() && !TextUtils.isEmpty((String) sessionToken)) {
            builder.zza((String) sessionToken);
        } else {
            String appIdValue = (String) appId;
            if (appIdValue != null) {
                builder.zzb(appIdValue);
            } else {
                reportError("Missing session token and/or appId", "onLMDupdate");
            }
        }
        return builder.zzc();
    }
}
