package app.model.serial;

/**
 * Контракт чтения с доступом к узлу и значению
 */
public interface NodeContext extends p8.c_2, p8.a_2 {

    /**
     * Получить узел
     */
    public NodeBase getNode();

    /**
     * Получить значение
     */
    public Payload getPayload();
}
