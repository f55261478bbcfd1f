/*
 * Reads EBML-style variable-length integers, where the first set bit of the first byte gives the
 * total length, 1 to 8 bytes. readVarint can resume: state 1 means the first byte is already in
 * scratch and length is known. So a call that fails while reading the remaining bytes picks up
 * there on the next call.
 */
package media.ebml;

import extractor.InputSource;

import java.io.IOException;

public final class VarintReader {
	public static final long[] lengthMasks;


	public final byte[] scratch = new byte[8];
	public int state;
	public int length;


	static {
		// Masks are 128 >> i, that is 0x80, 0x40, down to 0x01, for lengths 1 to 8.
		long[] masks = new long[8];
		lengthMasks = masks;
		long mask = 128;
		for (int i = 0; i < 8; i++) {
			lengthMasks[i] = mask;
			mask >>= 1;
		}
	}

	public static long unpackVarint(byte[] bytes, int length, boolean removeLengthMask) {
		long value = bytes[0] & 255;
		if (removeLengthMask) {
			// Clears the length marker bit. For example, bytes 0x42 0x10 with length 2 give 0x02
			// after masking 0x40, then 0x0210 = 528.
			value &= ~lengthMasks[length - 1];
		}
		for (int index = 1; index < length; index++) {
			value = (value << 8) | (bytes[index] & 255);
		}
		return value;
	}

	// Returns the varint length in bytes (1-8) given by the first set high bit, or -1 if none is set
	public static int findLengthMask(int firstByte) {
		int index = 0;
		while (true) {
			if (index >= 8) {
				index = -1;
				break;
			}
			// For first byte 0x1A, the masks 0x80, 0x40 and 0x20 miss and 0x10 hits at index 3, so
			// the length is 4.
			if ((lengthMasks[index] & firstByte) != 0) {
				index++;
				break;
			}
			index++;
		}
		return index;
	}

	public final long readVarint(InputSource input, boolean allowEndOfInput, boolean removeLengthMask, int maxSize) throws IOException {
		if (this.state == 0) {
			byte[] buffer = this.scratch;
			// Returns -1 only when readFully reports that no first byte was available, which is
			// allowed only with allowEndOfInput.
			if (!input.readFully(buffer, 0, 1, allowEndOfInput)) {
				return -1;
			}
			int findLengthMask = findLengthMask(buffer[0] & 255);
			this.length = findLengthMask;
			if (findLengthMask == -1) {
				// A zero first byte has no marker bit; state stays 0 so the next call starts over.
				throw new IllegalStateException("No valid varint length mask found");
			}
			this.state = 1;
		}
		int i = this.length;
		// Too long for maxSize: state resets and -2 is returned, and the remaining bytes of this
		// varint are left unread.
		if (i > maxSize) {
			this.state = 0;
			return -2L;
		}
		if (i != 1) {
			// state is still 1 if this read throws, so a retry reads only these remaining bytes.
			input.readFully(this.scratch, 1, i - 1, false);
		}
		this.state = 0;
		return unpackVarint(this.scratch, this.length, removeLengthMask);
	}
}
