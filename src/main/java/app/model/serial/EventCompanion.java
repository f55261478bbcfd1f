/*
 * Backs Action.Companion: serializer() returns the shared StringAction instance on every call.
 */
package app.model.serial;

import org.jetbrains.annotations.NotNull;

/**
 * Хранилище сериализатора
 */
public final class EventCompanion {

    @NotNull
    public final m8.b_2 serializer() {
        return StringAction.INSTANCE;
    }
}
