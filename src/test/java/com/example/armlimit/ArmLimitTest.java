/*
 * Tests the mod's filter and limit on the arm as seen through ticking, saving, loading and
 * rendering. JUnit builds a new instance for each test, so every test starts with a fresh arm and
 * default settings. pickUp gives the arm a one-slot input, empties its hand and ticks once, so the
 * count it returns is what a single tick let the arm take.
 */
package com.example.armlimit;

import static org.junit.Assert.*;

import com.example.armlimit.behaviour.*;
import com.simibubi.create.content.kinetics.mechanicalArm.*;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import org.junit.Test;

public class ArmLimitTest {
    private final ArmBlockEntity arm = new ArmBlockEntity();
    private final ArmFilteringBehaviour filter = arm.getBehaviour(ArmFilteringBehaviour.TYPE);
    private final ArmLimitScrollValue limit = arm.getBehaviour(ArmLimitScrollValue.TYPE);
    private final ItemStack iron = new ItemStack("iron", 32);

    private int pickUp(ItemStack stack) {
        arm.input = new ArmInteractionPoint(stack);
        // The arm's tick only fills an empty hand, so a stack left from an earlier call would
        // block the pickup.
        arm.heldItem = ItemStack.EMPTY;
        arm.tick();
        return arm.heldItem.count();
    }

    @Test
    public void armGetsThreeBehaviours() {
        // The arm itself adds only its selection mode, so the other two behaviours come from the
        // mod.
        assertEquals(3, arm.behaviours.size());
        assertEquals(64, limit.getValue());
    }

    @Test
    public void filterLetsOnlyItsItemThrough() {
        assertEquals(32, pickUp(new ItemStack("cobblestone", 32)));
        filter.setFilter(iron);
        assertEquals(0, pickUp(new ItemStack("cobblestone", 32)));
        assertEquals(32, pickUp(iron));
    }

    @Test
    public void limitCapsLargerAmounts() {
        limit.value = 10;
        assertEquals(10, pickUp(iron));
        // A limit of 10 cuts 32 down to 10 but leaves a smaller stack of 5 whole.
        assertEquals(5, pickUp(new ItemStack("iron", 5)));
    }

    @Test
    public void savedSettingsLoad() {
        filter.setFilter(iron);
        limit.value = 10;
        var loaded = new ArmBlockEntity();
        loaded.load(arm.save(null), null);
        assertEquals(10, loaded.getBehaviour(ArmLimitScrollValue.TYPE).getValue());
        // An empty tag leaves the filter as it was loaded but sets the limit back to its default
        // of 64.
        loaded.load(new CompoundTag(), null);
        assertEquals(iron, loaded.getBehaviour(ArmFilteringBehaviour.TYPE).getFilter());
        assertEquals(64, loaded.getBehaviour(ArmLimitScrollValue.TYPE).getValue());
    }

    @Test
    public void tickResetsSelectionModeOutOfRange() {
        // ScrollValueBehaviour.TYPE finds the selection mode, because ScrollOptionBehaviour keeps
        // its parent's type; 3 is past its three options, which are 0 to 2.
        var mode = arm.getBehaviour(ScrollValueBehaviour.TYPE);
        mode.value = 3;
        pickUp(iron);
        assertEquals(0, mode.value);
        assertTrue(arm.changed);
    }

    @Test
    public void filterIsDrawnAfterArmAtItsBox() {
        filter.setFilter(iron);
        var buffer = new MultiBufferSource();
        new ArmRenderer().renderSafe(arm, 0, null, buffer, 0, 0);
        // The filter item is drawn after the arm, at the box offset (0.5, 0.25, 1).
        assertEquals(List.of("arm", "iron at " + new ArmFilterValueBox().getLocalOffset(null, null, null)), buffer);
    }
}
