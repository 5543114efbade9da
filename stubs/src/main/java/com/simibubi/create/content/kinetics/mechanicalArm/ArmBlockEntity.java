// Stands in for Create's mechanical arm: ticks pick up what getDistributableAmount allows.
package com.simibubi.create.content.kinetics.mechanicalArm;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollOptionBehaviour;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class ArmBlockEntity extends KineticBlockEntity {
    enum SelectionMode { FIRST, SECOND, THIRD }
    private ScrollOptionBehaviour<SelectionMode> selectionMode;
    public ArmInteractionPoint input;
    public ItemStack heldItem = ItemStack.EMPTY;
    public ArmBlockEntity() { super(null, null, null); }

    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        selectionMode = new ScrollOptionBehaviour<>(SelectionMode.values());
        behaviours.add(selectionMode);
    }

    protected int getDistributableAmount(ArmInteractionPoint point, int slot) { return point.extract(this, slot, true).count(); }

    public void tick() {
        selectionMode.get();
        // Create's arm moves through phases over many ticks; this one at once takes the first slot
        // whose distributable amount is above zero.
        for (int slot = 0; heldItem.isEmpty() && slot < input.slots().length; slot++)
            heldItem = new ItemStack(input.slots()[slot].item(), getDistributableAmount(input, slot));
    }
}
