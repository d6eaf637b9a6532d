// Stand-in: R8 name for Guava's BaseEncoding.Alphabet (private there), built from a name and its characters (b).
package app.encoding;

public final class a_2 {
    public final char[] b;

    public a_2(String name, char[] chars) {
        this.b = chars;
    }
}
