/*
 * Queue task that, when run, calls the connection writer's windowUpdate with streamId and payload
 * as a single attempt.
 */
package media.parser;

import java.io.IOException;

import tasks.QueueTask;

public final class PingTask extends QueueTask {
    public final StreamConnection connection;
    public final long payload;
    public final int streamId;

    public PingTask(String name, StreamConnection connection, int streamId, long payload) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.payload = payload;
    }

    @Override
    public final long runOnce() {
        StreamConnection connection = this.connection;
        try {
            connection.writer.windowUpdate(this.streamId, this.payload);
            return -1L;
        } catch (IOException e) {
            // A write failure is passed to failConnection instead of propagating, and both paths
            // return -1.
            connection.failConnection(e);
            return -1L;
        }
    }
}
