/*
 * Repairs image files in the arts directory whose path contains "=". Each such file is decoded,
 * rewritten to a new path formed from the first piece of the path split on "=" plus the original
 * extension, and deleted once the rewrite reports success. After the scan, the text "redundant" is
 * written to the file from AppStorage.getCheckInvalidMapFile, whether or not any file needed
 * fixing. Any throwable, checked or not, leaves invokeSuspend through rethrowUnchecked.
 */
package app.account;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.generation.AppStorage;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.settings.Intrinsics;
import app.text.StringUtils;
import kotlin.text.StringsKt;

public final class FixImageFilesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCache $generator;

    public FixImageFilesTask(ImageCache imageCache, Continuation continuation) {
        super(2, continuation);
        this.$generator = imageCache;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FixImageFilesTask(this.$generator, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        FixImageFilesTask task = (FixImageFilesTask) create(value, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            ResultKt.throwOnFailure($result);
            ImageCache imageCache = this.$generator;
            // listFiles returns null when the directory is missing or cannot be listed; the null
            // check then skips the scan, but the marker is still written.
            File[] images = AppStorage.getArtsDir(imageCache.context).listFiles();
            if (images != null) {
                for (File image : images) {
                    String imagePath = image.toString();
                    // The test applies to the whole path string, not only to the file name.
                    if (StringUtils.contains(imagePath, "=")) {
                        Log.d("ContentValues", "GenerationProcess: fixing " + image);
                        Bitmap bmp = BitmapFactory.decodeFile(image.toString());
                        // A file that cannot be decoded is left in place and is not counted as
                        // fixed.
                        if (bmp == null) {
                            Log.d("ContentValues", "GenerationProcess: could not decode " + image);
                            continue;
                        }
                        // Example: "/arts/cat=2.png" gives the base "/arts/cat" and the extension
                        // "png", so the output path is "/arts/cat.png".
                        String baseName = (String) StringUtils.split(image.toString(), new String[]{"="}).get(0);
                        String extension = StringsKt.trim(imagePath.substring(imagePath.lastIndexOf('.') + 1)).toString();
                        boolean compressed;
                        // try-with-resources closes the stream even if compress throws, and
                        // FileOutputStream replaces any existing file at the target path.
                        try (FileOutputStream out = new FileOutputStream(new File(baseName + "." + extension))) {
                            // Only the exact lowercase "png" selects PNG; any other extension,
                            // including "PNG", is encoded as JPEG at quality 100.
                            compressed = bmp.compress(Intrinsics.areEqual(extension, "png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
                        }
                        if (compressed) {
                            Log.d("ContentValues", "GenerationProcess: fixed image to " + baseName + "." + extension);
                            // The source is removed only after compress returns true, so a failed
                            // write keeps the original file; the result of delete is not checked.
                            image.delete();
                        }
                    }
                }
            }
            // Reached only when the loop finishes; an exception during the scan skips this write.
            AppStorage.writeText(AppStorage.getCheckInvalidMapFile(imageCache.context), "redundant");
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, since invokeSuspend cannot declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
