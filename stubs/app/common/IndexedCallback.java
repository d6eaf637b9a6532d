// Stand-in: R8 lambda group of play-services whose kind is chosen at construction; here only constructed as a value (an ads item spec's default).
package app.common;

public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
