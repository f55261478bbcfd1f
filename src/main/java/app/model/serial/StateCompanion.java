/*
 * Serializer holder whose serializer() returns the shared NumberAction instance on each call.
 */
package app.model.serial;

import org.jetbrains.annotations.NotNull;

/**
 * Хранилище сериализатора
 */
public final class StateCompanion {

    @NotNull
    public final m8.b_2 serializer() {
        return NumberAction.INSTANCE;
    }
}
