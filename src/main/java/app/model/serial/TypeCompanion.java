/*
 * Backs Payload.Companion: serializer() returns the shared NullPayload instance on each call.
 */
package app.model.serial;

import org.jetbrains.annotations.NotNull;

/**
 * Хранилище сериализатора
 */
public final class TypeCompanion {

    @NotNull
    public final m8.b_2 serializer() {
        return NullPayload.INSTANCE;
    }
}
