/*
 * Value holder for one pending download: the URLs, the samples already downloaded, the fetch data
 * it belongs to and an integer state. Equality, hashing and the text form each cover all four
 * fields. CountFailedSamples counts the instances whose state is 3.
 */
package app.ui3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.thumbnail.HashUtils;

/**
 * Represents data about a pending image download.
 *
 * @property urls A list of URLs of the images to be downloaded.
 * @property samplesDownloaded The samples that have already been downloaded.
 * @property pendingFetchImageData Data associated with the pending fetch image operation.
 * @property state The state of the download.
 */
public final class PendingDownload {
    public final List urls;
    /**
     * The only non-final field. Since equals and hashCode read it, reassigning it while the object
     * sits in a hash-based collection leaves the object filed under its old hash.
     */
    public List samplesDownloaded;
    public final PendingFetchImageData pendingFetchImageData;
    public final int state;

    public PendingDownload(List list, List list2, PendingFetchImageData pendingFetchImageData, int i) {
        Intrinsics.checkNotNullParameter(list, "urls");
        Intrinsics.checkNotNullParameter(list2, "samplesDownloaded");
        Intrinsics.checkNotNullParameter(pendingFetchImageData, "pendingFetchImageData");
        this.urls = list;
        this.samplesDownloaded = list2;
        this.pendingFetchImageData = pendingFetchImageData;
        this.state = i;
    }

    public final List getSamplesDownloaded() {
        return this.samplesDownloaded;
    }

    public final int getState() {
        return this.state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingDownload)) {
            return false;
        }
        PendingDownload pendingDownload = (PendingDownload) obj;
        return Intrinsics.areEqual(this.urls, pendingDownload.urls) && Intrinsics.areEqual(this.samplesDownloaded, pendingDownload.samplesDownloaded) && Intrinsics.areEqual(this.pendingFetchImageData, pendingDownload.pendingFetchImageData) && this.state == pendingDownload.state;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 as ((urls·31 + samplesDownloaded)·31 +
        // pendingFetchImageData)·31 + state, so objects that are equal under equals always get the
        // same hash.
        return Integer.hashCode(this.state) + ((this.pendingFetchImageData.hashCode() + ((this.samplesDownloaded.hashCode() + (this.urls.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text opens with PendingDownloadImageData(, and HashUtils.appendStateAndClose
        // receives the builder, the state and ')' to finish it.
        StringBuilder sb = new StringBuilder("PendingDownloadImageData(urls=");
        sb.append(this.urls);
        sb.append(", samplesDownloaded=");
        sb.append(this.samplesDownloaded);
        sb.append(", pendingFetchImageData=");
        sb.append(this.pendingFetchImageData);
        sb.append(", state=");
        return HashUtils.appendStateAndClose(sb, this.state, ')');
    }
}
