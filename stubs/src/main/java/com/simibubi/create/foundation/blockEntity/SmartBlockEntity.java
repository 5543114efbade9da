// Stands in for Create's SmartBlockEntity: behaviours by type, in order.
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.blockEntity.behaviour.*;

import java.util.*;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public abstract class SmartBlockEntity {
    public final Map<BehaviourType<?>, BlockEntityBehaviour> behaviours = new LinkedHashMap<>();
    public boolean changed;

    protected SmartBlockEntity() {
        List<BlockEntityBehaviour> list = new ArrayList<>();
        addBehaviours(list);
        list.forEach(behaviour -> behaviours.put(behaviour.getType(), behaviour));
    }

    public abstract void addBehaviours(List<BlockEntityBehaviour> behaviours);
    @SuppressWarnings("unchecked")
    public <T extends BlockEntityBehaviour> T getBehaviour(BehaviourType<T> type) { return (T) behaviours.get(type); }
    /**
     * Only sets a flag; Minecraft's setChanged marks the chunk as needing a save.
     */
    public void setChanged() { changed = true; }

    public CompoundTag save(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        behaviours.values().forEach(behaviour -> behaviour.write(tag, registries, false));
        return tag;
    }

    public void load(CompoundTag tag, HolderLookup.Provider registries) {
        behaviours.values().forEach(behaviour -> behaviour.read(tag, registries, false));
    }
}
