package app.model.serial;

/**
 * Контракт записи с доступом к узлу
 */
public interface MutableNodeContext extends p8.d_2, p8.b_2 {

    /**
     * Получить узел
     */
    public NodeBase getNode();

    /**
     * Установить значение
     *
     * @param payload - записываемое значение
     */
    public void setPayload(Payload payload);
}
