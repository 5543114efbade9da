// Stands in for Create's FilteringRenderer: draws filter items at their boxes.
package com.simibubi.create.foundation.blockEntity.behaviour.filtering;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;

public class FilteringRenderer {
    public static void renderOnBlockEntity(SmartBlockEntity be, float pt, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        for (var behaviour : be.behaviours.values()) {
            if (!(behaviour instanceof FilteringBehaviour filtering)) continue;
            var offset = filtering.slot.getLocalOffset(null, null, null);
            // Create draws the item model when the box should show; this just records a line of
            // text.
            if (offset != null) buffer.add(filtering.getFilter().item() + " at " + offset);
        }
    }
}
