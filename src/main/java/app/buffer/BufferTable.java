package app.buffer;

import app.clock.f;

import java.nio.ByteBuffer;

/**
 * Views one table in a ByteBuffer through its vtable. offset and vtableStart are absolute buffer
 * positions.
 */
public class BufferTable {

    public int offset;
    public ByteBuffer buffer;
    public int vtableStart;
    public int vtableLength;

    public BufferTable() {
        // Make sure the shared default instance exists before any table is read.
        if (f.K == null) {
            f.K = new f(0);
        }
    }

    // Reads a vtable entry; slots past the vtable's length read as 0.
    public final int getSlot(int slot) {
        // Slots at or past vtableLength return 0 without reading the buffer.
        return slot < this.vtableLength ? this.buffer.getShort(this.vtableStart + slot) : 0;
    }

    public final void init(int position, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        // With a null buffer every field is zero, so getSlot returns 0 for any non-negative slot.
        if (byteBuffer != null) {
            this.offset = position;
            // The int at the table's position is the backwards offset to its vtable.
            int start = position - byteBuffer.getInt(position);
            this.vtableStart = start;
            this.vtableLength = this.buffer.getShort(start);
        } else {
            this.offset = 0;
            this.vtableStart = 0;
            this.vtableLength = 0;
        }
    }
}
