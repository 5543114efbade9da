// Stands in for Create's BlockEntityBehaviour.
package com.simibubi.create.foundation.blockEntity.behaviour;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.phys.Vec3;

public abstract class BlockEntityBehaviour {
    public abstract BehaviourType<?> getType();
    public void write(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) { }
    public void read(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) { }
    public int netId() { return 0; }
    public boolean testHit(Vec3 hit) { return false; }
}
