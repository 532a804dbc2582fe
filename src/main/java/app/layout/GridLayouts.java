/*
 * Builds slot layouts in pixels: each layoutX method fills two parallel caller lists, types with
 * an Integer slot type and locs with a Double[]{x, y} point, using dp sizes from
 * ScreenUtils.dpToPx and x positions taken from ScreenUtils.screenWidth. Each layoutX gathers one
 * or two layers in local lists and passes their total to addPairedSlots, which may first add one
 * or two type-1 slots to the caller's lists; the layers are appended after that. addSideSlots and
 * addOffsetRows write straight into the lists they get. UTF-8 decoders, a callback that drains a
 * session's entry set and a completed-Task helper sit alongside.
 */
package app.layout;

import geometry.PositionMath;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.internal.ads.jz;
import com.google.android.gms.internal.ads.kz;
import com.zentafen.clubing.game.utils.ScreenUtils;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;
import com.google.android.gms.internal.ads.zzawp;
import com.google.android.gms.internal.ads.zzbqd;
import com.google.android.gms.internal.ads.zzbug;
import com.google.android.gms.internal.ads.zzbuh;
import com.google.android.gms.internal.ads.zzcik;
import com.google.android.gms.internal.ads.zzgyg;
import com.google.android.gms.internal.ads.zzgyj;
import com.google.android.gms.internal.ads.zzgyp;
import com.google.android.gms.internal.measurement.zzki;
import com.google.android.gms.internal.play_billing.zzbo;
import com.google.android.gms.internal.play_billing.zzbp;
import com.google.android.gms.internal.stats.zze;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Static grid layout builders that fill a list of slot types and a list of slot positions.
 */
public final class GridLayouts implements zzavi, zzgyj, zzki, zzbo, zze, zzgyg, zzcik, zzbp {

    /**
     * Each is created once when the class loads, and the same object is shared through these
     * static fields.
     */
    public static final jz jzCache = new jz();
    public static final kz kzCache = new kz();
    public static GridLayouts instance;

    public GridLayouts() {}

    /**
     * Lays out one layer of 7 rows by 8 columns, all type 1, each row 46dp below the last and each
     * column one 41dp cell right of the previous. The 56 points are added row by row, left to
     * right, so a slot's index is row × 8 + col.
     */
    public static void layoutGridSeven(Context c, List types, List locs) {
        List slotTypes = new ArrayList();
        List slotLocs = new ArrayList();
        int cell = ScreenUtils.dpToPx(c, 41.0f);
        int rowHeight = ScreenUtils.dpToPx(c, 46.0f);
        int top = ScreenUtils.dpToPx(c, 0.0f);
        // Integer division centres eight cells on ScreenUtils.screenWidth(c). When ScreenUtils.screenWidth(c) is smaller than eight
        // cells, left goes negative and the grid starts off the left edge.
        int left = (ScreenUtils.screenWidth(c) - (cell * 8)) / 2;
        int row = 0;
        while (row < 7) {
            List rowLocs = new ArrayList();
            int col = 0;
            while (col < 8) {
                Double[] point = new Double[]{Double.valueOf((double) ((col * cell) + left)), Double.valueOf(((double) top) + ((double) (rowHeight * row)))};
                slotTypes.add(Integer.valueOf(1));
                rowLocs.add(point);
                col++;
            }
            slotLocs.addAll(rowLocs);
            row++;
        }
        // Must run before the addAll calls so that any extra slots land ahead of the grid in both
        // lists. 56 % 3 = 2, so exactly one extra type-1 slot is added, two half-cells left of
        // screen centre and 4 × 23dp down.
        addPairedSlots(c, slotLocs.size(), types, locs, 2, 4);
        types.addAll(slotTypes);
        locs.addAll(slotLocs);
    }

    /**
     * Lays out 16 type-1 slots in 4 rows of 4, with a two-cell gap between the left and right
     * pairs, then adds the 35 type-2 slots of addSideSlots to the same local lists.
     */
    public static void layoutFourRows(Context c, List types, List locs) {
        List slotTypes = new ArrayList();
        List slotLocs = new ArrayList();
        int cell = ScreenUtils.dpToPx(c, 41.0f);
        int rowHeight = ScreenUtils.dpToPx(c, 46.0f);
        // Starts three cells left of centre, using the half-cell truncated to int: with cell = 123
        // px, (int) 61.5 = 61 and 61 × 6 = 366, so left is three pixels right of screenWidth/2 − 3
        // × 123.
        int left = (ScreenUtils.screenWidth(c) / 2) - (((int) (((float) cell) / 2.0f)) * 6);
        int top = ScreenUtils.dpToPx(c, 69.0f);
        for (int row = 0; row < 4; row++) {
            List rowLocs = new ArrayList();
            // top is changed in place, so the extra 46dp also carries into row 3; rows 2 and 3
            // both sit 46dp lower than the plain row spacing would put them.
            if (row == 2) {
                // extra gap between the upper and the lower pair of rows
                top += ScreenUtils.dpToPx(c, 46.0f);
            }
            for (int col = 0; col < 4; col++) {
                Double x;
                if (col == 0 || col == 1) {
                    x = Double.valueOf((double) ((col * cell) + left));
                } else {
                    // Columns 2 and 3 use col + 2 and land at cells 4 and 5, so cells 2 and 3 stay
                    // empty.
                    x = Double.valueOf((double) (((col + 2) * cell) + left));
                }
                Double[] point = new Double[]{x, Double.valueOf(((double) top) + ((double) (rowHeight * row)))};
                slotTypes.add(Integer.valueOf(1));
                rowLocs.add(point);
            }
            slotLocs.addAll(rowLocs);
        }
        // Adds into the local lists, not the caller's, so the side slots count toward the total:
        // 16 + 35 = 51, and 51 % 3 = 0 means addPairedSlots adds nothing.
        addSideSlots(c, slotTypes, slotLocs, 2);
        addPairedSlots(c, slotLocs.size(), types, locs, 2, 3);
        types.addAll(slotTypes);
        locs.addAll(slotLocs);
    }

    /**
     * Builds two interleaved layers on the same left edge and top. The first holds 28 type-1 slots
     * in 6 rows, pushed down by 23dp so they sit between the rows of the second; the second holds
     * 32 type-2 slots in 7 rows on the plain 46dp grid.
     */
    public static void layoutSevenRows(Context c, List types, List locs) {
        List slotTypes = new ArrayList();
        List slotLocs = new ArrayList();
        int half = ScreenUtils.dpToPx(c, 20.5f);
        int rowHeight = ScreenUtils.dpToPx(c, 46.0f);
        int rowShift = ScreenUtils.dpToPx(c, 23.0f);
        int top = ScreenUtils.dpToPx(c, 0.0f);
        int cell = ScreenUtils.dpToPx(c, 41.0f);
        int left = (ScreenUtils.screenWidth(c) - (cell * 8)) / 2;
        for (int row = 0; row < 6; row++) {
            Double[] point;
            List rowLocs = new ArrayList();
            // The outer rows 0 and 5 hold two slots, at 3 and 11 half-cells right of left; rows 1
            // to 4 hold six.
            if (row == 0 || row == 5) {
                for (int col = 0; col < 2; col++) {
                    if (col == 0) {
                        point = new Double[]{Double.valueOf((double) (left + (half * 3))), Double.valueOf(((double) top) + ((double) (rowHeight * row)) + ((double) rowShift))};
                    } else {
                        point = new Double[]{Double.valueOf((double) (left + (half * 11))), Double.valueOf(((double) top) + ((double) (rowHeight * row)) + ((double) rowShift))};
                    }
                    slotTypes.add(Integer.valueOf(1));
                    rowLocs.add(point);
                }
            } else {
                for (int col = 0; col < 6; col++) {
                    if (col < 3) {
                        point = new Double[]{Double.valueOf((double) PositionMath.columnOffset(cell, col, left, half)), Double.valueOf(((double) top) + ((double) (rowHeight * row)) + ((double) rowShift))};
                    } else {
                        // Columns 3 to 5 add one extra cell to col × cell plus half, so they start
                        // at cell 4 plus half rather than cell 3 plus half.
                        point = new Double[]{Double.valueOf((double) ((((col + 1) * cell) + left) + half)), Double.valueOf(((double) top) + ((double) (rowHeight * row)) + ((double) rowShift))};
                    }
                    slotTypes.add(Integer.valueOf(1));
                    rowLocs.add(point);
                }
            }
            slotLocs.addAll(rowLocs);
        }
        // Recomputed from the same dp values and screen width, so they equal the first layer's
        // values; the second layer starts without the 23dp shift.
        rowHeight = ScreenUtils.dpToPx(c, 46.0f);
        top = ScreenUtils.dpToPx(c, 0.0f);
        cell = ScreenUtils.dpToPx(c, 41.0f);
        left = (ScreenUtils.screenWidth(c) - (cell * 8)) / 2;
        for (int row = 0; row < 7; row++) {
            List rowLocs = new ArrayList();
            // Rows 0, 1, 5 and 6 hold only two slots, at 1 and 6 cells from left; rows 2 to 4 hold
            // the full eight.
            if (row == 0 || row == 1 || row == 5 || row == 6) {
                for (int col = 0; col < 2; col++) {
                    Double[] point;
                    if (col == 0) {
                        point = new Double[]{Double.valueOf((double) (left + cell)), Double.valueOf(((double) top) + ((double) (rowHeight * row)))};
                    } else {
                        point = new Double[]{Double.valueOf((double) ((cell * 6) + left)), Double.valueOf(((double) top) + ((double) (rowHeight * row)))};
                    }
                    slotTypes.add(Integer.valueOf(2));
                    rowLocs.add(point);
                }
            } else {
                for (int col = 0; col < 8; col++) {
                    Double[] point = new Double[]{Double.valueOf((double) ((cell * col) + left)), Double.valueOf(((double) top) + ((double) (rowHeight * row)))};
                    slotTypes.add(Integer.valueOf(2));
                    rowLocs.add(point);
                }
            }
            slotLocs.addAll(rowLocs);
        }
        // 28 + 32 = 60 slots and 60 % 3 = 0, so no extra slots are added.
        addPairedSlots(c, slotLocs.size(), types, locs, 2, 3);
        types.addAll(slotTypes);
        locs.addAll(slotLocs);
    }

    /**
     * Builds a small type-1 layer of 5 slots (1, 3, 1 across three rows) and a type-2 layer of 16
     * slots (2, 6, 6, 2 across four rows). The first layer starts at 92dp and the second at 69dp,
     * so the first sits half a row lower.
     */
    public static void layoutMixedRows(Context c, List types, List locs) {
        List slotTypes = new ArrayList();
        List slotLocs = new ArrayList();
        int half = ScreenUtils.dpToPx(c, 20.5f);
        int rowHeight = ScreenUtils.dpToPx(c, 46.0f);
        ScreenUtils.dpToPx(c, 23.0f);
        int top = ScreenUtils.dpToPx(c, 4 * 23.0f + 0.0f);
        ScreenUtils.dpToPx(c, 41.0f);
        for (int row = 0; row < 3; row++) {
            Double[] point;
            List rowLocs = new ArrayList();
            if (row == 0 || row == 2) {
                point = new Double[]{Double.valueOf((double) ((ScreenUtils.screenWidth(c) / 2) - half)), Double.valueOf(((double) top) + ((double) (rowHeight * row)))};
                slotTypes.add(Integer.valueOf(1));
                rowLocs.add(point);
            } else {
                // Slots in row 1 are four half-cells apart, starting five half-cells left of
                // ScreenUtils.screenWidth(c) / 2. The middle one lands at ScreenUtils.screenWidth(c) / 2 - half, the same x as the
                // single slots in rows 0 and 2.
                int rowLeft = (ScreenUtils.screenWidth(c) / 2) - (half * 5);
                for (int col = 0; col < 3; col++) {
                    // The y uses a single rowHeight because this branch only runs for row 1.
                    point = new Double[]{Double.valueOf((double) (((half * col) * 4) + rowLeft)), Double.valueOf(((double) top) + ((double) rowHeight))};
                    slotTypes.add(Integer.valueOf(1));
                    rowLocs.add(point);
                }
            }
            slotLocs.addAll(rowLocs);
        }
        ScreenUtils.dpToPx(c, 20.5f);
        rowHeight = ScreenUtils.dpToPx(c, 46.0f);
        ScreenUtils.dpToPx(c, 23.0f);
        top = ScreenUtils.dpToPx(c, 3 * 23.0f + 0.0f);
        int cell = ScreenUtils.dpToPx(c, 41.0f);
        int left = (ScreenUtils.screenWidth(c) - (cell * 6)) / 2;
        // The wide rows start about three cells left of centre, so centerLeft lines the two-slot
        // rows up with columns 2 and 3 of the six-slot rows, up to integer rounding.
        int centerLeft = (ScreenUtils.screenWidth(c) / 2) - cell;
        for (int row = 0; row < 4; row++) {
            List rowLocs = new ArrayList();
            Double[] point;
            // Rows 0 and 3 hold two slots starting one cell left of ScreenUtils.screenWidth(c) / 2. Rows 1 and 2 hold
            // six slots centred as a block.
            if (row == 0 || row == 3) {
                for (int col = 0; col < 2; col++) {
                    point = new Double[]{Double.valueOf((double) ((cell * col) + centerLeft)), Double.valueOf(((double) top) + ((double) (rowHeight * row)))};
                    slotTypes.add(Integer.valueOf(2));
                    rowLocs.add(point);
                }
            } else {
                for (int col = 0; col < 6; col++) {
                    point = new Double[]{Double.valueOf((double) ((cell * col) + left)), Double.valueOf(((double) top) + ((double) (rowHeight * row)))};
                    slotTypes.add(Integer.valueOf(2));
                    rowLocs.add(point);
                }
            }
            slotLocs.addAll(rowLocs);
        }
        // 5 + 16 = 21 and 21 % 3 = 0, so addPairedSlots adds nothing here.
        addPairedSlots(c, slotLocs.size(), types, locs, 1, 7);
        types.addAll(slotTypes);
        locs.addAll(slotLocs);
    }

    /**
     * Builds a type-1 layer of two 2 × 3 blocks starting at 46dp and a type-2 layer of two 3 × 4
     * blocks starting at 23dp, both centred, so the type-1 rows fall half a row below the type-2
     * rows.
     */
    public static void layoutTwoBlocks(Context c, List types, List locs) {
        List slotTypes = new ArrayList();
        List slotLocs = new ArrayList();
        ScreenUtils.dpToPx(c, 20.5f);
        int rowHeight = ScreenUtils.dpToPx(c, 46.0f);
        ScreenUtils.dpToPx(c, 23.0f);
        int top = ScreenUtils.dpToPx(c, (2 * 23.0f) + 0.0f);
        int cell = ScreenUtils.dpToPx(c, 41.0f);
        int left = (ScreenUtils.screenWidth(c) - (cell * 3)) / 2;
        for (int block = 0; block < 2; block++) {
            List blockLocs = new ArrayList();
            for (int row = 0; row < 2; row++) {
                for (int col = 0; col < 3; col++) {
                    // block × 4 + row places the blocks on grid rows 0–1 and 4–5, leaving rows 2
                    // and 3 of this layer empty.
                    Double[] point = new Double[]{Double.valueOf((double) (left + (cell * col))), Double.valueOf(((double) top) + ((double) (rowHeight * ((block * 4) + row))))};
                    slotTypes.add(Integer.valueOf(1));
                    blockLocs.add(point);
                }
            }
            slotLocs.addAll(blockLocs);
        }
        ScreenUtils.dpToPx(c, 20.5f);
        rowHeight = ScreenUtils.dpToPx(c, 46.0f);
        ScreenUtils.dpToPx(c, 23.0f);
        top = ScreenUtils.dpToPx(c, (1 * 23.0f) + 0.0f);
        cell = ScreenUtils.dpToPx(c, 41.0f);
        left = (ScreenUtils.screenWidth(c) - (cell * 4)) / 2;
        for (int block = 0; block < 2; block++) {
            List blockLocs = new ArrayList();
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 4; col++) {
                    // Here the blocks take grid rows 0–2 and 4–6; only row 3 is empty.
                    Double[] point = new Double[]{Double.valueOf((double) (left + (cell * col))), Double.valueOf(((double) top) + ((double) (rowHeight * ((block * 4) + row))))};
                    slotTypes.add(Integer.valueOf(2));
                    blockLocs.add(point);
                }
            }
            slotLocs.addAll(blockLocs);
        }
        // 12 + 24 = 36, a multiple of three, so no extra slots are added.
        addPairedSlots(c, slotLocs.size(), types, locs, 1, 7);
        types.addAll(slotTypes);
        locs.addAll(slotLocs);
    }

    /**
     * Adds one or two extra centred slots when the slot count is not a multiple of three.
     */
    public static void addPairedSlots(Context ctx, int existingSize,
                                      List types, List locs, int zoneType, int rowIndex) {
        // Looks only at existingSize, not at what types or locs already hold, and tops it up to a
        // multiple of three: remainder 2 adds one slot, remainder 1 adds two, remainder 0 adds
        // none. For example 32 gives one extra, 58 gives two and 36 gives none.
        if (existingSize % 3 == 2) {
            int w = ScreenUtils.dpToPx(ctx, 20.5f);
            int hSpacing = ScreenUtils.dpToPx(ctx, 23.0f);
            int topOffset = ScreenUtils.dpToPx(ctx, 0.0f);
            // x is zoneType half-cells left of screenWidth/2 and y is rowIndex steps of 23dp below
            // dpToPx(ctx, 0); zoneType 3 with rowIndex 5 puts the slot three half-cells left of
            // centre and 115dp down.
            Double[] point = new Double[]{
                Double.valueOf((double) ((ScreenUtils.screenWidth(ctx) / 2) - (w * zoneType))),
                Double.valueOf((double) topOffset + (double) (hSpacing * rowIndex))
            };
            // Extra slots are type 1 whatever zoneType is; zoneType only moves them sideways.
            types.add(Integer.valueOf(1));
            locs.add(point);
        } else if (existingSize % 3 == 1) {
            int w = ScreenUtils.dpToPx(ctx, 20.5f);
            int hSpacing = ScreenUtils.dpToPx(ctx, 23.0f);
            int topOffset = ScreenUtils.dpToPx(ctx, 0.0f);
            Double[] point1 = new Double[]{
                Double.valueOf((double) ((ScreenUtils.screenWidth(ctx) / 2) - (w * zoneType))),
                Double.valueOf((double) topOffset + (double) (hSpacing * rowIndex))
            };
            // The second slot copies point1's y and sits 2 × w to the right, so the pair is two
            // half-cells apart.
            Double[] point2 = new Double[]{
                Double.valueOf(point1[0].doubleValue() + (double) (w * 2)),
                point1[1]
            };
            types.add(Integer.valueOf(1));
            types.add(Integer.valueOf(1));
            locs.add(point1);
            locs.add(point2);
        }
    }

    /**
     * Builds a type-1 layer of 26 slots in 6 rows (2, 4, 7, 7, 4, 2) and a type-2 layer of 32
     * slots in 7 rows (2, 4, 6, 8, 6, 4, 2). Both start from the same left and top, but the type-1
     * layer is shifted right and down by half a cell.
     */
    public static void layoutWideGrid(Context ctx, List types, List locs) {
        List rowsA = new ArrayList();
        List locsA = new ArrayList();
        int rowHeight = ScreenUtils.dpToPx(ctx, 46.0f);
        int half = ScreenUtils.dpToPx(ctx, 20.5f);
        int top = ScreenUtils.dpToPx(ctx, 0.0f);
        int cell = ScreenUtils.dpToPx(ctx, 41.0f);
        int left = (ScreenUtils.screenWidth(ctx) - (cell * 8)) / 2;
        for (int i = 0; i < 6; i++) {
            List rowLocs = new ArrayList();
            if (i == 0 || i == 5) {
                for (int k = 0; k < 2; k++) {
                    Double x;
                    if (k == 0) {
                        x = Double.valueOf((double) (left + half));
                    } else {
                        x = Double.valueOf((double) PositionMath.columnOffset(cell, 6, left, half));
                    }
                    Double[] pt = {
                        x,
                        Double.valueOf((double) top + (double) (rowHeight * i) + (double) half)
                    };
                    rowsA.add(1);
                    rowLocs.add(pt);
                }
            } else if (i == 1 || i == 4) {
                for (int k = 0; k < 4; k++) {
                    Double[] pt;
                    if (k == 0 || k == 1) {
                        pt = new Double[]{
                            Double.valueOf((double) PositionMath.columnOffset(cell, k, left, half)),
                            Double.valueOf((double) top + (double) (rowHeight * i) + (double) half)
                        };
                    } else {
                        // k = 2 and 3 use k + 3 and land at cells 5 and 6 plus half.
                        pt = new Double[]{
                            Double.valueOf((double) ((((k + 3) * cell) + left) + half)),
                            Double.valueOf((double) top + (double) (rowHeight * i) + (double) half)
                        };
                    }
                    rowsA.add(1);
                    rowLocs.add(pt);
                }
            } else {
                for (int k = 0; k < 7; k++) {
                    Double[] pt = {
                        Double.valueOf((double) PositionMath.columnOffset(cell, k, left, half)),
                        Double.valueOf((double) top + (double) (rowHeight * i) + (double) half)
                    };
                    rowsA.add(1);
                    rowLocs.add(pt);
                }
            }
            locsA.addAll(rowLocs);
        }
        rowHeight = ScreenUtils.dpToPx(ctx, 46.0f);
        ScreenUtils.dpToPx(ctx, 20.5f);
        top = ScreenUtils.dpToPx(ctx, 0.0f);
        cell = ScreenUtils.dpToPx(ctx, 41.0f);
        left = (ScreenUtils.screenWidth(ctx) - (cell * 8)) / 2;
        // Each side of a row grows by one cell toward the middle until row 3 fills all eight:
        // cells {0, 7}, {0, 1, 6, 7}, {0–2, 5–7}, then 0–7, mirrored below.
        for (int i = 0; i < 7; i++) {
            List rowLocs2 = new ArrayList();
            if (i == 0 || i == 6) {
                for (int k = 0; k < 2; k++) {
                    Double x;
                    if (k == 0) {
                        x = Double.valueOf((double) left);
                    } else {
                        x = Double.valueOf((double) ((cell * 7) + left));
                    }
                    Double[] pt = {
                        x,
                        Double.valueOf((double) top + (double) (rowHeight * i))
                    };
                    rowsA.add(2);
                    rowLocs2.add(pt);
                }
            } else if (i == 1 || i == 5) {
                for (int k = 0; k < 4; k++) {
                    Double[] pt;
                    if (k == 0 || k == 1) {
                        pt = new Double[]{
                            Double.valueOf((double) ((cell * k) + left)),
                            Double.valueOf((double) top + (double) (rowHeight * i))
                        };
                    } else {
                        pt = new Double[]{
                            Double.valueOf((double) (((k + 4) * cell) + left)),
                            Double.valueOf((double) top + (double) (rowHeight * i))
                        };
                    }
                    rowsA.add(2);
                    rowLocs2.add(pt);
                }
            } else if (i == 2 || i == 4) {
                for (int k = 0; k < 6; k++) {
                    Double[] pt;
                    if (k == 0 || k == 1 || k == 2) {
                        pt = new Double[]{
                            Double.valueOf((double) ((cell * k) + left)),
                            Double.valueOf((double) top + (double) (rowHeight * i))
                        };
                    } else {
                        pt = new Double[]{
                            Double.valueOf((double) (((k + 2) * cell) + left)),
                            Double.valueOf((double) top + (double) (rowHeight * i))
                        };
                    }
                    rowsA.add(2);
                    rowLocs2.add(pt);
                }
            } else {
                for (int k = 0; k < 8; k++) {
                    Double[] pt = {
                        Double.valueOf((double) ((cell * k) + left)),
                        Double.valueOf((double) top + (double) (rowHeight * i))
                    };
                    rowsA.add(2);
                    rowLocs2.add(pt);
                }
            }
            locsA.addAll(rowLocs2);
        }
        // 26 + 32 = 58 and 58 % 3 = 1, so two type-1 slots are added first, at three and one
        // half-cells left of centre, 5 × 23dp down.
        addPairedSlots(ctx, locsA.size(), types, locs, 3, 5);
        types.addAll(rowsA);
        locs.addAll(locsA);
    }

    /**
     * Lays out 32 type-1 slots as 4 rows of 8 centred cells, with the first row 69dp down.
     */
    public static void layoutEightColumns(Context ctx, List types, List locs) {
        List rowsA = new ArrayList();
        List locsA = new ArrayList();
        int cell = ScreenUtils.dpToPx(ctx, 41.0f);
        int rowHeight = ScreenUtils.dpToPx(ctx, 46.0f);
        int top = ScreenUtils.dpToPx(ctx, 69.0f);
        int left = (ScreenUtils.screenWidth(ctx) - (cell * 8)) / 2;
        for (int i = 0; i < 4; i++) {
            List rowLocs = new ArrayList();
            for (int k = 0; k < 8; k++) {
                Double[] pt = {
                    Double.valueOf((double) (left + (cell * k))),
                    Double.valueOf((double) top + (double) (rowHeight * i))
                };
                rowsA.add(1);
                rowLocs.add(pt);
            }
            locsA.addAll(rowLocs);
        }
        // 32 % 3 = 2, so one extra type-1 slot is added two half-cells left of centre, 3 × 23dp
        // down.
        addPairedSlots(ctx, locsA.size(), types, locs, 2, 3);
        types.addAll(rowsA);
        locs.addAll(locsA);
    }

    /**
     * Appends straight to the given lists, so slots meant to count toward addPairedSlots must go
     * into local lists first, as layoutFourRows does. Produces 35 slots of targetType: one in row
     * 0, seven in each of rows 1, 2, 5 and 6, and three in each of rows 3 and 4.
     */
    public static void addSideSlots(Context ctx, List types, List locs, int targetType) {
        int half = ScreenUtils.dpToPx(ctx, 20.5f);
        int cell = ScreenUtils.dpToPx(ctx, 41.0f);
        int rowHeight = ScreenUtils.dpToPx(ctx, 46.0f);
        int top = ScreenUtils.dpToPx(ctx, 0.0f);
        // Centres seven cells; integer division rounds the odd remainder down, and a screen
        // narrower than seven cells gives a negative left.
        int left = (ScreenUtils.screenWidth(ctx) - (cell * 7)) / 2;
        for (int l = 0; l < 7; l++) {
            List rowLocs = new ArrayList();
            if (l == 0) {
                // Row 0's single slot does not use left; it sits at screenWidth/2 − half, which
                // matches column 3 (left + 3 × cell) up to integer rounding.
                Double[] pt = {
                    Double.valueOf((double) ((ScreenUtils.screenWidth(ctx) / 2) - half)),
                    Double.valueOf((double) top)
                };
                types.add(Integer.valueOf(targetType));
                rowLocs.add(pt);
            } else {
                for (int j = 0; j < 7; j++) {
                    // rows 3 and 4 keep only columns 0, 3 and 6
                    if ((l != 3 && l != 4) || (j != 1 && j != 2 && j != 4 && j != 5)) {
                        Double[] pt2 = {
                            Double.valueOf((double) ((cell * j) + left)),
                            Double.valueOf((double) top + (double) (rowHeight * l))
                        };
                        types.add(Integer.valueOf(targetType));
                        rowLocs.add(pt2);
                    }
                }
            }
            locs.addAll(rowLocs);
        }
    }

    /**
     * Lays out 28 type-1 slots as a triangle: row r holds r + 1 slots two half-cells apart, each
     * row centred on screenWidth/2 − half, with rows 46dp apart.
     */
    public static void layoutTriangle(Context ctx, List types, List locs) {
        List rowsA = new ArrayList();
        List locsA = new ArrayList();
        int half = ScreenUtils.dpToPx(ctx, 20.5f);
        int rowHeight = ScreenUtils.dpToPx(ctx, 46.0f);
        int top = ScreenUtils.dpToPx(ctx, 0.0f);
        for (int row = 0; row < 7; row++) {
            List rowLocs = new ArrayList();
            if (row == 0) {
                Double[] pt = {
                    Double.valueOf((double) ((ScreenUtils.screenWidth(ctx) / 2) - half)),
                    Double.valueOf((double) top + (double) (rowHeight * row))
                };
                rowsA.add(1);
                rowLocs.add(pt);
            } else {
                // Column col of row r sits (r + 1 − 2 × col) half-cells left of centre; for r = 2
                // that gives 3, 1 and −1, so the last slot is one half-cell right of centre. Row 0
                // would get the same x from this formula.
                for (int col = 0; col < row + 1; col++) {
                    Double[] pt2 = {
                        Double.valueOf((double) ((ScreenUtils.screenWidth(ctx) / 2) - ((row + 1 - (col * 2)) * half))),
                        Double.valueOf((double) top + (double) (rowHeight * row))
                    };
                    rowsA.add(1);
                    rowLocs.add(pt2);
                }
            }
            locsA.addAll(rowLocs);
        }
        // 1 + 2 + … + 7 = 28 and 28 % 3 = 1, so two extra slots go in first, at two and zero
        // half-cells left of centre, 2 × 23dp down.
        addPairedSlots(ctx, locsA.size(), types, locs, 2, 2);
        types.addAll(rowsA);
        locs.addAll(locsA);
    }

    /** True when the byte is not a UTF-8 continuation byte (10xxxxxx). */
    public static boolean isNotContinuation(byte b) {
        // Continuation bytes 0x80 to 0xBF are −128 to −65 as signed bytes, so 0xBF (−65) gives
        // false, 0xC0 (−64) gives true, and every ASCII byte gives true.
        return b > -65;
    }

    /**
     * Appends 9 slots of slotType straight to the given lists in a T shape: five slots across row
     * 0 and one slot in each of rows 1 to 4, under the middle one. No extra slots are added.
     */
    public static void addOffsetRows(Context ctx, List types, List locs,
                                     int slotType, int gap, int offset) {
        int half = ScreenUtils.dpToPx(ctx, 20.5f);
        int rowHeight = ScreenUtils.dpToPx(ctx, 46.0f);
        ScreenUtils.dpToPx(ctx, 23.0f);
        // Each step of offset moves the shape 23dp down; offset 0 starts it at 23dp.
        int top = ScreenUtils.dpToPx(ctx, (offset + 1) * 23.0f + 0.0f);
        int cell = ScreenUtils.dpToPx(ctx, 41.0f);
        // gap moves the whole shape right by gap half-cells from ScreenUtils.screenWidth(c) / 2. Negative gap moves
        // it left.
        int offsetPx = (half * gap) + (ScreenUtils.screenWidth(ctx) / 2);
        for (int i = 0; i < 5; i++) {
            List rowLocs = new ArrayList();
            if (i == 0) {
                // Row 0 starts five half-cells left of offsetPx and steps one cell, so with cell =
                // 2 × half its slots sit at −5, −3, −1, 1 and 3 half-cells, and the middle one
                // lines up with the column below at offsetPx − half.
                int startX = offsetPx - (half * 5);
                for (int k = 0; k < 5; k++) {
                    Double[] pt = {
                        Double.valueOf((double) ((cell * k) + startX)),
                        Double.valueOf((double) top)
                    };
                    types.add(Integer.valueOf(slotType));
                    rowLocs.add(pt);
                }
            } else {
                Double[] pt = {
                    Double.valueOf((double) (offsetPx - half)),
                    Double.valueOf((double) top + (double) (rowHeight * i))
                };
                types.add(Integer.valueOf(slotType));
                rowLocs.add(pt);
            }
            locs.addAll(rowLocs);
        }
    }

    /** Decodes a four-byte UTF-8 sequence into a surrogate pair at chars[idx] and chars[idx + 1]. */
    public static void decodeFourByteUtf8(byte b1, byte b2, byte b3, byte b4,
                                          char[] chars, int idx) {
        // The catch takes both the decode failure and any exception from writing into chars, such
        // as an index past its end, and sneaky rethrows it unchanged.
        try {
            // Only the low four bits of b1 survive the shift by 28, and adding b2 + 112 folds the
            // range checks into one: the sum shifted right by 30 is 0 only for U+10000 to
            // U+10FFFF. For b1 = 0xF0, b2 = 0x90 gives 0 and passes, but 0x8F gives −1 and fails.
            // For b1 = 0xF4, b2 = 0x8F gives 0x3FFFFFFF and passes, but 0x90 gives 0x40000000 and
            // fails.
            if (!isNotContinuation(b2) && (b2 + 112 + (b1 << 28) >> 30) == 0
                    && !isNotContinuation(b3) && !isNotContinuation(b4)) {
                // Takes 3 bits from the lead byte and 6 from each continuation byte, giving a
                // 21-bit code point.
                int codepoint = ((b1 & 7) << 18) | ((b2 & 63) << 12)
                               | ((b3 & 63) << 6) | (b4 & 63);
                // 55232 is 0xD800 minus (0x10000 >> 10), so the high surrogate needs no separate
                // subtraction of 0x10000. U+1F600 gives 125 + 55232 = 0xD83D, and 0x200 + 0xDC00 =
                // 0xDE00.
                chars[idx] = (char) ((codepoint >>> 10) + 55232);
                chars[idx + 1] = (char) ((codepoint & 1023) + Character.MIN_LOW_SURROGATE);
            } else {
                throw zzgyp.zzd();
            }
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** Decodes a three-byte UTF-8 sequence, rejecting overlong forms and surrogates. */
    public static void decodeThreeByteUtf8(byte b0, byte b1, byte b2, char[] chars, int idx) {
        try {
            // Lead 0xE0 (−32) needs a second byte of 0xA0 or more, otherwise the value is below
            // U+0800. Lead 0xED (−19) needs one below 0xA0, otherwise it would encode U+D800 to
            // U+DFFF. b0 itself is not range-checked; only its low four bits are used.
            if (!isNotContinuation(b1) && (b0 != -32 || b1 >= -96) && (b0 != -19 || b1 < -96) && !isNotContinuation(b2)) {
                chars[idx] = (char) (((b0 & 0xF) << 12) | ((b1 & 0x3F) << 6) | (b2 & 0x3F));
            } else {
                throw zzgyp.zzd();
            }
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** Decodes a two-byte UTF-8 sequence, rejecting overlong forms. */
    public static void decodeTwoByteUtf8(byte b0, byte b1, char[] chars, int idx) {
        try {
            // Leads 0xC0 and 0xC1 are below −62 and would only encode values under 0x80, so they
            // fail, as does any second byte that is not a continuation byte.
            if (b0 < -62 || isNotContinuation(b1)) {
                throw zzgyp.zzd();
            }
            chars[idx] = (char) (((b0 & 0x1F) << 6) | (b1 & 0x3F));
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /**
     * Casts its argument to zzbug and then to zzbuh, so any other type fails with
     * ClassCastException. For each entry in field t it logs the entry's value and passes the key
     * and value to the B method of field n, then empties t.
     */
    @Override
    public void zza(Object o) {
        zzbug session = (zzbug) o;
        com.google.android.gms.ads.internal.util.zze.zza("Ending javascript session.");
        zzbuh sessionImpl = (zzbuh) session;
        for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) sessionImpl.t) {
            com.google.android.gms.ads.internal.util.zze.zza("Unregistering eventhandler: "
                    .concat(String.valueOf(((zzbqd) entry.getValue()).toString())));
            sessionImpl.n.B((String) entry.getKey(), (zzbqd) entry.getValue());
        }
        // Cleared only after the loop, since removing from the set during the for-each would throw
        // ConcurrentModificationException.
        sessionImpl.t.clear();
    }

    /**
     * Ignores its argument, so the result is the same as from the no-argument constructor.
     */
    public GridLayouts(Object o) {}

    /**
     * Builds a new one-element array on each call rather than returning a shared one.
     */
    @Override
    public zzavg[] zza() {
        return new zzavg[]{new zzawp(0, null, null)};
    }

    /**
     * Tasks.forResult gives a Task that is already complete and successful with a null result, so
     * listeners added to it run without waiting.
     */
    public static Task completedTask() {
        return Tasks.forResult(null);
    }

    /**
     * The unchecked cast to T lets the compiler infer T as RuntimeException at call sites, so
     * checked exceptions pass through the decoders without a throws clause. It never returns
     * normally; the RuntimeException return type only lets callers write throw sneaky(t).
     */
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
