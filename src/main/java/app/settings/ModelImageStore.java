/*
 * Stores user-added base and LoRA models as one text line each, in two files located by
 * AppStorage, with an optional preview image saved as <imageId>.webp in the model images
 * directory. The save methods append a line, write and re-read the image, and return the model
 * object built from the same values, or null on an IOException. The remove methods load the whole
 * file, rewrite it without the lines whose leading id matches, and delete the preview of each
 * dropped line. Both files use the layout id, '-', then ':'-separated fields with the image id
 * second.
 */
package app.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

import app.generation.AppStorage;

import app.ui4.LoraModelData;
import app.ui4.ModelData;

import app.settings.x_2;

public final class ModelImageStore {
    public final Context context;

    public ModelImageStore(Context context) {
        x_2.Y(context, "context");
        this.context = context;
    }

    public final ModelData saveGeneratedImage(String modelID, String name, String sdType, Bitmap bitmap, boolean isInpainting) {
        x_2.Y(modelID, "modelID");
        x_2.Y(sdType, "sdType");
        try {
            // Append mode keeps earlier entries; each successful save adds exactly one line.
            FileOutputStream fileOutputStream = new FileOutputStream(new File(AppStorage.getCustomBaseModelsFile(this.context).toString()), true);
            // lc.d_2.a.c draws a random image id with bounds 1000 and 1000000000; this id links
            // the text line to its .webp file.
            final int imageId = lc.d_2.a.c(1000, 1000000000);
            if (bitmap != null) {
                FileOutputStream imageStream = new FileOutputStream(new File(AppStorage.getModelImagesDir(this.context), imageId + ".webp"));
                try {
                    // WEBP_LOSSY exists from API 30, where plain WEBP is deprecated, so older
                    // devices use WEBP. Quality is 50.
                    bitmap.compress(Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP, 50, imageStream);
                } finally {
                    imageStream.close();
                }
            }
            // Decoding the written file makes the returned model hold the compressed image as
            // stored, not the caller's bitmap. With no bitmap the model has no image.
            final Bitmap savedImage = bitmap != null ? BitmapFactory.decodeFile(new File(AppStorage.getModelImagesDir(this.context), imageId + ".webp").toString()) : null;
            // Example: modelID "m1", name "Cat", id 4242, not inpainting and sdType "sd15" give
            // "m1-Cat:4242:custom:sd15:yes".
            String str = modelID + "-" + name + ":" + imageId + ":" + (isInpainting ? "painting" : "custom") + ":" + sdType + ":yes\n";
            byte[] bytes = str.getBytes(qc.a_2.a);
            x_2.X(bytes, "getBytes(...)");
            fileOutputStream.write(bytes);
            fileOutputStream.close();
            // The type text differs from the stored token ("inpainting/outpainting" versus
            // "painting"), and the eighth argument is true only for sdType "flux_dev" or
            // "flux_schnell".
            return new ModelData(null, name, modelID, isInpainting ? "inpainting/outpainting" : "custom", sdType, true, true, x_2.P(sdType, "flux_dev") || x_2.P(sdType, "flux_schnell"), true, true, true, savedImage);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final LoraModelData saveLoraEntry(String modelID, String name, String sdType, String triggerWords, Bitmap bitmap) {
        x_2.Y(modelID, "modelID");
        x_2.Y(sdType, "sdType");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(new File(AppStorage.getCustomLoraModelsFile(this.context).toString()), true);
            final int imageId = lc.d_2.a.c(1000, 1000000000);
            if (bitmap != null) {
                FileOutputStream imageStream = new FileOutputStream(new File(AppStorage.getModelImagesDir(this.context), imageId + ".webp"));
                try {
                    bitmap.compress(Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP, 50, imageStream);
                } finally {
                    imageStream.close();
                }
            }
            final Bitmap savedImage = bitmap != null ? BitmapFactory.decodeFile(new File(AppStorage.getModelImagesDir(this.context), imageId + ".webp").toString()) : null;
            // Example: modelID "m1", name "Cat", id 4242, sdType "sd15" and triggers "cat" give
            // "m1-Cat:4242:sd15:cat"; a null triggerWords is written as the text "null".
            String str2 = modelID + "-" + name + ":" + imageId + ":" + sdType + ":" + triggerWords + "\n";
            byte[] bytes = str2.getBytes(qc.a_2.a);
            x_2.X(bytes, "getBytes(...)");
            fileOutputStream.write(bytes);
            fileOutputStream.close();
            return new LoraModelData(null, name, modelID, sdType, triggerWords, true, true, savedImage);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void removeBaseModelEntries(String modelToDelete) {
        x_2.Y(modelToDelete, "modelToDelete");
        try {
            ArrayList lines = new ArrayList();
            // All lines are read and the input closed before the file is reopened, because
            // reopening it without append empties it.
            FileInputStream fileInputStream = new FileInputStream(AppStorage.getCustomBaseModelsFile(this.context).toString());
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
            for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                lines.add(line);
            }
            fileInputStream.close();
            bufferedReader.close();
            // Opening without the append flag truncates the file, so from here only the kept lines
            // come back.
            FileOutputStream fileOutputStream = new FileOutputStream(new File(AppStorage.getCustomBaseModelsFile(this.context).toString()));
            Iterator it = lines.iterator();
            while (it.hasNext()) {
                String line = (String) it.next();
                String entryModelId = (String) qc.i_2.K3(line, new String[]{"-"}).get(0);
                // Every line with an exactly equal id is dropped, duplicates included.
                if (!x_2.P(modelToDelete, entryModelId)) {
                    byte[] bytes = (line + "\n").getBytes(qc.a_2.a);
                    x_2.X(bytes, "getBytes(...)");
                    fileOutputStream.write(bytes);
                } else {
                    deleteImageOf(line, entryModelId);
                }
            }
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same read-all, truncate and rewrite sequence as removeBaseModelEntries, applied to the LoRA
     * file.
     */
    public final void removeLoraEntries(String modelToDelete) {
        x_2.Y(modelToDelete, "modelToDelete");
        try {
            ArrayList lines = new ArrayList();
            FileInputStream fileInputStream = new FileInputStream(AppStorage.getCustomLoraModelsFile(this.context).toString());
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
            for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                lines.add(line);
            }
            fileInputStream.close();
            bufferedReader.close();
            FileOutputStream fileOutputStream = new FileOutputStream(new File(AppStorage.getCustomLoraModelsFile(this.context).toString()));
            Iterator it = lines.iterator();
            while (it.hasNext()) {
                String line = (String) it.next();
                String entryModelId = (String) qc.i_2.K3(line, new String[]{"-"}).get(0);
                if (!x_2.P(modelToDelete, entryModelId)) {
                    byte[] bytes = (line + "\n").getBytes(qc.a_2.a);
                    x_2.X(bytes, "getBytes(...)");
                    fileOutputStream.write(bytes);
                } else {
                    deleteImageOf(line, entryModelId);
                }
            }
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the preview image of a removed entry. The fields follow the first '-', so a name may
     * hold one. A malformed line throws from get or parseInt; the entry is still dropped, only its
     * image is left.
     */
    private void deleteImageOf(String line, String entryModelId) {
        try {
            // Example: line "m1-Cat:4242:custom:sd15:yes" with id "m1" leaves
            // "Cat:4242:custom:sd15:yes", whose second ':' field is 4242. A ':' inside the name
            // would shift this index.
            int imageId = Integer.parseInt((String) qc.i_2.K3(line.substring(entryModelId.length() + 1), new String[]{":"}).get(1));
            // File resolves the leading '/' under the images directory. The delete result is
            // ignored, so a missing image is not an error.
            new File(AppStorage.getModelImagesDir(this.context), "/" + imageId + ".webp").delete();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
