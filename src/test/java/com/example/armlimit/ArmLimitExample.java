package com.example.armlimit;

import com.example.armlimit.behaviour.*;
import com.simibubi.create.content.kinetics.mechanicalArm.*;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;

// The game's part: the mod, an arm with a filter and a limit set as a player would, one tick.
public class ArmLimitExample {
    public static void main(String[] args) {
        new ArmLimitMod(BusBuilder.builder().build());
        ArmBlockEntity arm = new ArmBlockEntity();
        arm.getBehaviour(ArmFilteringBehaviour.TYPE).setFilter(new ItemStack("iron", 1));
        arm.getBehaviour(ArmLimitScrollValue.TYPE).value = 10;
        arm.input = new ArmInteractionPoint(new ItemStack("cobblestone", 64), new ItemStack("iron", 32));
        arm.tick();
        System.out.println("Picked up " + arm.heldItem);
    }
}
