package app.model.serial;

/**
 * Final NodeBase subclass adding no behavior; passes settings and module straight through.
 */
public final class ValueNode extends NodeBase {


    public ValueNode(NodeSettings settings, A4.i module) {
        super(settings, module);
    }
}
