// Stands in for Create's ArmInteractionPoint: slots to take from.
package com.simibubi.create.content.kinetics.mechanicalArm;

import net.minecraft.world.item.ItemStack;

public record ArmInteractionPoint(ItemStack... slots) {
    public ItemStack extract(ArmBlockEntity arm, int slot, boolean simulate) { return slots[slot]; }
}
