/*
 * Holds one integer limit, set by scrolling, that is saved under a single tag key and falls back
 * to a default given at construction. The constructor seeds the value with that default, write
 * stores only the current value, and read restores it or returns to the default when the key is
 * missing.
 */
package com.example.armlimit.behaviour;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

public class ArmLimitScrollValue extends ScrollValueBehaviour {

    public static final BehaviourType<ArmLimitScrollValue> TYPE = new BehaviourType<>("armlimit:item_limit");

    public static final int NET_ID = 1;

    private static final String NBT_KEY = "ArmItemLimit";

    /**
     * Kept so that read can restore it when the tag has no limit entry.
     */
    private final int defaultValue;

    public ArmLimitScrollValue(Component label, SmartBlockEntity be,
                                ValueBoxTransform slot, int defaultValue) {
        super(label, be, slot);
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    @Override
    public void write(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) {
        nbt.putInt(NBT_KEY, value);
    }

    @Override
    public void read(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) {
        // A tag without the key resets the value to the default rather than keeping the current
        // one, e.g. 64 as the arm mixin builds it.
        value = nbt.contains(NBT_KEY) ? nbt.getInt(NBT_KEY) : defaultValue;
    }

    @Override
    public int netId() { return NET_ID; }

    @Override
    public BehaviourType<?> getType() { return TYPE; }

    /**
     * Reports every hit position as landing on this value's slot.
     */
    @Override
    public boolean testHit(Vec3 hit) { return true; }
}
