/*
 * Keeps a fixed array of BarcodeRow blocks for one symbol and renders them into a byte matrix
 * scaled by whole factors. The constructor fills every slot with a new row, records width as size
 * * 17, and sets currentIndex to -1. Callers must move currentIndex onto a real slot before
 * calling getCurrentBlock. toScaledMatrix reads each block's cells and repeats them across and
 * down.
 */
package barcode;

import java.lang.reflect.Array;

import rows.BarcodeRow;

public final class SymbolGrid {
	public byte[][] toScaledMatrix(int xScale, int yScale) {
		byte[][] scaled = (byte[][]) Array.newInstance(byte.class, new int[]{blockCount * yScale, width * xScale});
		int length = scaled.length;
		// Rows are written bottom-up, each block repeated yScale times and each cell xScale times.
		for (int row = 0; row < length; row++) {
			// Counting from the bottom maps output rows onto blocks. With blockCount 3, yScale 2
			// and 6 rows, row 0 gives (5 / 2) % 3 = 2 and row 5 gives 0, so the top output row
			// comes from the last block.
			int blockIndex = (((scaled.length - row) - 1) / yScale) % this.blockCount;
			byte[] cells = (byte[]) this.blocks[blockIndex].cells;
			// The row length comes from the block's own cells, not from width, so each output row
			// is cells.length * xScale long.
			int scaledLength = cells.length * xScale;
			byte[] scaledRow = new byte[scaledLength];
			for (int column = 0; column < scaledLength; column++) {
				scaledRow[column] = ((byte[]) this.blocks[blockIndex].cells)[column / xScale];
			}
			scaled[row] = scaledRow;
		}
		return scaled;
	}

	public final BarcodeRow[] blocks;
	public int currentIndex;
	public final int width;
	public final int blockCount;

	public BarcodeRow getCurrentBlock() {
		return this.blocks[this.currentIndex];
	}

	public SymbolGrid(int blockCount, int size) {
		this.blocks = new BarcodeRow[blockCount];
		BarcodeRow[] allBlocks = this.blocks;
		int length = allBlocks.length;
		for (int index = 0; index < length; index++) {
			allBlocks[index] = new BarcodeRow(((size + 4) * 17) + 1, 1);
		}
		this.width = size * 17;
		this.blockCount = blockCount;
		// At -1, getCurrentBlock throws ArrayIndexOutOfBoundsException until a caller assigns a
		// valid index.
		this.currentIndex = -1;
	}
}
