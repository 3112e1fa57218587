// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public Component overlayMessage;

    public Player(Level level) { super(0.6F, 1.8F, level); }
    public void sendOverlayMessage(Component message) { overlayMessage = message; }
}
