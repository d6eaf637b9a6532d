/*
 * Listener for one image download. On success it turns the result's drawable into a Bitmap with
 * BitmapUtils.decodeBitmap and passes it with the tag to onSuccess. On error it launches a
 * GenerationRetry on the IO dispatcher with the size, prompt, cache, file name, onError and the
 * error. Start and cancel events do nothing. The listener carries every value the retry needs, so
 * nothing is read back from elsewhere.
 */
package app.account;

import android.graphics.Bitmap;
import android.util.Log;

import builders.CoroutineBuilders;
import coroutines.DispatcherHolder;
import coil.request.ErrorResult;
import download.DownloadListener;
import coil.request.SuccessResult;
import kotlin.jvm.functions.Function2;
import imaging.BitmapUtils;

public final class ImageDownloadCallback implements DownloadListener {
    public final int $width;
    public final int $height;
    public final String $prompt;
    public final ImageCache $generator;
    public final String $fileName;
    public final Function2 $onError;
    public final String $name;
    public final Function2 $onSuccess;
    public final String $tag;

    public ImageDownloadCallback(int width, int height, String prompt, ImageCache imageCache, String fileName, Function2 onError, String name, Function2 onSuccess, String tag) {
        this.$width = width;
        this.$height = height;
        this.$prompt = prompt;
        this.$generator = imageCache;
        this.$fileName = fileName;
        this.$onError = onError;
        this.$name = name;
        this.$onSuccess = onSuccess;
        this.$tag = tag;
    }

    @Override
    public final void onSuccess(SuccessResult downloadResult) {
        Bitmap bitmap = BitmapUtils.decodeBitmap(downloadResult.getDrawable());
        Log.d("ContentValues", "GenerationProcess: downloaded the image " + this.$name);
        // The tag goes back with the bitmap so the receiver can match it to its request; name is
        // used only for the log line.
        this.$onSuccess.invoke(bitmap, this.$tag);
    }

    @Override
    public final void onError(ErrorResult error) {
        // onError is not called here; it is handed to GenerationRetry, which runs away from the
        // calling thread on the IO dispatcher.
        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(DispatcherHolder.io), null, 0, new GenerationRetry(this.$width, this.$height, error, this.$prompt, this.$generator, this.$fileName, this.$onError), 3);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onCancel() {
    }
}
