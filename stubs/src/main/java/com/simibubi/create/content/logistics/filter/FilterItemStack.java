// Stands in for Create's FilterItemStack: empty lets all through, else its item only.
package com.simibubi.create.content.logistics.filter;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public record FilterItemStack(ItemStack item) {
    public static FilterItemStack of(HolderLookup.Provider registries, CompoundTag tag) {
        return new FilterItemStack((ItemStack) tag.getOrDefault("stack", ItemStack.EMPTY));
    }

    public boolean test(ItemStack stack) { return item.isEmpty() || item.item().equals(stack.item()); }
}
