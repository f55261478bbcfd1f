/*
 * Reports a sample size, a sample count and a next sample size, drawn from whichever source the
 * chosen constructor stores. The atom constructor reads a size table. A zero size there becomes
 * -1, and each sample's size is then read from the table. Any positive size is returned for every
 * sample.
 */
package media.parser;

import media.extractor.LeafAtom;
import media.extractor.SampleSizeSource;
import media.format.TrackFormat;
import media.util.ByteReader;
import media.util.MediaLog;
import media.util.MediaUtil;

import android.util.SparseArray;
import android.view.View;

public final class SampleSizeTable implements SampleSizeSource {
    public final Object source;
    public int sampleCount;
    public int sampleSize;

    public SampleSizeTable(View view) {
        this.source = view;
    }

    @Override
    public int getSampleSize() {
        return this.sampleSize;
    }

    @Override
    public int getSampleCount() {
        return this.sampleCount;
    }

    @Override
    public int readNextSampleSize() {
        // With size -1 the cast needs source to be the ByteReader set by the atom constructor, and
        // each call reads the next four-byte entry.
        int size = this.sampleSize;
        // -1 means every sample carries its own size in the table
        return size == -1 ? ((ByteReader) this.source).readUnsignedIntToInt() : size;
    }

    public SampleSizeTable() {
        this.source = new SampleSizeTable[256];
        this.sampleSize = 0;
        this.sampleCount = 0;
    }

    public SampleSizeTable(int size, int flags) {
        this.source = null;
        this.sampleSize = size;
        int count = flags & 7;
        // Only the low three bits count, and zero means 8: flags 10 gives 2, and flags 8 gives 8.
        this.sampleCount = count == 0 ? 8 : count;
    }

    public SampleSizeTable(int size, int count, SparseArray sparseArray) {
        this.sampleSize = size;
        this.sampleCount = count;
        this.source = sparseArray;
    }

    public SampleSizeTable(LeafAtom atom, TrackFormat format) {
        ByteReader data = atom.data;
        this.source = data;
        // Skip the full atom header
        data.setPosition(12);
        int size = data.readUnsignedIntToInt();
        if ("audio/raw".equals(format.sampleMimeType)) {
            int frameSize = MediaUtil.getPcmFrameSize(format.pcmEncoding, format.channelCount);
            // For raw audio the size must be a non-zero multiple of the PCM frame size. With a
            // frame size of 4, a stored size of 6 leaves remainder 2, so 4 is used. A zero size is
            // replaced too, so raw audio never gets -1.
            if (size == 0 || size % frameSize != 0) {
                MediaLog.warn("AtomParsers", "Audio sample size mismatch. stsd sample size: " + frameSize + ", stsz sample size: " + size);
                size = frameSize;
            }
        }
        this.sampleSize = size == 0 ? -1 : size;
        this.sampleCount = data.readUnsignedIntToInt();
    }
}
