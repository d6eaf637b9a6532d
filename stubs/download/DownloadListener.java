// Stand-in: invented name for Coil's ImageRequest.Listener as ImageDownloadCallback implements it (request argument left out); hands each real callback on to the short form.
package download;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

public interface DownloadListener extends ImageRequest.Listener {
    void onStart();

    void onCancel();

    void onError(ErrorResult result);

    void onSuccess(SuccessResult result);

    @Override
    default void onStart(ImageRequest request) {
        onStart();
    }

    @Override
    default void onCancel(ImageRequest request) {
        onCancel();
    }

    @Override
    default void onError(ImageRequest request, ErrorResult result) {
        onError(result);
    }

    @Override
    default void onSuccess(ImageRequest request, SuccessResult result) {
        onSuccess(result);
    }
}
