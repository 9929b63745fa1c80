/*
 * Fixed-length byte array for one row of a symbol; every cell starts at 0, light.
 */
package rows;

/**
 * One row of a barcode symbol: its modules as bytes, 1 dark and 0 light.
 */
public final class BarcodeRow {
    public final byte[] cells;

    /** {@code moduleWidth} is the width of one module in cells; the grid uses 1. */
    public BarcodeRow(int width, int moduleWidth) {
        // Length is width times moduleWidth, so 86 modules at width 1 give 86 cells.
        this.cells = new byte[width * moduleWidth];
    }
}
