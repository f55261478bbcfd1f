/*
 * Queue task that, when run, calls the connection writer's ping with true, streamId and
 * windowSizeIncrement.
 */
package media.parser;

import java.io.IOException;

import tasks.QueueTask;

public final class WindowUpdateTask extends QueueTask {
    public final StreamConnection connection;
    public final int streamId;
    public final int windowSizeIncrement;

    public WindowUpdateTask(String name, StreamConnection connection, int streamId, int windowSizeIncrement) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }

    @Override
    public final long runOnce() {
        StreamConnection connection = this.connection;
        try {
            connection.writer.ping(true, this.streamId, this.windowSizeIncrement);
        } catch (IOException e) {
            // An IOException is not rethrown but handed to failConnection, so runOnce returns -1
            // whether or not the write succeeded.
            connection.failConnection(e);
        }
        return -1L;
    }
}
