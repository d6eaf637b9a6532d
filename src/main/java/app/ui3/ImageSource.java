/*
 * Three fixed image sources, Generate, Gallery and Snapshots, each holding its display text in
 * label.
 */
package app.ui3;

public final class ImageSource {
    public static final ImageSource GALLERY;
    public static final ImageSource GENERATE;
    public static final ImageSource SNAPSHOTS;
    public final String label;

    static {
        // The instances are built in the order Generate, Gallery, Snapshots, and the label field
        // keeps the exact string passed to the constructor.
        ImageSource imageSource = new ImageSource("Generate");
        GENERATE = imageSource;
        ImageSource imageSource2 = new ImageSource("Gallery");
        GALLERY = imageSource2;
        ImageSource imageSource3 = new ImageSource("Snapshots");
        SNAPSHOTS = imageSource3;
    }

    public ImageSource(String str) {
        this.label = str;
    }
}
