/*
 * Declares the operations a sink provides: writing ByteBuffers at indexes, seeking, copying and
 * filling ranges, drawing rectangles and pixels, scanning rows, and reporting size and state.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ByteBufferSink {
   void writeBuffer(int index, ByteBuffer buffer);

   void seekTo(int position);

   boolean isReady();

   void writeBufferAt(int index, ByteBuffer buffer);

   void copyRange(int index, long start, long end);

   void fillRange(int start, int end);

   void flush();

   Object getBackingArray();

   void drawRect(int left, int top, int right, int bottom, int color);

   void setPixel(int x, int y);

   int scanLine(int row, int start, int end);

   void setMode(int mode);

   int size();

   void truncate(int length);

   void rewind();

   Object getHandle();

   Object getState();

   int compareAt(int first, int second);
}
