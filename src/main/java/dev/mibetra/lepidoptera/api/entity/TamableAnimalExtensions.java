package dev.mibetra.lepidoptera.api.entity;

import net.minecraft.class_1321;

/**
 * The members that the mod adds to every {@link class_1321}.
 */
public interface TamableAnimalExtensions {
    /**
     * Returns {@code true} if the flag correlating to {@code flagId} is currently enabled.
     *
     * @param flagId The bit mask of the flag to check.
     * @return {@code true} if any bit of the mask is set, otherwise {@code false}.
     */
    boolean getFlag(int flagId);

    /**
     * Sets the flag correlating to {@code flagId} to the value designated by {@code value}.
     *
     * @param flagId The bit mask of the flag to set.
     * @param value  The value to set the flag to.
     */
    void setFlag(int flagId, boolean value);
}
