/*
 * Declares the hunger view that the mod adds to every living entity. Callers reach it by casting
 * with cast, then ask whether the entity is hurt, get its EntityFoodData, add exhaustion or make
 * it eat. Only eat has a body: it hands the stack straight to the food data, so the eating rules
 * live in EntityFoodData.
 */
package dev.mibetra.lepidoptera.api.entity;

import dev.mibetra.lepidoptera.api.food.EntityFoodData;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

/**
 * The members that the mod adds to every {@link class_1309}.
 */
public interface LivingEntityExtensions {
    /**
     * Casts a living entity to its extensions.
     *
     * @param entity The living entity.
     * @return The entity as {@link LivingEntityExtensions}.
     */
    static LivingEntityExtensions cast(Object entity) {
        // Throws ClassCastException for an object that lacks this interface at runtime; null
        // passes through as null.
        return (LivingEntityExtensions) entity;
    }

    /**
     * Returns {@code true} if the entity is currently hurt.
     *
     * @return {@code true} if the entity is currently hurt, otherwise {@code false}.
     */
    boolean isHurt();

    /**
     * Returns the {@link EntityFoodData} attached to this entity.
     *
     * @return The {@link EntityFoodData} attached to this entity.
     */
    EntityFoodData getFoodData();

    /**
     * Adds exhaustion to the current exhaustion value.
     *
     * @param exhaustion The amount of exhaustion to add.
     */
    void addExhaustion(float exhaustion);

    /**
     * Eats the stack if it is food and the entity is not full.
     *
     * @param stack The item stack to eat.
     * @return {@code true} if the entity ate the stack, otherwise {@code false}.
     */
    default boolean eat(class_1799 stack) {
        return getFoodData().eat(stack);
    }
}
