// Stands in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public record ItemStack(String item, int count) {
    public static final ItemStack EMPTY = new ItemStack("air", 0);
    public boolean isEmpty() { return count <= 0; }

    public CompoundTag saveOptional(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        tag.put("stack", this);
        return tag;
    }
}
