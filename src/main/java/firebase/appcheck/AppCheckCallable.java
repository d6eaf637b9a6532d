/*
 * Runs one of four jobs, chosen by an integer kind, against two untyped operands that each branch
 * casts to the types it needs. Kind 0 exchanges a serialized payload for a token through a
 * PlayIntegrityProvider's client. Kind 1 fetches a Play Integrity challenge from the App Check
 * REST endpoint and wraps it in a Challenge. Kind 2 does a token exchange through an
 * AttestationClient. Every other kind builds or reuses a node in a Store's immutable tree and
 * returns the cached contents of the view for a query. The caller must pair each kind with
 * operands of the matching types, or the casts throw ClassCastException.
 */
package firebase.appcheck;

import sync.Action;
import sync.Node;
import sync.ResourceLoader;
import sync.Sink;
import sync.Store;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.Callable;

import collection.ImmutableTree;

import text.Base64Utils;

import core.AppCheckException;

import view.CacheOptions;
import view.ViewKey;

import org.json.JSONException;
import org.json.JSONObject;

import snapshot.ItemIndex;
import snapshot.ItemSpec;
import snapshot.LayoutNode;
import snapshot.NodeUtils;
import snapshot.ViewSpec;

import network.ClientConfig;
import network.Throttle;

import integrity.Payload;

import attestation.AttestationClient;
import attestation.Challenge;

import app.measurement.ProviderHelper;

public final class AppCheckCallable implements Callable {
    /**
     * Selects the branch in call(); values other than 0, 1 and 2 all fall through to the Store
     * view branch.
     */
    public final int kind;
    /**
     * First and second operand, stored without a type and cast in call() according to kind.
     */
    public final Object first;
    public final Object second;

    public AppCheckCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws IOException, AppCheckException, JSONException {
        switch (this.kind) {
            case 0:
                PlayIntegrityProvider instance = (PlayIntegrityProvider) this.first;
                // The payload is sent as the UTF-8 bytes of its JSON string, together with the
                // provider's own throttle, so repeated failures back off per provider.
                byte[] bytes = ((Payload) this.second).toJsonString().getBytes("UTF-8");
                return instance.client.exchangeToken(bytes, 2, instance.throttle);
            case 1:
                AttestationClient client = (AttestationClient) this.first;
                ProviderHelper helper = (ProviderHelper) this.second;
                // getClass() is called only for effect: it throws NullPointerException if the
                // helper is null, before any network work starts.
                helper.getClass();
                // The request body is an empty JSON object, which serializes to "{}".
                byte[] requestBytes = new JSONObject().toString().getBytes("UTF-8");
                ClientConfig config = client.config;
                config.getClass();
                Throttle throttle = client.throttle;
                // Checked before the request is built, so while the throttle's next retry time is
                // still ahead of its clock no network call is made.
                if (throttle.nextRetryTimeMillis > throttle.clock.currentTimeMillis()) {
                    throw new AppCheckException("Too many attempts.");
                }
                String url = String.format("https://firebaseappcheck.googleapis.com/v1/projects/%s/apps/%s:generatePlayIntegrityChallenge?key=%s", config.projectId, config.appId, config.apiKey);
                // The response text is parsed as JSON; a body that is not a JSON object throws
                // JSONException out of call().
                JSONObject responseObject = new JSONObject(config.makeNetworkRequest(new URL(url), requestBytes, throttle, false));
                // optString gives an empty string for an absent key, so a missing challenge or ttl
                // is caught by the null check below once emptyToNull has been applied.
                String challenge = Base64Utils.emptyToNull(responseObject.optString("challenge"));
                String ttl = Base64Utils.emptyToNull(responseObject.optString("ttl"));
                if (challenge == null || ttl == null) {
                    throw new AppCheckException("Unexpected server response.");
                }
                return new Challenge(challenge, ttl);
            case 2:
                AttestationClient client2 = (AttestationClient) this.first;
                byte[] bytes2 = ((Payload) this.second).toJsonString().getBytes("UTF-8");
                // Same exchange as kind 0, but it runs through the AttestationClient's config and
                // throttle and passes 3 where kind 0 passes 2.
                return client2.config.exchangeToken(bytes2, 3, client2.throttle);
            default:
                Store store = (Store) this.first;
                ViewKey query = (ViewKey) this.second;
                store.getClass();
                // The query's path is both the walk route and the key where the node for this view
                // is stored.
                ResourceLoader path = query.path;
                ViewSpec spec = null;
                boolean done = false;
                ResourceLoader current = path;
                // Walk down the tree along the path, child key taken before the path is shortened
                for (ImmutableTree<Node> tree = store.tree; !tree.isEmpty(); tree = tree.child(current.isEmpty() ? ItemSpec.of("") : current.front()), current = current.popFront()) {
                    Node onRemoval = tree.value;
                    if (onRemoval != null) {
                        // Only the first node met on the way down, the one nearest the root,
                        // supplies the spec; it is read relative to what remains of the path at
                        // that depth.
                        if (spec == null) {
                            spec = onRemoval.specAt(current);
                        }
                        done = done || onRemoval.isComplete();
                    }
                }
                // When no node exists at the exact path, a new one is created from the store's
                // storage and put back into the tree; the tree is immutable, so the field must be
                // reassigned.
                Node source = (Node) store.tree.get(path);
                if (source == null) {
                    source = new Node(store.storage);
                    store.tree = store.tree.set(path, source);
                } else if (spec == null) {
                    spec = source.specAt(ResourceLoader.EMPTY);
                }
                // Without any spec the view starts from NodeUtils.EMPTY, and the options below
                // record that no spec was found through their second argument.
                ViewSpec node = spec != null ? spec : NodeUtils.EMPTY;
                ItemIndex index = query.params.index;
                LayoutNode indexedNode = new LayoutNode(node, index);
                CacheOptions options = new CacheOptions(indexedNode, spec != null, false);
                Sink eventRaiser = store.sink;
                eventRaiser.getClass();
                Action generateViewAction = new Action(path, eventRaiser, 5);
                // viewFor receives the query, the action bound to this path and the store's sink,
                // and the options; only the cache contents of the resulting view are returned.
                return source.viewFor(query, generateViewAction, options).cache.contents();
        }
    }
}
