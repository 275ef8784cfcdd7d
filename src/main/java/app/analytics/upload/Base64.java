/*
 * Encodes bytes as standard padded Base64 text using the alphabet A–Z, a–z, 0–9, '+', '/'. The
 * static initializer writes that alphabet into ENCODE_TABLE once, and fills DECODE_TABLE so that
 * each alphabet character maps back to its 6-bit index.
 */
package app.analytics.upload;

public abstract class Base64 {
    public static final char[] ENCODE_TABLE = new char[64];
    public static final byte[] DECODE_TABLE = new byte[128];

    public static char[] encode(byte[] input) {
        int length = input.length;
        // Number of output characters that carry data; the rest is '=' padding.
        int dataLength = (length * 4 + 2) / 3;
        // Output rounds up to whole four-character groups: 5 input bytes give ((5 + 2) / 3) * 4 =
        // 8 characters, and empty input gives an empty array.
        char[] output = new char[(((length + 2) / 3) * 4)];
        int inPos = 0;
        int outPos = 0;
        while (inPos < length) {
            // Masking with 255 turns negative bytes into 0..255 before shifting.
            int first = input[inPos++] & 255;
            int second = inPos < length ? input[inPos++] & 255 : 0;
            int third = inPos < length ? input[inPos++] & 255 : 0;
            int index0 = first >>> 2;
            int index1 = ((first & 3) << 4) | (second >>> 4);
            int index2 = ((second & 15) << 2) | (third >>> 6);
            int index3 = third & 63;
            char[] table = ENCODE_TABLE;
            output[outPos++] = table[index0];
            output[outPos++] = table[index1];
            // Positions at or past dataLength become '='. For 1 input byte, dataLength is 2, so
            // the group ends "=="; for 2 bytes it is 3, so the group ends with one '='.
            output[outPos] = outPos < dataLength ? table[index2] : '=';
            outPos++;
            output[outPos] = outPos < dataLength ? table[index3] : '=';
            outPos++;
        }
        return output;
    }

    static {
        int index = 0;
        for (char c = 'A'; c <= 'Z'; c++) {
            ENCODE_TABLE[index++] = c;
        }
        for (char c = 'a'; c <= 'z'; c++) {
            ENCODE_TABLE[index++] = c;
        }
        for (char c = '0'; c <= '9'; c++) {
            ENCODE_TABLE[index++] = c;
        }
        ENCODE_TABLE[index] = '+';
        ENCODE_TABLE[index + 1] = '/';
        for (int i = 0; i < DECODE_TABLE.length; i++) {
            // -1 marks every ASCII code outside the alphabet.
            DECODE_TABLE[i] = -1;
        }
        for (int i = 0; i < 64; i++) {
            DECODE_TABLE[ENCODE_TABLE[i]] = (byte) i;
        }
    }
}
