/*
 * Keeps the parsing state for EBML elements: a varint reader, an element stack, the current
 * element id and its length, and an 8-byte scratch buffer. readUnsignedBytes reads a fixed-length
 * big-endian unsigned integer through that buffer.
 */
package media.ebml;

import callbacks.ElementCallback;

import extractor.InputSource;

import java.io.IOException;
import java.util.ArrayDeque;

public final class EbmlElementReader {

	public ElementCallback extractorInput;
	public final VarintReader varintReader;

	public int state;
	public long elementId;
	public int elementIdLength;

	public final ArrayDeque elementStack;
	public final byte[] scratch;


	/**
	 * length must be at most 8, the scratch size; with 8 bytes and a set top bit the result is a
	 * negative long.
	 */
	public final long readUnsignedBytes(InputSource input, int length) throws IOException {
		byte[] buffer = this.scratch;
		input.readFully(buffer, 0, length, false);
		long value = 0;
		for (int index = 0; index < length; index++) {
			// Big-endian accumulation; the & 255 stops sign extension, so bytes 0x01 0x02 give
			// 258.
			value = (value << 8) | (buffer[index] & 255);
		}
		return value;
	}


	public EbmlElementReader() {
		this.scratch = new byte[8];
		this.elementStack = new ArrayDeque();
		this.varintReader = new VarintReader();
	}

}
