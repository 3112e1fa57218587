// Stand-in for Minecraft.
package net.minecraft.world.entity;

public enum SpawnPlacementTypes { NO_RESTRICTIONS }
