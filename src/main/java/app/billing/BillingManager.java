/*
 * Connects an Activity to a billing client and keeps the results in g0_2 holders.
 * subscriptionState starts as a free, level-1, unsubscribed SubscriptionInfo and is later replaced
 * by the purchase handlers. perksState starts as s_2.a, and the static acknowledging and restoring
 * holders start at FALSE. The constructor picks the client class from manifest metadata and
 * registers a ProductDetailsHandler of kind 2, so its callback a runs that handler's default
 * branch. acknowledgePurchase calls client.b, then client.a only for unacknowledged purchases, and
 * handlePurchases passes purchase lists to SkuDetailsLoader along with this manager.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.g0_2;

import app.account.AccountViewModel;
import app.purchase.TaskDispatcher;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zze;

import g6.a0_2;
import g6.b_2;
import g6.i_2;

import java.util.List;

import m9.k_2;

import app.settings.x_2;

import org.json.JSONObject;

import sc.k0;

import w3.u_2;

import xb.s_2;

import app.compose.local.y0_2;

public final class BillingManager {

    /**
     * acknowledgePurchase and ProductDetailsHandler.b reassign this rather than setting its value,
     * so code that kept an earlier holder still sees the old one.
     */
    public static g0_2 acknowledging;
    public static final g0_2 restoring;
    public final Activity activity;
    public final b_2 billingClient;
    public final AccountViewModel repository;
    public final g0_2 subscriptionState;
    public final String userId;
    public g0_2 perksState;

    static {
        Boolean bool = Boolean.FALSE;
        acknowledging = new g0_2(bool);
        restoring = new g0_2(bool);
    }

    public BillingManager(Activity activity, AccountViewModel repository, String userID) {
        x_2.Y(activity, "activity");
        x_2.Y(userID, "userID");
        this.activity = activity;
        this.repository = repository;
        this.userId = userID;
        // Stays false if the metadata lookup throws, for example when the app has no metadata
        // bundle and metaData is null, because the catch below swallows that.
        boolean overridesTesting = false;
        this.subscriptionState = new g0_2(new SubscriptionInfo(1, "free", false, false));
        this.perksState = new g0_2(s_2.a);
        ProductDetailsHandler productDetailsHandler = new ProductDetailsHandler(this, 2);
        i_2 pendingPurchasesParams = new i_2(false);
        if (!pendingPurchasesParams.a) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        try {
            // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled in.
            overridesTesting = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 128).metaData
                    .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            zze.zzm("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
        }
        // Both client classes get the same pending-purchase params and the kind-2 handler; the
        // override flag only decides which class is built.
        this.billingClient = overridesTesting ? new a0_2(pendingPurchasesParams, activity, productDetailsHandler) : new b_2(pendingPurchasesParams, activity, productDetailsHandler);
    }

    public final void acknowledgePurchase(Purchase purchase) {
        Log.d("ContentValues", "PurchaseProcess: acknowledging");
        JSONObject json = purchase.c;
        // Reads the token key first and uses purchaseToken only when token is absent.
        String purchaseToken = json.optString("token", json.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        u_2 consumeParams = new u_2(2);
        consumeParams.b = purchaseToken;
        k_2 responseListener = new k_2(7);
        b_2 client = this.billingClient;
        client.b(consumeParams, responseListener);
        // Purchases in state 4 are not acknowledged
        if ((json.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
            // A missing purchaseState defaults to 1 and takes this path. A missing acknowledged
            // key counts as true, so only an explicit false leads to client.a.
            if (!json.optBoolean("acknowledged", true)) {
                String acknowledgeToken = json.optString("token", json.optString("purchaseToken"));
                if (acknowledgeToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                u_2 acknowledgeParams = new u_2(1);
                acknowledgeParams.b = acknowledgeToken;
                client.a(acknowledgeParams, new TaskDispatcher(5, purchase, this));
                return;
            }
            // Already-acknowledged purchases and state-4 purchases both end with acknowledging
            // replaced by a new FALSE holder. The unacknowledged branch above returns early and
            // hands the purchase and this manager to a kind-5 TaskDispatcher instead.
            acknowledging = new g0_2(Boolean.FALSE);
        } else {
            acknowledging = new g0_2(Boolean.FALSE);
        }
    }

    public final g0_2 getPerksState() {
        return this.perksState;
    }

    public final void handlePurchases(int i, int i2, List purchases) {
        x_2.Y(purchases, "purchases");
        kotlinx.coroutines.CoroutineDispatcher dispatcher = k0.a;
        y0_2.m0(y0_2.b(xc.s_2.a), null, 0, (kotlin.jvm.functions.Function2) (scope, continuation) -> SkuDetailsLoaderKt.SkuDetailsLoader(purchases, i, i2, this, (kotlin.coroutines.Continuation) continuation), 3);
    }

    public final g0_2 getSubscriptionState() {
        return this.subscriptionState;
    }
}
