/*
 * Keeps one static concurrent map from item to equipment slot for the whole process; registering
 * an item again replaces its slot. getSlot looks up by the stack's item alone, so count and
 * components don't matter, and it returns null when nothing is registered.
 */
package dev.mibetra.lepidoptera.api.item;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

/**
 * The equipment slots of items that the game would put in the main hand.
 */
public final class EquipmentRegistry {
    /**
     * The registered slot of each item.
     */
    private static final Map<class_1792, class_1304> SLOTS = new ConcurrentHashMap<>();

    /**
     * Registers the equipment slot of an item.
     *
     * @param item The item.
     * @param slot The slot the item is equipped in.
     */
    public static void register(class_1792 item, class_1304 slot) {
        // ConcurrentHashMap rejects nulls, so a null item or slot throws NullPointerException.
        SLOTS.put(item, slot);
    }

    /**
     * Gets the registered equipment slot of a stack's item.
     *
     * @param stack The item stack.
     * @return The registered slot, or {@code null} if none is registered for the stack's item.
     */
    @Nullable
    public static class_1304 getSlot(class_1799 stack) {
        return SLOTS.get(stack.method_7909());
    }
}
