package media.parser;

import java.io.IOException;

import strings.StringHelper;

public abstract class FrameUtils {
    /**
     * With flag 8 set, length 10 and padding 3 give 10 - 1 - 3 = 6. Padding larger than the
     * remainder throws.
     */
    public static int computeDataLength(int length, int flags, int padding) throws IOException {
        // A padded frame spends one byte on the padding length
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding <= length) {
            return length - padding;
        }
        throw new IOException(StringHelper.join(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
    }
}
