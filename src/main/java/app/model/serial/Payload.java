package app.model.serial;

import org.jetbrains.annotations.NotNull;

/**
 * Базовый сериализуемый класс
 */
@m8.f_2(with = NullPayload.class)
public abstract class Payload {

    /**
     * Объект-компаньен для хранения сериализатора
     */
    @NotNull
    public static final TypeCompanion Companion = new TypeCompanion();
}
