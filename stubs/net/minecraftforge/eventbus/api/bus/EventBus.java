// Stand-in for Forge: listeners run in order; a Predicate listener answering true cancels.
package net.minecraftforge.eventbus.api.bus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class EventBus<E> {
    private final List<Predicate<E>> listeners = new ArrayList<>();

    public void addListener(Consumer<E> listener) {
        listeners.add(event -> {
            listener.accept(event);
            return false;
        });
    }

    public void addListener(Predicate<E> listener) { listeners.add(listener); }

    public boolean post(E event) {
        for (Predicate<E> listener : listeners) {
            if (listener.test(event)) {
                return true;
            }
        }
        return false;
    }
}
