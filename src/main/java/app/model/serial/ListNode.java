package app.model.serial;

/**
 * Final NodeBase subclass adding no behavior; passes settings and module straight through.
 */
public final class ListNode extends NodeBase {


    public ListNode(NodeSettings settings, A4.i module) {
        super(settings, module);
    }
}
