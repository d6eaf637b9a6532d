/*
 * Response handler for one image upload. A 2xx reply is parsed with AppStorage into a map, and its
 * "data" entry is parsed again for "url". That URL is rewritten into a download URL and appended
 * to urls. When urls reaches the size of files, onSuccess receives the list. Non-2xx replies, a
 * status other than "success", and I/O failures all end in onError.
 */
package app.account;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.generation.AppStorage;
import app.upload.ImageUploader;

// What it does: Handles an upload response, collects the download URL and calls onSuccess once every file is uploaded; calls onError on failure.
public final class UploadCallback implements fd.f_2 {
    public final kotlin.jvm.functions.Function0 onError;
    public final ImageUploader client;
    /**
     * Grows by one per successful response, and this same list object is what onSuccess receives.
     */
    public final List urls;
    /**
     * Only its size is read, as the count that urls must reach.
     */
    public final List files;
    public final kotlin.jvm.functions.Function1 onSuccess;

    public UploadCallback(kotlin.jvm.functions.Function0 onFailed, ImageUploader imageUploader, ArrayList urlList, List fileList, kotlin.jvm.functions.Function1 onSuccess) {
        this.onError = onFailed;
        this.client = imageUploader;
        this.urls = urlList;
        this.files = fileList;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void a(okhttp3.Call call, okhttp3.Response response) throws IOException {
        // Codes 200 through 299 count as success: 204 passes, while 301 and 404 do not.
        boolean isSuccessful = 200 <= response.code() && response.code() < 300;
        kotlin.jvm.functions.Function0 onError = this.onError;
        if (isSuccessful) {
            // body.string() below reads the whole body and closes it, so this path has no explicit
            // close.
            okhttp3.ResponseBody responseBody = response.body();
            ob.x_2.V(responseBody);
            LinkedHashMap parsedJson = AppStorage.parseMap(AppStorage.splitTopLevelJson(responseBody.string()));
            // A reply can be 2xx and still fail here when status is anything but "success".
            if (ob.x_2.P(parsedJson.get("status"), "success")) {
                Object data = parsedJson.get("data");
                ob.x_2.V(data);
                Object url = AppStorage.parseMap(AppStorage.splitTopLevelJson((String) data)).get("url");

                ob.x_2.V(url);
                String urlasstring = (String) url;
                // Insert "/dl" right after the "org" of the host to get the download URL
                String prefix = urlasstring.substring(0, qc.i_2.u3(urlasstring, "org", 0, false, 6) + 3);
                ob.x_2.X(prefix, "substring(...)");
                // Both halves use the first "org" found. The + 3 skips its three characters, so
                // "/dl" lands right after them.
                String suffix = urlasstring.substring(qc.i_2.u3(urlasstring, "org", 0, false, 6) + 3);
                ob.x_2.X(suffix, "substring(...)");
                String downloadUrl = prefix + "/dl" + suffix;
                List list = this.urls;
                list.add(downloadUrl);
                
                // Logs the URL as received, not the rewritten one.
                Log.d("", "GenerationProcess: " + urlasstring);
                // Fires only on the call that makes the sizes equal. With 3 files, the third
                // successful reply triggers onSuccess once.
                if (list.size() == this.files.size()) {
                    this.onSuccess.invoke(list);
                }
            } else {
                Log.d("", "GenerationProcess: failed to upload");
                onError.invoke();
            }
        } else {
            Log.d("", "GenerationProcess: failed to upload");
            // Non-2xx bodies are never read, so the response is closed here before the error is
            // reported.
            response.close();
            onError.invoke();
        }
    }

    @Override
    public final void b(okhttp3.Call call, IOException e) {
        ob.x_2.Y(call, "call");
        Log.d("", "GenerationProcess: failed to upload " + e.getMessage());
        this.onError.invoke();
    }
}
