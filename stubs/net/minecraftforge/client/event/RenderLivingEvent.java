// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.bus.EventBus;

public class RenderLivingEvent {
    public static class Pre<T, S, M> extends RenderLivingEvent {
        public static final EventBus<Pre<?, ?, ?>> BUS = new EventBus<>();
        private final S state;

        public Pre(S state) { this.state = state; }
        public S getState() { return state; }
    }
}
