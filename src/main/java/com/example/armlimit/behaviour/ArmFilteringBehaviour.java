/*
 * Adds an item filter to a smart block entity and saves it under its own tag keys, so it can sit
 * beside other filtering data on the same block. write always stores the filter stack, the count
 * and the up-to flag. read restores all three only when the filter key is present. The behaviour
 * type and network id let the arm mixin attach it and tell it apart from the item-limit scroll
 * value, which uses id 1.
 */
package com.example.armlimit.behaviour;

import com.simibubi.create.content.logistics.filter.FilterItemStack;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.filtering.FilteringBehaviour;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public class ArmFilteringBehaviour extends FilteringBehaviour {

    public static final BehaviourType<ArmFilteringBehaviour> TYPE = new BehaviourType<>("armlimit:arm_filter");

    public static final int NET_ID = 2;

    private static final String NBT_KEY_FILTER = "ArmFilter";
    private static final String NBT_KEY_AMOUNT = "ArmFilterAmount";
    private static final String NBT_KEY_UPTO = "ArmFilterUpTo";

    public ArmFilteringBehaviour(SmartBlockEntity be, ValueBoxTransform slot) {
        super(be, slot);
    }

    @Override
    public void write(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) {
        nbt.put(NBT_KEY_FILTER, getFilter().saveOptional(registries));
        nbt.putInt(NBT_KEY_AMOUNT, count);
        nbt.putBoolean(NBT_KEY_UPTO, upTo);
    }

    @Override
    public void read(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) {
        // When the filter key is absent, filter, count and upTo keep their current values; the
        // amount and flag are only read together with a filter.
        if (nbt.contains(NBT_KEY_FILTER)) {
            filter = FilterItemStack.of(registries, nbt.getCompound(NBT_KEY_FILTER));
            count = nbt.getInt(NBT_KEY_AMOUNT);
            upTo = nbt.getBoolean(NBT_KEY_UPTO);
        }
    }

    @Override
    public BehaviourType<?> getType() { return TYPE; }

    @Override
    public int netId() { return NET_ID; }
}
