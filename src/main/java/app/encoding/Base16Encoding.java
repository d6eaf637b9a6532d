package app.encoding;

import app.encoding.a_2;
import app.encoding.d_2;

public final class Base16Encoding extends d_2 {

    public final char[] encodeTable;

    public Base16Encoding(a_2 alphabet) {
        super(alphabet, null);
        this.encodeTable = new char[512];
        char[] chars = alphabet.b;
        if (chars.length != 16) {
            throw new IllegalArgumentException();
        }
        // First 256 entries hold the high-nibble char of each byte, the next 256 the low-nibble char
        for (int i = 0; i < 256; i++) {
            this.encodeTable[i] = chars[i >>> 4];
            this.encodeTable[i | 256] = chars[i & 15];
        }
    }
}
