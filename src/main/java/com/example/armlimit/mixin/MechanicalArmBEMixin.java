/*
 * Extends Create's mechanical arm block entity with a filter and an item limit that control how
 * much the arm moves per transfer. addBehaviours registers both behaviours and stores them in
 * unique fields. The two getDistributableAmount injections then read those fields: the head hook
 * returns 0 for items the filter rejects, and the return hook caps the result at the limit. A head
 * hook on tick resets the selection mode when its value lies outside 0 to 2.
 */
package com.example.armlimit.mixin;

import com.example.armlimit.behaviour.ArmFilterValueBox;
import com.example.armlimit.behaviour.ArmFilteringBehaviour;
import com.example.armlimit.behaviour.ArmLimitScrollValue;
import com.example.armlimit.behaviour.NoRenderValueBox;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPoint;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollOptionBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ArmBlockEntity.class, remap = false)
@SuppressWarnings("unused")
public abstract class MechanicalArmBEMixin extends KineticBlockEntity {

    /**
     * Null until addBehaviours has run; both amount hooks return early in that case.
     */
    @Unique private ScrollValueBehaviour armlimit$limit;
    @Unique private ArmFilteringBehaviour armlimit$filter;

    /**
     * The arm's own selection mode behaviour, read and reset by the tick hook.
     */
    @Shadow private ScrollOptionBehaviour<?> selectionMode;

    protected MechanicalArmBEMixin(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Inject(method = "addBehaviours", at = @At("TAIL"), remap = false)
    private void armlimit$addBehaviours(List<BlockEntityBehaviour> behaviours, CallbackInfo ci) {
        // Filter toggle
        armlimit$filter = new ArmFilteringBehaviour(this, new ArmFilterValueBox());
        armlimit$filter.setLabel(Component.literal("Arm Filter"));
        behaviours.add(armlimit$filter);

        // Item limit scroll
        armlimit$limit = new ArmLimitScrollValue(
                Component.literal("Item Limit"), this, new NoRenderValueBox(), 64);
        // Bounds the scroll to 1 through 64, matching the default of 64 passed above.
        armlimit$limit.between(1, 64);
        armlimit$limit.withFormatter(v -> v + " items");
        behaviours.add(armlimit$limit);
    }

    @Inject(method = "getDistributableAmount", at = @At("HEAD"), remap = false, cancellable = true)
    private void armlimit$filterCheck(
            ArmInteractionPoint point, int slotIndex,
            CallbackInfoReturnable<Integer> cir) {
        // With no filter behaviour or an empty filter stack, the original amount logic runs
        // unchanged.
        if (armlimit$filter == null || armlimit$filter.getFilter().isEmpty()) return;
        // Peek at item without consuming it (simulate = true)
        ItemStack stack = point.extract((ArmBlockEntity)(Object)this, slotIndex, true);
        // An empty simulated extraction is left to the original method. Only a nonempty stack that
        // fails the filter forces 0: a filter set to one item gives an amount of 0 for any other
        // item at the point.
        if (!stack.isEmpty() && !armlimit$filter.test(stack)) {
            cir.setReturnValue(0);
        }
    }

    @Inject(method = "getDistributableAmount", at = @At("RETURN"), remap = false, cancellable = true)
    private void armlimit$clampDistributableAmount(
            ArmInteractionPoint point, int slotIndex,
            CallbackInfoReturnable<Integer> cir) {
        if (armlimit$limit == null) return;
        // Takes the smaller of the original amount and the limit. With 40 items available and a
        // limit of 16 the arm gets 16; with 10 available it keeps 10.
        cir.setReturnValue(Math.min(cir.getReturnValue(), armlimit$limit.getValue()));
    }

    // Resets an out-of-range selection mode to the first option before ticking
    @Inject(method = "tick", at = @At("HEAD"), remap = false)
    private void armlimit$guardSelectionMode(CallbackInfo ci) {
        if (selectionMode == null) return;
        // Values outside 0 to 2 are set back to 0, and the block entity is marked changed so the
        // corrected value is saved.
        if (selectionMode.value < 0 || selectionMode.value > 2) {
            selectionMode.value = 0;
            setChanged();
        }
    }
}
