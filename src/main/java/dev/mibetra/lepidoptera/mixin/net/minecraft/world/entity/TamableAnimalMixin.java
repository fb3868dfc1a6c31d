package dev.mibetra.lepidoptera.mixin.net.minecraft.world.entity;

import dev.mibetra.lepidoptera.api.NotInitializable;
import dev.mibetra.lepidoptera.api.entity.TamableAnimalExtensions;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1321;
import net.minecraft.class_2940;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Implements;
import org.spongepowered.asm.mixin.Interface;
import org.spongepowered.asm.mixin.Intrinsic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * A Mixin that injects behavior into {@link class_1321}.
 */
@Mixin(class_1321.class)
@Implements(@Interface(iface = TamableAnimalExtensions.class, prefix = "lapix$"))
public abstract class TamableAnimalMixin {
    /**
     * The private no-arg constructor that makes Java happy.
     */
    private TamableAnimalMixin() {
        // The mixin class is never instantiated. The constructor only exists so the class
        // compiles.
        NotInitializable.mixinClass(this);
    }

    /**
     * Accessor for the synched data key holding the tamable flags.
     *
     * @return The data key of the flags byte.
     */
    @Accessor("field_6322")
    @Nullable
    public static class_2940<Byte> lapi$getDataFlagsId() {
        return null;
    }

    /**
     * Obtains the accessor for the entity data on this entity.
     *
     * @return The entity data synched data holder.
     */
    @Unique
    private class_2945 lapi$entityData() {
        // The cast through Object lets this class, which has no declared superclass, reach
        // method_5841 on the target entity.
        return ((class_1297) (Object) this).method_5841();
    }

    /**
     * Returns {@code true} if the flag correlating to {@code flagId} is currently enabled.
     *
     * @param flagId The flag ID to check.
     * @return {@code true} if the flag correlating to {@code flagId} is currently enabled.
     */
    @Intrinsic
    @SuppressWarnings({"LocalCanBeFinal", "UnusedMethod"})
    public boolean lapix$getFlag(int flagId) {
        // flagId is a bit mask. With flags 0b0101, flagId 4 gives true and flagId 2 gives false. A
        // multi-bit mask gives true if any of its bits is set. requireNonNull makes a null key
        // fail with NullPointerException before the read.
        return (lapi$entityData().method_12789(Objects.requireNonNull(lapi$getDataFlagsId())) & flagId) != 0;
    }

    /**
     * Sets the flag correlating to {@code flagId} to the value designated by {@code value}.
     *
     * @param flagId The flag ID to set.
     * @param value  The value to set the ID flag to.
     */
    @Intrinsic
    @SuppressWarnings({"LocalCanBeFinal", "UnusedMethod"})
    public void lapix$setFlag(int flagId, boolean value) {
        // The current byte is read once and then modified. The later calls rely on this null check
        // of the key.
        byte flags = lapi$entityData().method_12789(Objects.requireNonNull(lapi$getDataFlagsId()));
        if (value) {
            // Setting ORs the mask in: flags 0b0001 with flagId 4 becomes 0b0101. Bits above the
            // low eight are dropped by the byte cast.
            lapi$entityData().method_12778(lapi$getDataFlagsId(), (byte) (flags | flagId));
        } else {
            // Clearing ANDs with the inverted mask: flags 0b0101 with flagId 4 becomes 0b0001.
            // Other bits are kept.
            lapi$entityData().method_12778(lapi$getDataFlagsId(), (byte) (flags & ~flagId));
        }
    }
}
