package app.coroutine.state;

import java.util.Iterator;
import java.util.Map;

/**
 * Keeps processEntries' locals across a suspension. label records the point to resume from.
 */
public final class SuspendStateMachine extends O7.c_2 {
    public Map sourceMap;
    public Iterator iterator;
    public ProcessingEntry currentEntry;
    public k8.a_2 handle;
    public Map resultMap;
    public Object element;
    public Object result;
    public int label;
    public final EntryProcessor processor;

    public SuspendStateMachine(EntryProcessor processor, O7.c_2 completion) {
        super(completion);
        this.processor = processor;
    }

    /**
     * The result is stored before re-entering, so processEntries can read it at the resumed step.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells processEntries to resume with this continuation instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.processor.processEntries(this);
    }
}
