package geometry;

/**
 * Column positions of the board layouts.
 */
public final class PositionMath {

    /** The left edge of a card half a cell right of column col: left + col * cell + half. */
    public static int columnOffset(int cell, int col, int left, int half) {
        return (col * cell) + left + half;
    }
}
