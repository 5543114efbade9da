// Stands in for Create's ScrollValueBehaviour: a number.
package com.simibubi.create.foundation.blockEntity.behaviour.scrollValue;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.*;

import java.util.function.Function;

import net.minecraft.network.chat.Component;

public class ScrollValueBehaviour extends BlockEntityBehaviour {
    public static final BehaviourType<ScrollValueBehaviour> TYPE = new BehaviourType<>("scroll_value");
    public int value;
    public ScrollValueBehaviour(Component label, SmartBlockEntity be, ValueBoxTransform slot) { }
    /**
     * Ignores its bounds, so the value is never clamped; Create's between stores min and max.
     */
    public ScrollValueBehaviour between(int min, int max) { return this; }
    public ScrollValueBehaviour withFormatter(Function<Integer, String> formatter) { return this; }
    public int getValue() { return value; }
    public BehaviourType<?> getType() { return TYPE; }
}
