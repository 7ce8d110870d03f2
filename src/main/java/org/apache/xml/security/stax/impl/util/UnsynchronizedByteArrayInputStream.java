package org.apache.xml.security.stax.impl.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class is a non-synchronized version of a ByteArrayInputStream
 *
 */
public class UnsynchronizedByteArrayInputStream extends InputStream {

    /**
     * The {@code byte} array containing the bytes to stream over.
     */
    protected byte[] buf;

    /**
     * The current position within the byte array. This is the index of the next
     * byte to be read from the byte array {@code buf}.
     *
     * @see #buf
     */
    protected int pos;

    /**
     * The currently marked position in the stream. ByteArrayInputStreams are
     * marked at position 0 by default when constructed from a given array.
     * Setting {@code markpos} to a different value than 0 by calling the {@link #mark} method can be translated to:
     * "Make the {@code markpos} bytes in the byte array given at construction time to be ignored."
     *
     * @see #mark
     */
    protected int mark = 0;

    /**
     * The total number of bytes initially available in the byte array
     * {@code buf}.
     */
    protected int count;

    /**
     * Constructs a new {@code ByteArrayInputStream} on the byte array {@code buf}.
     * The read position within the stream is initialized to index zero; the index of the byte
     * that will be returned by the first call to {@link #read()} or the first
     * of a sequence of bytes requested by {@link #read(byte[], int, int)}.
     *
     * @param buf the byte array to stream over.
     */
    public UnsynchronizedByteArrayInputStream(byte[] buf) {
        this.buf = buf;
        this.count = buf.length;
    }

    /**
     * Constructs a new {@code ByteArrayInputStream} on the byte array {@code buf} with
     * the initial position set to {@code offset} and the number of bytes available until
     * EOF is reached is set to {@code offset + length}.
     *
     * @param buf    the byte array to stream over.
     * @param offset the initial position in {@code buf} to start streaming from.
     * @param length the number of bytes available for streaming beyond {@code offset}.
     */
    public UnsynchronizedByteArrayInputStream(byte[] buf, int offset, int length) {
        this.buf = buf;
        // pos and mark both start at offset, so reset() before any mark() returns here rather than
        // to index 0.
        this.pos = offset;
        this.mark = offset;
        // count is clamped to buf.length, so an oversized length cannot push reads past the array;
        // e.g. offset 4, length 10 on an 8-byte array gives count 8, not 14.
        this.count = offset + length > buf.length ? buf.length : offset + length;
    }

    /**
     * Returns the number of bytes that are available before this stream will
     * block. This method returns the number of bytes available in {@code buf}, that is the
     * number of bytes following the current position.
     *
     * @return the number of bytes available.
     */
    @Override
    public int available() {
        // Never negative, because read and skip only ever advance pos up to count.
        return count - pos;
    }

    /**
     * Sets a mark position in this stream to the current reading position. Since this implementation does not
     * have a limit for how many bytes can be read before the mark is invalidated, the {@code readlimit} is ignored.
     *
     * @param readlimit ignored.
     */
    @Override
    public void mark(int readlimit) {
        // this is correct - we want the caller to be able to ignore bytes in the buffer up to the current position.
        mark = pos;
    }

    /**
     * Indicates whether this stream supports {@code mark()} / {@code reset()}, which it does.
     *
     * @return Always {@code true}.
     */
    @Override
    public boolean markSupported() {
        return true;
    }

    /**
     * Reads a single byte from the source byte array and returns it as an integer
     * in the range from 0 to 255. Returns -1 if the end of the source array
     * has been reached.
     *
     * @return the byte read or -1 if the end of this stream has been reached.
     */
    @Override
    public int read() {
        // Masking with 0xFF turns a negative byte into 0..255, so -1 is returned only at end of
        // stream.
        return pos < count ? buf[pos++] & 0xFF : -1;
    }

    /**
     * Reads at most {@code len} bytes from this stream and stores
     * them in the byte array {@code b} starting at {@code off}.
     *
     * @param b   the byte array in which to store the read bytes.
     * @param off the initial position in {@code b} to store the bytes read from
     *            this stream.
     * @param len the maximum number of bytes to store in {@code b}.
     * @return the number of bytes actually read or -1 if the end of the stream
     * has been reached.
     */
    @Override
    public int read(byte[] b, int off, int len) {
        if (b == null) {
            throw new NullPointerException();
        }
        // avoid int overflow
        if (off < 0 || off > b.length || len < 0 || len > (b.length - off)) {
            throw new IndexOutOfBoundsException();
        }
        // In line with InputStream behaviour.
        if (pos >= count) {
            return -1;
        }
        if (len == 0) {
            return 0;
        }
        // Copies the smaller of the remaining bytes and len; e.g. 3 bytes left with len 10 copies
        // 3.
        int copylen = count - pos < len ? count - pos : len;
        System.arraycopy(buf, pos, b, off, copylen);
        pos += copylen;
        return copylen;
    }

    /**
     * Resets this stream to the last marked location.
     *
     * @see #mark
     */
    @Override
    public void reset() {
        // mark holds the offset from construction until mark() is called, so the buffer is never
        // rewound before that start.
        pos = mark;
    }

    /**
     * Skips {@code n} number of bytes in this InputStream. Subsequent
     * {@code read()}s will not return these bytes unless {@code reset()} is
     * used.
     *
     * @param n the number of bytes to skip.
     * @return the number of bytes actually skipped.
     */
    @Override
    public long skip(long n) {
        // Zero or negative n skips nothing, so pos never moves backwards here.
        if (n <= 0) {
            return 0;
        }
        int temp = pos;
        // Comparing the remaining bytes against n as a long before casting keeps pos + n from
        // overflowing int; e.g. pos 5, count 20, n 100 leaves pos at 20 and returns 15.
        pos = count - pos < n ? count : (int) (pos + n);
        return pos - temp;
    }

    /**
     * Nothing to release.
     */
    @Override
    public void close() throws IOException {
    }
}
