/*
 * Declares the armlimit mod entry point; its constructor takes the event bus but registers
 * nothing.
 */
package com.example.armlimit;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(ArmLimitMod.MODID)
public class ArmLimitMod {
    public static final String MODID = "armlimit";

    public ArmLimitMod(IEventBus modEventBus) { }
}
