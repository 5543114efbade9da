/*
 * Adds a client render step to Create's arm renderer. After renderSafe returns, Create's filtering
 * renderer draws the arm block entity's filtering behaviour slot. It uses the same partial tick,
 * pose stack, buffers, light and overlay that the arm render received.
 */
package com.example.armlimit.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmRenderer;
import com.simibubi.create.foundation.blockEntity.behaviour.filtering.FilteringRenderer;

import net.minecraft.client.renderer.MultiBufferSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ArmRenderer.class, remap = false)
public abstract class ArmRendererMixin {

    @Inject(method = "renderSafe", at = @At("RETURN"), remap = false)
    private void armlimit$renderFilter(
            ArmBlockEntity be, float pt, PoseStack ms,
            MultiBufferSource buffer, int light, int overlay, CallbackInfo ci) {
        FilteringRenderer.renderOnBlockEntity(be, pt, ms, buffer, light, overlay);
    }
}
