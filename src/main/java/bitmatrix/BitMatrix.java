/*
 * Fixed-size grid of byte cells stored row by row as bits[y][x], with a text dump for inspection.
 * Cells can hold any byte value.
 */
package bitmatrix;

import java.lang.reflect.Array;

public final class BitMatrix {
    public final byte[][] bits;
    public final int width;
    public final int height;

    public BitMatrix(int width, int height) {
        // Creates a zero-filled byte[height][width], so every cell starts at 0.
        this.bits = (byte[][]) Array.newInstance(byte.class, new int[]{height, width});
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        // x is the column and y is the row; indexes out of range throw
        // ArrayIndexOutOfBoundsException.
        return this.bits[y][x];
    }

    public final void set(int x, int y, int value) {
        // The cast keeps only the low 8 bits, so 257 stores 1, and 255 stores -1, which toString
        // prints as blank.
        this.bits[y][x] = (byte) value;
    }

    public final void setBit(int x, int y, boolean value) {
        this.bits[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public final String toString() {
        // For width 3 and height 2 the capacity is 14, which is exactly the output length: two
        // rows of six characters plus a newline each.
        StringBuilder result = new StringBuilder(this.width * 2 * this.height + 2);

        for (int y = 0; y < this.height; ++y) {
            byte[] bitsY = this.bits[y];

            for (int x = 0; x < this.width; ++x) {
                switch (bitsY[x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                }
            }

            result.append('\n');
        }

        return result.toString();
    }
}
