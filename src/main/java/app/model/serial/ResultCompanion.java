/*
 * Serializer holder whose serializer() returns the shared ObjectAction instance on each call.
 */
package app.model.serial;

import org.jetbrains.annotations.NotNull;

/**
 * Хранилище сериализатора
 */
public final class ResultCompanion {

    @NotNull
    public final m8.b_2 serializer() {
        return ObjectAction.INSTANCE;
    }
}
