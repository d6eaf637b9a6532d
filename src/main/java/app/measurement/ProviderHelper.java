/*
 * Instance behaviour is chosen by the kind given to the constructor: getDefaultValue branches on
 * kinds 0 to 2, matches on kinds 12 to 18 with hasQuery as a helper, and any other kind falls to
 * each switch's default. Static helpers convert between Bundles and Google ID credential data. A
 * set of static getters return shared static fields of other classes. process rewraps the
 * component specs of a registrar.
 */
package app.measurement;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzok;
import com.google.android.gms.internal.measurement.zzow;
import com.google.android.gms.internal.measurement.zzpb;
import com.google.firebase.components.ComponentRegistrar;

import app.account.AccountViewModel;
import app.account.ImageCache;
import app.billing.BillingManager;
import app.common.Coroutines;
import app.components.ComponentProcessor;
import components.ComponentSpec;
import app.core.Matcher;
import app.core.TimeSource;
import app.credentials.IdTokenData;
import app.credentials.IdTokenParseException;
import app.generation.DefaultSize;
import app.generation.SnapshotStore;
import kotlin.Pair;
import app.model.QueryKeys;
import app.purchase.TaskDispatcher;
import app.query.ListenerEntry;
import app.session.SessionResolver;
import layout.ItemIndex;
import layout.StateHolder;
import app.support.ParcelableReader;
import app.sync.TrackedQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProviderHelper implements DefaultValueSource, Matcher, TimeSource, SessionResolver, ComponentProcessor {
    public static ProviderHelper instance;
    /**
     * Fixed at construction; selects the branch in getDefaultValue, matches and hasQuery.
     */
    public final int kind;

    public ProviderHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Reads every credential field from its Google ID bundle key. On API 33 and above the profile
     * picture URI goes through ParcelableReader, below that through the untyped getParcelable. Any
     * exception thrown inside the try, whether from the reads, the calls on id and idToken or the
     * constructor, is rethrown as IdTokenParseException, so callers handle one type. Fields whose
     * keys are absent come back null from getString.
     */
    public static IdTokenData credentialFromBundle(Bundle bundle) throws IdTokenParseException {
        ob.x_2.Y(bundle, "data");
        try {
            String id = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
            String idToken = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
            String displayName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
            String familyName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
            String givenName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
            Uri profilePictureUri = Build.VERSION.SDK_INT >= 33 ? (Uri) ParcelableReader.readProfileUri(bundle) : (Uri) bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
            String phoneNumber = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
            ob.x_2.V(id);
            ob.x_2.V(idToken);
            return new IdTokenData(id, idToken, displayName, familyName, givenName, profilePictureUri, phoneNumber);
        } catch (Exception e) {
            throw new IdTokenParseException(e);
        }
    }

    /**
     * These getters return the static fields themselves, so every caller shares the same objects.
     */
    public static androidx.lifecycle.g0_2 getAcknowledging() {
        return BillingManager.acknowledging;
    }

    public static androidx.lifecycle.g0_2 getCancelState() {
        return AccountViewModel.cancelState;
    }

    public static androidx.lifecycle.g0_2 getCurrentId() {
        return SnapshotStore.currentId;
    }

    public static androidx.lifecycle.g0_2 getCurrentPrompt() {
        return ImageCache.currentPrompt;
    }

    public static androidx.lifecycle.g0_2 getIsLoading() {
        return ImageCache.isLoading;
    }

    public static androidx.lifecycle.g0_2 getModeState() {
        return AccountViewModel.modeState;
    }

    public static androidx.lifecycle.g0_2 getPromptImages() {
        return ImageCache.promptImages;
    }

    public static androidx.lifecycle.g0_2 getPromptState() {
        return AccountViewModel.promptState;
    }

    public static androidx.lifecycle.g0_2 getRecentImages() {
        return ImageCache.recentImages;
    }

    public static androidx.lifecycle.g0_2 getRestoring() {
        return BillingManager.restoring;
    }

    public static androidx.lifecycle.g0_2 getRetryState() {
        return AccountViewModel.retryState;
    }

    @Override // app.measurement.DefaultValueSource
    public final Object getDefaultValue() {
        // Kinds 0 and 2 both use zzow with different factories, kind 1 uses zzpb, and every other
        // kind, not only 3, returns zzok.zzb().
        switch (this.kind) {
            case 0:
                return zzow.zzb();
            case 1:
                return zzpb.zzb();
            case 2:
                return zzow.zzc();
            default:
                return zzok.zzb();
        }
    }

    @Override // app.core.TimeSource
    public final long nowMillis() {
        return System.currentTimeMillis();
    }

    @Override // app.core.Matcher
    public final boolean matches(Object obj) {
        // Coroutines.filter is read on every call, though only kind 18 uses it; that case returns
        // the inverse of the filter's own match.
        ProviderHelper filter = Coroutines.filter;
        switch (this.kind) {
            // Each case casts obj to the type its kind expects, so a wrong type throws
            // ClassCastException, and a null Boolean for kind 13 or 14 throws NullPointerException
            // on unboxing. A kind outside 12 to 18 matches everything.
            case 12:
                return ((ListenerEntry) obj).enabled;
            case 13:
                return !((Boolean) obj);
            case 14:
                return (Boolean) obj;
            case 15:
                // Kinds 15 and 16 both delegate, and hasQuery then switches on the same kind: 15
                // tests the default query's complete flag, 16 its active flag.
                return hasQuery((Map) obj);
            case 16:
                return hasQuery((Map) obj);
            case 17:
                return !((TrackedQuery) obj).active;
            case 18:
                return !filter.matches((TrackedQuery) obj);
            default:
                return true;
        }
    }

    public final long getCurrentTime() {
        switch (this.kind) {
            case 8:
                return System.currentTimeMillis();
            default:
                return System.currentTimeMillis();
        }
    }

    /**
     * Looks up the entry under QueryKeys.DEFAULT, and a map without one gives false. Example: an
     * entry that is active but not complete returns false for kind 15 and true for kind 16.
     */
    public final boolean hasQuery(Map map) {
        switch (this.kind) {
            case 15:
                TrackedQuery trackedQuery = (TrackedQuery) map.get(QueryKeys.DEFAULT);
                return trackedQuery != null && trackedQuery.complete;
            default:
                TrackedQuery trackedQuery2 = (TrackedQuery) map.get(QueryKeys.DEFAULT);
                return trackedQuery2 != null && trackedQuery2.active;
        }
    }

    @Override // app.components.ComponentProcessor
    public final List process(ComponentRegistrar componentRegistrar) {
        // Builds a new list in registrar order; a spec with a null name is added unchanged.
        ArrayList arrayList = new ArrayList();
        for (ComponentSpec component : (List<ComponentSpec>) componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                // A named spec is copied with every field kept except one constructor argument,
                // which becomes a TaskDispatcher built from the code 2, the name and the original
                // spec.
                component = new ComponentSpec(name, component.interfaces, component.dependencies, component.instantiation, component.type, new TaskDispatcher(2, name, component), component.events);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override // app.session.SessionResolver
    public final StateHolder resolve(ItemIndex itemIndex, StateHolder stateHolder, boolean flag) {
        // Returns null for every kind and argument.
        return null;
    }

    public static void initDefaultSize() {
        Pair defaultSize = DefaultSize.defaultSize;
    }

    /**
     * Writes each argument under its Google ID bundle key; nonce and linkedServiceId are stored as
     * given, including null.
     */
    public static final Bundle createRequestBundle(String serverClientId, String nonce, String linkedServiceId, List idTokenDepositionScopes, boolean filterByAuthorizedAccounts, boolean requestVerifiedPhoneNumber, boolean autoSelectEnabled) {
        ob.x_2.Y(serverClientId, "serverClientId");
        Bundle bundle = new Bundle();
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", nonce);
        bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", filterByAuthorizedAccounts);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", linkedServiceId);
        // putStringArrayList takes an ArrayList, so the list is copied into one; a null list is
        // stored as null.
        bundle.putStringArrayList("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES", idTokenDepositionScopes == null ? null : new ArrayList<String>(idTokenDepositionScopes));
        bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER", requestVerifiedPhoneNumber);
        bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", autoSelectEnabled);
        return bundle;
    }
}
