// Stands in for Create's FilteringBehaviour: a filter item that a player's click sets.
package com.simibubi.create.foundation.blockEntity.behaviour.filtering;

import com.simibubi.create.content.logistics.filter.FilterItemStack;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public abstract class FilteringBehaviour extends BlockEntityBehaviour {
    final ValueBoxTransform slot;
    protected FilterItemStack filter = new FilterItemStack(ItemStack.EMPTY);
    protected int count;
    protected boolean upTo;
    public FilteringBehaviour(SmartBlockEntity be, ValueBoxTransform slot) { this.slot = slot; }
    public void setLabel(Component label) { }
    /**
     * Create's setFilter also runs the change callback and syncs the block; this only swaps the
     * filter.
     */
    public void setFilter(ItemStack stack) { filter = new FilterItemStack(stack); }
    public ItemStack getFilter() { return filter.item(); }
    public boolean test(ItemStack stack) { return filter.test(stack); }
}
