/*
 * Holds one static, process-wide set of hungry entity types that only grows: register adds,
 * nothing removes, and isRegistered reads the live set on every call. The set is a
 * ConcurrentHashMap key set, so registering and checking may happen from different threads without
 * extra locking.
 */
package dev.mibetra.lepidoptera.api.entity;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1299;

/**
 * The entity types whose living entities get hungry: their food data ticks and is saved, and their
 * animals eat what they are fed.
 */
public final class HungryEntityRegistry {
    /**
     * The registered entity types.
     */
    private static final Set<class_1299<?>> TYPES = ConcurrentHashMap.newKeySet();

    /**
     * Registers an entity type as hungry. Entities of that type that already exist start ticking
     * their hunger on their next tick.
     *
     * @param type The entity type.
     */
    public static void register(class_1299<?> type) {
        // Registering a type twice leaves one entry; a null type throws NullPointerException.
        TYPES.add(type);
    }

    /**
     * Returns {@code true} if the entity type is registered as hungry.
     *
     * @param type The entity type.
     * @return {@code true} if the entity type is registered as hungry, otherwise {@code false}.
     */
    public static boolean isRegistered(class_1299<?> type) {
        return TYPES.contains(type);
    }
}
