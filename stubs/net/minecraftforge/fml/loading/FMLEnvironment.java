// Stand-in for Forge.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
    // The stand-in loader posts the renderer events, so it runs as the client.
    public static final Dist dist = Dist.CLIENT;
}
