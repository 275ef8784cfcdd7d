/*
 * Stores bits least significant first inside each 32-bit word, so bit i lives in words[i >> 5] at
 * position i & 31. Appends grow the word array only as far as needed, and equality compares size
 * and the whole word arrays.
 */
package util.bits;

import java.util.Arrays;

/**
 * A simple, fast array of bits, represented compactly by an array of ints internally.
 */
public final class BitArray implements Cloneable {

    public int[] words;
    public int size;

    public BitArray() {
        this.size = 0;
        this.words = new int[1];
    }

    /**
     * Keeps the given array itself, so later appends write into it until it must grow.
     */
    public BitArray(int[] words, int size) {
        this.words = words;
        this.size = size;
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            words[size >> 5] |= 1 << (size & 0x1F);
        }
        size++;
    }

    /**
     * Bits go in from the highest of the numBits down, so appendBits(5, 3) appends 1, 0, 1.
     */
    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(size + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
            appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
        }
    }

    @Override
    public final Object clone() {
        return new BitArray(words.clone(), size);
    }

    public final void ensureCapacity(int size) {
        if (size > words.length << 5) {
            // Example: size 33 with one word gives (33 + 31) / 32 = 2 words. copyOf zero-fills the
            // new word, which appendBit relies on by writing only set bits.
            int newWords = (size + 31) / 32;
            words = Arrays.copyOf(words, newWords);
        }
    }

    public final boolean getBit(int i) {
        return (words[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        BitArray other = (BitArray) o;
        return size == other.size && Arrays.equals(words, other.words);
    }

    @Override
    public final int hashCode() {
        return 31 * size + Arrays.hashCode(words);
    }

    /**
     * @return the bits as 'X' (set) and '.' (clear), with a space before every group of eight.
     */
    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(size);
        for (int i = 0; i < size; i++) {
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }
}
