package app.model.serial;

import org.jetbrains.annotations.NotNull;

/**
 * Базовый тип со строковым представлением
 */
@m8.f_2(with = StringAction.class)
public abstract class Action extends Payload {


    /**
     * Строковое представление значения
     */
    public abstract String asString();

    /**
     * Delegates to asString, so logging and string concatenation show the value text.
     */
    @Override
    public String toString() {
        return asString();
    }

    /**
     * Объект-компаньен для хранения сериализатора
     */
    @NotNull
    public static final EventCompanion Companion = new EventCompanion();
}
