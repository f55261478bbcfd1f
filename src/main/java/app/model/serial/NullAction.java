/*
 * Singleton Action standing for null. asString, and so the inherited toString, yields the text
 * "null". serializer() returns whatever the static serializerLazy holds, cast to m8.b_2, and that
 * object is built from NavigationHandler.INSTANCE.
 */
package app.model.serial;

import org.jetbrains.annotations.NotNull;

/**
 * Значение null
 */
@m8.f_2(with = ArrayAction.class)
public final class NullAction extends Action {


    @Override
    public final String asString() {
        return "null";
    }

    /**
     * Доступ к сериализатору
     */
    @NotNull
    public final m8.b_2 serializer() {
        return (m8.b_2) serializerLazy.getValue();
    }

    /**
     * Экземпляр объекта
     */
    @NotNull
    public static final NullAction INSTANCE = new NullAction();

    /**
     * Лениво создаваемый сериализатор
     */
    public static final J7.j_2 serializerLazy = J7.k_2.a(J7.l_2.PUBLICATION, NavigationHandler.INSTANCE);
}
