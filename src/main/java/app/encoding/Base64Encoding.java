/*
 * Base64 encoding whose constructor throws IllegalArgumentException unless the alphabet has
 * exactly 64 characters; a() builds a new encoding over another alphabet with null padding.
 */
package app.encoding;

import app.encoding.a_2;
import app.encoding.d_2;

public final class Base64Encoding extends d_2 {

    public Base64Encoding(String name, String chars, Character padding) {
        this(new a_2(name, chars.toCharArray()), padding);
    }

    public Base64Encoding(a_2 alphabet, Character padding) {
        super(alphabet, padding);
        char[] chars = alphabet.b;
        if (chars.length != 64) {
            throw new IllegalArgumentException();
        }
    }

    public final d_2 a(a_2 alphabet) {
        return new Base64Encoding(alphabet, null);
    }
}
