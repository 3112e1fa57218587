package com.example.ghosthouse.client;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

/** Render state for the ghost; adds nothing to the humanoid state. */
public class GhostRenderState extends HumanoidRenderState {
}
