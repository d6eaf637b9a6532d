/*
 * Starts image downloads for queued download entries and tidies leftover inputs. When
 * GenerationClient has neither download nor request entries, it deletes the files in the
 * init-and-inputs directory and replaces ImageCache.pendingIds with a holder of an empty list.
 * Each download entry whose state is 0 is then marked -1, and its URLs are passed one by one to
 * ImageCache.downloadImage with an ImageRequestHandler carrying this task's states. Keys still
 * listed as pending also get a StaleDownloadRemover launched. Both static maps must hold non-null
 * values, or checkNotNull throws.
 */
package app.ui3;

import android.app.Activity;
import android.util.Log;

import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.account.AccountViewModel;
import app.account.ImageCache;
import com.google.accompanist.permissions.PermissionState;
import app.compose.local.Builders;
import app.generation.AppStorage;
import app.generation2.GenerationClient;
import app.generation2.StaleDownloadRemover;
import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ImageDownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImageCache downloader;
    /**
     * Holds the GenerationClient whose view state lists pending keys; it is passed last to each
     * ImageRequestHandler.
     */
    public final MutableState pendingState;
    public final AccountViewModel viewModel;
    public final boolean autoStart;
    public final CoroutineScope scope;
    public final MutableState imageState;
    public final boolean fastMode;
    public final Activity activity;
    public final MutableState resultState;
    public final PermissionState cacheTracker;
    public final MutableState queueState;
    public final MutableState selectionState;
    public final MutableState countState;
    public final MutableState limitState;
    public final MutableState progressState;
    public final MutableState errorState;


    public ImageDownloadTask(Activity activity, ImageCache downloader, MutableState pendingState, AccountViewModel viewModel, boolean autoStart, CoroutineScope scope, MutableState imageState, boolean fastMode, MutableState resultState, MutableState progressState, MutableState errorState, PermissionState cacheTracker, MutableState queueState, MutableState selectionState, MutableState countState, MutableState limitState, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.downloader = downloader;
        this.pendingState = pendingState;
        this.viewModel = viewModel;
        this.autoStart = autoStart;
        this.scope = scope;
        this.imageState = imageState;
        this.fastMode = fastMode;
        this.resultState = resultState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.cacheTracker = cacheTracker;
        this.queueState = queueState;
        this.selectionState = selectionState;
        this.countState = countState;
        this.limitState = limitState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageDownloadTask(activity, downloader, pendingState, viewModel, autoStart, scope, imageState, fastMode, resultState, progressState, errorState, cacheTracker, queueState, selectionState, countState, limitState, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ImageDownloadTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableState pendingStates;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        Object value = GenerationClient.downloadStates.getValue();
        Intrinsics.checkNotNull(value);
        // Cleanup needs both maps empty, so input files are removed only while no download or
        // request entry exists.
        if (((Map) value).isEmpty()) {
            Object value2 = GenerationClient.requestStates.getValue();
            Intrinsics.checkNotNull(value2);
            if (((Map) value2).isEmpty()) {
                Activity context = activity;
                Intrinsics.checkNotNullParameter(context, "context");
                File[] listFiles = AppStorage.getInitAndInputsDir(context).listFiles();
                // A missing or unreadable directory gives null from listFiles, so deletion is
                // skipped; failed deletes are ignored.
                if (listFiles != null) {
                    for (File file : listFiles) {
                        file.delete();
                    }
                }
                ArrayList arrayList = new ArrayList();
                androidx.lifecycle.g0_2 previousIds = ImageCache.pendingIds;
                // A new holder replaces the static field; this step does not clear the old
                // holder's list.
                ImageCache.pendingIds = new androidx.lifecycle.g0_2(arrayList);
            }
        }
        Object value3 = GenerationClient.downloadStates.getValue();
        Intrinsics.checkNotNull(value3);
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) value3).entrySet()) {
            String key = (String) entry.getKey();
            boolean waitingForDownload = true;
            // Only state 0 is handled. For example, an entry already set to -1 by an earlier run
            // is skipped.
            if (((PendingDownload) entry.getValue()).state != 0) {
                waitingForDownload = false;
            }
            if (waitingForDownload) {
                Log.d("ContentValues", "GenerationProcess: downloading image after waiting for specified seconds and fetch is successful: " + ((PendingDownload) entry.getValue()).urls);
                pendingStates = pendingState;
                // pendingState holds the GenerationClient used below. Its pending key list, read
                // through ImageTracker.readViewState, must be non-null.
                Object value4 = ImageTracker.readViewState(pendingStates).getPendingKeys().getValue();
                Intrinsics.checkNotNull(value4);
                if (((List) value4).contains(key)) {
                    GenerationClient Downloader = (GenerationClient) pendingStates.getValue();
                    Downloader.getClass();
                    Intrinsics.checkNotNullParameter(key, "key");
                    // The remover gets this key and the client, in a coroutine launched on a scope
                    // made from sc.k0.b.
                    Builders.launch(Builders.scopeFor(sc.k0.b), null, 0, (Function2) (s, cont) -> new StaleDownloadRemover(key, Downloader).run((Continuation) cont), 3);
                }
                ((GenerationClient) pendingStates.getValue()).getClass();
                // Marking the entry -1 before its downloads start keeps a later run of this task
                // from starting them again, since only state 0 is picked up.
                GenerationClient.setDownloadState(-1, key);
                // There is one downloadImage call per URL. An empty list starts nothing, yet the
                // entry stays marked -1.
                for (String url : (List<String>) ((PendingDownload) entry.getValue()).urls) {
                    ImageCache imageCache = downloader;
                    // A non-null requestID is used as the download's key; otherwise the map key is
                    // used. The handler always gets the map key.
                    String alternateKey = ((PendingDownload) entry.getValue()).pendingFetchImageData.requestID;
                    imageCache.downloadImage(url, alternateKey == null ? key : alternateKey, 5, 0, new ImageRequestHandler(key, downloader, viewModel, autoStart, scope, imageState, fastMode, activity, resultState, progressState, errorState, cacheTracker, queueState, selectionState, countState, limitState, pendingStates));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
