/*
 * Persists one finished generation and publishes it. First it records usage on the account view
 * model. Then it writes each non-null bitmap as a numbered WebP in the arts directory and appends
 * one metadata line to the arts data file. It optionally exports the images and shows a toast.
 * Finally it reports through the callback and updates the ImageCache shared holders. Two maps
 * keyed by the same generated names carry the results: one holds the original bitmaps and the
 * other holds copies decoded back from the written WebP files. An IOException anywhere in the
 * saving steps ends in a failure callback.
 */
package app.account;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.g0_2;
import app.compose.local.Builders;
import app.compose.local.CompositionLocalDefault;
import app.coroutines.Coroutines;
import app.device.DeviceInfo;
import app.threadcontext.IoContext;
import app.generation.AppStorage;
import app.generation.PlanCatalog;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class GenerationProcess extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCache $flowStore;
    public final Gallery $galleryResult;
    /**
     * Called with TRUE and a LoadedGallery when at least one image was saved, or with FALSE and
     * null after an IOException.
     */
    public final Function2 $onGenerationFinished;
    /**
     * When true, the edit-type catalog is skipped and the frontend value sent to updateImages is
     * always 2.
     */
    public final boolean $promptFilteringMode;
    public final AccountViewModel $accountViewModel;

    public GenerationProcess(Gallery gallery, AccountViewModel accountViewModel, boolean z, ImageCache imageCache, Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.$galleryResult = gallery;
        this.$accountViewModel = accountViewModel;
        this.$promptFilteringMode = z;
        this.$flowStore = imageCache;
        this.$onGenerationFinished = function2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        GenerationProcess aux = new GenerationProcess(this.$galleryResult, this.$accountViewModel, this.$promptFilteringMode, this.$flowStore, this.$onGenerationFinished, continuation);
        return aux;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GenerationProcess) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Coroutines.throwOnFailure(obj);
        Map<String, Bitmap> promptBitmaps = new LinkedHashMap<>();
        LinkedHashMap<String, Bitmap> tileBitmaps = new LinkedHashMap<>();
        Log.d("ContentValues", "GenerationProcess: trying to add to images generated");
        List<Bitmap> generatedImageBitmaps = this.$galleryResult.images;
        String generatedImagePrompt = this.$galleryResult.prompt;
        String generatedImageExtension = this.$galleryResult.fileExtension;
        List<Bitmap> generatedImages = this.$galleryResult.images;
        String generatedImageNames = this.$galleryResult.name;
        // With an empty image list nothing is recorded or written, and the callback is never
        // invoked.
        if (!generatedImageBitmaps.isEmpty()) {
            AccountViewModel accountViewModel = this.$accountViewModel;
            // Requires accountState to currently hold a DatabaseDetails; its accountId is what
            // updateImages receives.
            String id = ((DatabaseDetails) accountViewModel.accountState.d()).accountId;
            int frontendModel;
            // Outside filtering mode, edit types listed in the catalog count as 1
            if (!this.$promptFilteringMode) {
                frontendModel = CollectionsKt.contains((Iterable) PlanCatalog.unlockedFeaturesLive.d(), this.$galleryResult.imageEditType) ? 1 : 2;
            } else {
                // For example, an edit type that appears in the catalog still yields 2 here.
                frontendModel = 2;
            }
            // true gives 1 and false gives 2.
            int backendModel = this.$galleryResult.isFluxDev ? 1 : 2;
            // This runs before any file work, so the account update is requested even if saving
            // later throws.
            accountViewModel.updateImages(id, 1, backendModel, frontendModel, CompositionLocalDefault.LogDefault);
            try {
                CounterStore counterStore = new CounterStore(this.$flowStore.context);
                String generatedNames = "";
                for (int index = 0; index < generatedImageBitmaps.size(); index++) {
                    // Null entries are skipped without touching the counter. Three images with the
                    // middle one null therefore consume only two counter values.
                    if (generatedImages.get(index) != null) {
                        Bitmap bitmapGenerated = generatedImages.get(index);
                        // The counter is incremented before it is read, so each image gets a fresh
                        // number. For example, counter 7 and name "cat" give "ElraRia-7-cat.webp".
                        counterStore.incrementCounter();
                        int counter = counterStore.readCounter();
                        File file = new File(AppStorage.getArtsDir(this.$flowStore.context), "ElraRia-" + counter + "-" + generatedImageNames + ".webp");
                        try (FileOutputStream webpStream = new FileOutputStream(file)) {
                            // Quality is 75. From API 30 the lossy WebP constant is used, since
                            // plain WEBP is deprecated there.
                            bitmapGenerated.compress(Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP, 75, webpStream);
                        }
                        generatedNames = generatedNames + "ElraRia-" + counter + "-" + generatedImageNames;
                        // A separator is added only if a non-null image follows. For [a, b, null]
                        // the result is "name-a|name-b" with no trailing bar.
                        if (!CollectionsKt.filterNotNull(generatedImages.subList(index + 1, generatedImages.size())).isEmpty()) {
                            generatedNames = generatedNames + "|";
                        }
                        // Keys embed the counter, so each saved image has its own entry.
                        // LinkedHashMap keeps save order, which makes first() the earliest saved
                        // image later on.
                        promptBitmaps.put("ElraRia-" + counter + "-" + generatedImageNames, bitmapGenerated);
                        // The tile copy is decoded from the WebP just written, so it reflects the
                        // lossy output. decodeFile returns null if the file cannot be decoded.
                        Bitmap bitmapFile = BitmapFactory.decodeFile(new File(AppStorage.getArtsDir(this.$flowStore.context), "ElraRia-" + counter + "-" + generatedImageNames + ".webp").toString());
                        tileBitmaps.put("ElraRia-" + counter + "-" + generatedImageNames, bitmapFile);
                    }
                }
                // The literal text "null" is recorded when there is no lora map or the map is
                // empty.
                String loraModels = "null";
                if (this.$galleryResult.loraModels != null) {
                    String loraModelsSearch = "";
                    for (int loraIndex = 0; loraIndex < this.$galleryResult.loraModels.keySet().size(); loraIndex++) {
                        // Builds "key:weight" pairs joined by "|", pairing keys and values by
                        // position from separate iterations of the same map. For {a=2, b=5} the
                        // result is "a:2|b:5". Weights are truncated to int.
                        loraModelsSearch = loraModelsSearch + CollectionsKt.toList(this.$galleryResult.loraModels.keySet()).get(loraIndex) + ":" + ((Number) CollectionsKt.toList(this.$galleryResult.loraModels.values()).get(loraIndex)).intValue();
                        if (loraIndex != this.$galleryResult.loraModels.size() - 1) {
                            loraModelsSearch = loraModelsSearch + "|";
                        }
                    }
                    if (!(loraModelsSearch.length() == 0)) {
                        loraModels = loraModelsSearch;
                    }
                }
                File artsDataFile = AppStorage.getArtsDataFile(this.$flowStore.context);
                // Append mode adds one line per generation rather than replacing earlier records.
                FileOutputStream fileOutputStream = new FileOutputStream(artsDataFile, true);
                Charset charset = Charsets.UTF_8;
                String backendModelName = this.$galleryResult.modelID;
                String style = this.$galleryResult.style;
                String seed = this.$galleryResult.seed;
                String extension = generatedImageExtension;
                // One record line: names,model|style,loras,seed,extension|editType,prompt
                byte[] recordBytes = (generatedNames + "," + backendModelName + "|" + style + "," + loraModels + "," + seed + "," + extension + "|" + this.$galleryResult.imageEditType + "," + StringsKt.replace(generatedImagePrompt, "\n", "", false) + "\n").getBytes(charset);

                try {
                    fileOutputStream.write(recordBytes);
                } finally {
                    // The stream is closed even if the write throws; that IOException then reaches
                    // the outer catch.
                    fileOutputStream.close();
                }
                if (DeviceInfo.getInfo(this.$flowStore.context).saveAfterGeneration) {
                    // The export receives the original bitmaps in save order, not the decoded tile
                    // copies.
                    List<Bitmap> bitmaps = CollectionsKt.toList((Iterable) promptBitmaps.values());
                    this.$flowStore.saveBitmapsToExternal(StringsKt.replace(generatedImagePrompt, "\n", "", false), generatedImageExtension, bitmaps);
                    // The toast runs in a separately created scope on the IO dispatcher and is not
                    // awaited.
                    Builders.launch(Builders.createScope(IoContext.dispatcher), null, 0, new ShowSavedToastTask(this.$flowStore, null), 3);
                }
                // This map is empty when every image was null. In that case no success callback,
                // cache update or extra copies happen.
                if (!promptBitmaps.isEmpty()) {
                    // The gallery shows the tile copies. The first saved name becomes its selected
                    // key, and its size comes from the first original bitmap.
                    this.$onGenerationFinished.invoke(Boolean.TRUE, new LoadedGallery(tileBitmaps, this.$galleryResult.prompt, (String) CollectionsKt.first(promptBitmaps.keySet()), this.$galleryResult.seed, this.$galleryResult.modelID, this.$galleryResult.loraModels, this.$galleryResult.imageEditType, this.$galleryResult.fileExtension, this.$galleryResult.style, new Pair(new Integer(((Bitmap) CollectionsKt.first(promptBitmaps.values())).getWidth()), new Integer(((Bitmap) CollectionsKt.first(promptBitmaps.values())).getHeight()))));
                    // The shared holders are replaced so observers receive the new values
                    ImageCache.pendingIds = new g0_2(CollectionsKt.first(promptBitmaps.keySet()));
                    // The existing map is changed in place before being wrapped in a new holder. A
                    // second generation with the same first name would overwrite the earlier
                    // entry.
                    Map<String, LoadedGallery> currentPromptCache = (Map) ImageCache.promptImages.d();
                    currentPromptCache.put((String) CollectionsKt.first(promptBitmaps.keySet()), new LoadedGallery(tileBitmaps, this.$galleryResult.prompt, (String) CollectionsKt.first(promptBitmaps.keySet()), this.$galleryResult.seed, this.$galleryResult.modelID, this.$galleryResult.loraModels, this.$galleryResult.imageEditType, this.$galleryResult.fileExtension, this.$galleryResult.style, new Pair(new Integer(((Bitmap) CollectionsKt.first(promptBitmaps.values())).getWidth()), new Integer(((Bitmap) CollectionsKt.first(promptBitmaps.values())).getHeight()))));
                    // This entry is a separate LoadedGallery instance from the one passed to the
                    // callback, though both use the same tile map.
                    ImageCache.promptImages = new g0_2(currentPromptCache);
                    Iterator<Map.Entry<String, Bitmap>> it = promptBitmaps.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, Bitmap> next = it.next();
                        Bitmap bitmap = next.getValue();
                        // The extension "jpg" selects JPEG and any other value selects PNG. At
                        // quality 100 with "jpg", key "prefix-3-cat" becomes "prefix-3-cat.jpg" in
                        // JPEG format.
                        Bitmap.CompressFormat format = Intrinsics.areEqual(generatedImageExtension, "jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
                        File artsDir = AppStorage.getArtsDir(this.$flowStore.context);
                        String key = next.getKey();
                        File file1 = new File(artsDir, key + "." + generatedImageExtension);
                        try (FileOutputStream copyStream = new FileOutputStream(file1.toString())) {
                            bitmap.compress(format, 100, copyStream);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                this.$onGenerationFinished.invoke(Boolean.FALSE, null);
            }
            Log.d("ContentValues", "GenerationProcess: success! " + this.$galleryResult);
        }
        return Unit.INSTANCE;
    }
}
