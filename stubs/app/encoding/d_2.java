// Stand-in: R8 name for Guava's BaseEncoding.StandardBaseEncoding (package-private there), the base of the base16 and base64 copies; only its constructor is called.
package app.encoding;

public class d_2 {
    public d_2(a_2 alphabet, Character padding) {
    }
}
