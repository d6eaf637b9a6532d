package app.generation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import app.account.AccountViewModel;
import app.elraria.UiCallback;
import app.generation2.GenerationClient;
import app.generation2.StatusCallback;
import app.ui.lambdas.DispatchingLambda;
import app.ui2.InPaintingData;
import app.ui2.OutPaintingData;
import app.ui2.PhotoMakerData;
import app.ui3.PendingFetchImageData;
import app.ui4.ModelData;
import app.upload.ImageUploader;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * One generation request, built from the screen's values. generate() checks the prompt, then
 * either sends a text-to-image task over the websocket at once or first uploads the input images
 * and lets the upload callback (GenerationCallback, UiCallback, DispatchingLambda) send the task
 * for the chosen edit mode. The upload jobs know it as the service whose apiViewModel they check.
 */
public final class GenerationProcess {
    /** Marker the prompt fields may carry; it is never sent. */
    private static final String MARKER = "69966996";

    public final String key;
    public final Activity activity;
    public final String prompt;
    public final ModelData selectedModel;
    /** The request mode GenerationCallback and UiCallback send by: the edit option id, -1 for text-to-image, 1 for a photo-maker task. */
    public final int mode;
    /** The edit option id. */
    public final int modelIndex;
    public final Bitmap initImage;
    public final Bitmap maskImage;
    /** The picture a face swap writes into, and the face it takes. */
    public final Bitmap imageBitmap;
    public final Bitmap faceBitmap;
    public final GenerationClient apiViewModel;
    public final GenerationClient client;
    public final Map<String, Integer> loraModels;
    public final Pair dimensions;
    public final List negativeWords;
    public final Long seed;
    public final boolean maskEnabled;
    public final int steps;
    public final float cfgScale;
    public final float denoisingStrength;
    public final int clipSkip;
    public final AccountViewModel accountViewModel;
    public final String editPrompt;
    /** The config's soft_nsfw and solid_nsfw word lists. */
    public final Set softNsfwWords;
    public final Set solidNsfwWords;
    public final int outputCount;
    public final String image2ImageStyle;
    public final InPaintingData inPaintingData;
    public final OutPaintingData outpaintData;
    public final int upscaleFactor;
    public final PhotoMakerData photoMakerData;
    public final ImageUploader uploader = new ImageUploader();

    public GenerationProcess(Activity activity, String prompt, ModelData selectedModel, int mode, Bitmap initImage, Bitmap maskImage, GenerationClient apiViewModel, Map loraModels, Pair dimensions, List negativeWords, Long seed, boolean maskEnabled, int steps, float cfgScale, float denoisingStrength, int clipSkip, AccountViewModel accountViewModel, String editPrompt, Set softNsfwWords, Set solidNsfwWords, int outputCount, String image2ImageStyle, InPaintingData inPaintingData, OutPaintingData outpaintData, int upscaleFactor, PhotoMakerData photoMakerData) {
        this(null, activity, prompt, selectedModel, mode, initImage, maskImage, apiViewModel, loraModels, dimensions, negativeWords, seed, maskEnabled, steps, cfgScale, denoisingStrength, clipSkip, accountViewModel, editPrompt, softNsfwWords, solidNsfwWords, outputCount, image2ImageStyle, inPaintingData, outpaintData, upscaleFactor, photoMakerData);
    }

    /** A non-null key re-sends a queued request under its own task id. */
    public GenerationProcess(String key, Activity activity, String prompt, ModelData selectedModel, int mode, Bitmap initImage, Bitmap maskImage, GenerationClient apiViewModel, Map loraModels, Pair dimensions, List negativeWords, Long seed, boolean maskEnabled, int steps, float cfgScale, float denoisingStrength, int clipSkip, AccountViewModel accountViewModel, String editPrompt, Set softNsfwWords, Set solidNsfwWords, int outputCount, String image2ImageStyle, InPaintingData inPaintingData, OutPaintingData outpaintData, int upscaleFactor, PhotoMakerData photoMakerData) {
        this.key = key;
        this.activity = activity;
        // The prompt-only tools and the photo maker take the text typed in their sheet.
        boolean sheetPrompt = (mode == 13 || mode >= 14) && editPrompt != null && !editPrompt.isEmpty();
        this.prompt = sheetPrompt ? editPrompt : prompt == null ? "" : prompt;
        // The photo maker (13) sends GenerationCallback's photo-maker task (mode 1) with its first face.
        this.mode = mode == 13 ? 1 : mode;
        this.modelIndex = mode;
        if (mode == 13 && photoMakerData != null && !photoMakerData.getFaces().isEmpty()) {
            initImage = photoMakerData.getFaces().get(0);
        }
        // Outpainting extends the picture by 256 pixels on each chosen side and masks the new area,
        // with the model chosen in its screen.
        if (mode == 9 && outpaintData != null && initImage != null) {
            maskImage = OutPaint.mask(initImage, outpaintData.getDirections());
            initImage = OutPaint.extend(initImage, outpaintData.getDirections());
            ModelData chosen = (ModelData) com.calbetix.elraria.ui.MainActivity.models.get(outpaintData.getModelId());
            if (chosen != null) selectedModel = chosen;
        }
        // Inpainting's mask is made from the strokes painted on the picture.
        if (mode == 10 && inPaintingData != null && initImage != null) {
            maskImage = InPaint.mask(initImage, inPaintingData);
        }
        this.selectedModel = selectedModel;
        this.initImage = initImage;
        this.maskImage = maskImage;
        // Face swap: the face at the top (the input) goes into the picture at the bottom (the second image).
        this.imageBitmap = maskImage;
        this.faceBitmap = initImage;
        this.apiViewModel = apiViewModel;
        this.client = apiViewModel;
        this.loraModels = loraModels == null ? new LinkedHashMap<>() : loraModels;
        this.dimensions = dimensions;
        this.negativeWords = negativeWords == null ? new ArrayList() : negativeWords;
        this.seed = seed;
        this.maskEnabled = maskEnabled;
        this.steps = steps;
        this.cfgScale = cfgScale;
        this.denoisingStrength = denoisingStrength;
        this.clipSkip = clipSkip;
        this.accountViewModel = accountViewModel;
        this.editPrompt = editPrompt == null ? this.prompt : editPrompt;
        this.softNsfwWords = softNsfwWords;
        this.solidNsfwWords = solidNsfwWords;
        this.outputCount = Math.max(1, outputCount);
        this.image2ImageStyle = image2ImageStyle;
        this.inPaintingData = inPaintingData;
        this.outpaintData = outpaintData;
        this.upscaleFactor = upscaleFactor;
        this.photoMakerData = photoMakerData;
    }

    /**
     * A prompt holding a soft or solid NSFW word goes to onFlagged (which records the trigger on
     * the account); a solid word also stops the request. onDone runs last in every case.
     */
    public final void generate(Function0 onDone, Function1 onFlagged) {
        String text = (this.prompt + " " + this.editPrompt).toLowerCase(Locale.ROOT);
        boolean solid = containsAny(this.solidNsfwWords, text);
        if (solid || containsAny(this.softNsfwWords, text)) {
            onFlagged.invoke(this.prompt);
        }
        if (solid) {
            Log.d("ContentValues", "GenerationProcess: prompt blocked");
            onDone.invoke();
            return;
        }
        String taskUUID = this.key != null ? this.key : UUID.randomUUID().toString();
        try {
            send(taskUUID);
        } catch (IOException e) {
            Log.d("ContentValues", "GenerationProcess: could not write the input image " + e.getMessage());
            new Launcher(this, taskUUID, 4).invoke();
        }
        onDone.invoke();
    }

    private void send(String taskUUID) throws IOException {
        switch (this.mode) {
            case 0:
            case 1:
            case 8:
                if (this.initImage == null) break;
                this.uploader.uploadImages(listOf(writeImage(this.initImage)), new GenerationCallback(this, taskUUID, imageSize(this.initImage), 0), new Launcher(this, taskUUID, 2));
                return;
            case 2:
            case 3:
            case 4:
            case 11:
            case 12:
                if (this.initImage == null) break;
                this.uploader.uploadImages(listOf(writeImage(this.initImage)), new GenerationCallback(this, taskUUID, imageSize(this.initImage), 1), new Launcher(this, taskUUID, 4));
                return;
            case 5:
                if (this.initImage == null || this.maskImage == null) break;
                // The face goes up first; its URLs then ride along while the picture uploads.
                Ref.ObjectRef picture = new Ref.ObjectRef();
                picture.element = writeImage(this.imageBitmap);
                this.uploader.upload(listOf(writeImage(this.faceBitmap)), new DispatchingLambda(this, picture, taskUUID, 20), new Launcher(this, taskUUID, 5));
                return;
            case 6:
            case 7:
                if (this.initImage == null) break;
                // Face lock and insta model: the face goes up, then the prompt and the face are posted to
                // the tool's route, whose status GenerationClient.fetchStatus polls (fetch type 6 or 7).
                this.uploader.uploadImages(listOf(writeImage(this.initImage)), urls -> {
                    postFaceTask(taskUUID, (String) urls.get(0));
                    return kotlin.Unit.INSTANCE;
                }, new Launcher(this, taskUUID, 1));
                return;
            case 9:
            case 10:
                if (this.initImage == null || this.maskImage == null) break;
                this.uploader.uploadImages(listOf(writeImage(this.initImage)), new UiCallback(this, writeImage(this.maskImage), taskUUID, imageSize(this.initImage), 7), new Launcher(this, taskUUID, 3));
                return;
            default:
                // Image-to-image: the picked picture goes up first and rides along as the seed image.
                if (this.initImage == null) break;
                this.uploader.uploadImages(listOf(writeImage(this.initImage)), urls -> {
                    sendTextToImage(taskUUID, urls.get(0));
                    return kotlin.Unit.INSTANCE;
                }, new Launcher(this, taskUUID, 2));
                return;
        }
        sendTextToImage(taskUUID, null);
    }

    private void postFaceTask(String taskUUID, String faceUrl) {
        Pair size = imageSize(this.initImage);
        PendingFetchImageData pending = new PendingFetchImageData(false, taskUUID, this.editPrompt, this.editPrompt, "", this.selectedModel, null, size, null, this.mode, "jpg", this.initImage, null, false, null, null, null, null, 1, null, null, null, 0, null, 4194304);
        Map states = new LinkedHashMap((Map) GenerationClient.requestStates.getValue());
        states.put(taskUUID, pending);
        GenerationClient.requestStates = new androidx.lifecycle.g0_2(states);
        LinkedHashMap<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("prompt", this.editPrompt.replace(MARKER, ""));
        parameters.put("input_face", faceUrl);
        parameters.put("width", size.getFirst());
        parameters.put("height", size.getSecond());
        parameters.put("direct_link", true);
        this.client.postRequest(parameters, this.mode == 6 ? "https://api.imagepipeline.io/facelock/v1" : "https://api.imagepipeline.io/instamodel/v1", new StatusCallback(this.client, pending, 0));
    }

    private void sendTextToImage(String taskUUID, String seedImage) {
        ModelData model = this.selectedModel;
        boolean lightning = model != null && "lightning".equals(model.modelClass);
        long seedValue = this.seed != null ? this.seed : 1000000000L + (long) (new Random().nextDouble() * 8999999999L);
        Pair size = this.dimensions != null ? this.dimensions : new Pair(1024, 1024);
        String negative = joined(this.negativeWords);
        LinkedHashMap<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("taskType", "imageInference");
        parameters.put("taskUUID", taskUUID);
        String positive = this.prompt.replace(MARKER, "");
        // A chosen style leads the prompt (findImage2ImageStyle).
        if (this.image2ImageStyle != null && !this.image2ImageStyle.isEmpty()) {
            positive = app.ui2.Image2ImageStylesKt.findImage2ImageStyle(this.image2ImageStyle, positive).getPositivePrompt();
        }
        parameters.put("positivePrompt", positive);
        parameters.put("negativePrompt", this.apiViewModel.getNegativePrompt() + (negative.isEmpty() ? "" : ", " + negative));
        parameters.put("model", model != null ? model.modelID : "runware+100@1");
        parameters.put("outputFormat", "PNG");
        parameters.put("numberResults", this.outputCount);
        parameters.put("steps", lightning ? 8 : this.steps);
        parameters.put("CFGScale", lightning ? 3.0f : this.cfgScale);
        parameters.put("clipSkip", lightning ? 0 : this.clipSkip);
        parameters.put("seed", seedValue);
        parameters.put("width", size.getFirst());
        parameters.put("height", size.getSecond());
        parameters.put("scheduler", model != null && "sd3".equals(model.sdType) ? "FlowMatchEulerDiscreteScheduler" : "DPM++ 2M Karras");
        if (seedImage != null) {
            parameters.put("seedImage", seedImage);
            parameters.put("strength", this.denoisingStrength);
        }
        if (!this.loraModels.isEmpty()) {
            // Stored weights are in tenths, as in the edit tasks.
            List<Map<String, Object>> lora = new ArrayList<>();
            for (Map.Entry<String, Integer> e : this.loraModels.entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("model", e.getKey().replace("+", ":"));
                item.put("weight", e.getValue().floatValue() / 10);
                lora.add(item);
            }
            parameters.put("lora", lora);
        }
        PendingFetchImageData pending = new PendingFetchImageData(model != null && model.isFlux, taskUUID, this.prompt, this.editPrompt, negative, model, this.loraModels, size, seedValue, this.mode, "jpg", null, null, this.maskEnabled, this.steps, this.cfgScale, this.clipSkip, this.denoisingStrength, this.outputCount, this.image2ImageStyle, this.inPaintingData, this.outpaintData, this.upscaleFactor, this.photoMakerData, 4194304);
        Map states = new LinkedHashMap((Map) GenerationClient.requestStates.getValue());
        states.put(taskUUID, pending);
        GenerationClient.requestStates = new androidx.lifecycle.g0_2(states);
        GenerationClient.Companion.sendTask(parameters);
    }

    /** The task size for an input picture: at most 2048 a side, in steps of 64. */
    private static Pair<Integer, Integer> imageSize(Bitmap bitmap) {
        float scale = Math.min(1.0f, 2048.0f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        int width = Math.max(128, Math.round(bitmap.getWidth() * scale / 64.0f) * 64);
        int height = Math.max(128, Math.round(bitmap.getHeight() * scale / 64.0f) * 64);
        return new Pair<>(width, height);
    }

    private File writeImage(Bitmap bitmap) throws IOException {
        File file = new File(this.activity.getCacheDir(), "upload-" + UUID.randomUUID() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static List<File> listOf(File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        return files;
    }

    private static String joined(Collection words) {
        StringBuilder sb = new StringBuilder();
        for (Object word : words) {
            String w = String.valueOf(word).trim();
            if (w.isEmpty()) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(w);
        }
        return sb.toString();
    }

    private static boolean containsAny(Set words, String text) {
        if (words == null) return false;
        for (Object word : words) {
            String w = String.valueOf(word).trim().toLowerCase(Locale.ROOT);
            if (!w.isEmpty() && text.contains(w)) return true;
        }
        return false;
    }
}
