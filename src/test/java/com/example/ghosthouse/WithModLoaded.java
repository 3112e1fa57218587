package com.example.ghosthouse;

import net.minecraftforge.fml.ModLoader;

/** Tests extend this to load the mod through the stand-in loader, once per JVM since the event buses are static. */
public abstract class WithModLoaded {
    static {
        try {
            ModLoader.load(GhostHouseMod.class.getName());
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
