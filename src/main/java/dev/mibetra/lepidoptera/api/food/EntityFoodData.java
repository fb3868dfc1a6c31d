/*
 * Tracks a living entity's hunger in four values, starting at 20 food, 5 saturation, no exhaustion
 * and a zero heal timer. addExhaustion only accumulates. tick pays exhaustion off in 4-point
 * steps, first from saturation and then from food, and heals a hurt entity with 18 food or more,
 * which itself adds exhaustion. eat feeds from a stack's food component, and the two save methods
 * round-trip all four values under fixed keys.
 */
package dev.mibetra.lepidoptera.api.food;

import dev.mibetra.lepidoptera.api.entity.LivingEntityExtensions;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_4174;
import net.minecraft.class_9334;

/**
 * The hunger of a living entity, kept as the game keeps a player's.
 */
public final class EntityFoodData {
    /**
     * The food level of a full entity.
     */
    private static final int MAX_FOOD_LEVEL = 20;

    /**
     * The food level.
     */
    private int foodLevel = MAX_FOOD_LEVEL;

    /**
     * The saturation, used up before the food level.
     */
    private float saturationLevel = 5.0f;

    /**
     * The exhaustion, which costs saturation or food in steps of 4.
     */
    private float exhaustionLevel;

    /**
     * The ticks counted towards the next healing.
     */
    private int foodTickTimer;

    /**
     * Adds exhaustion.
     *
     * @param exhaustion The amount of exhaustion to add.
     */
    public void addExhaustion(float exhaustion) {
        this.exhaustionLevel += exhaustion;
    }

    /**
     * Eats the stack's food, raising the food level up to 20 and the saturation up to the food level.
     *
     * @param stack The item stack to eat.
     * @return {@code false} if the stack is no food or the food level is full, otherwise {@code true}.
     */
    public boolean eat(class_1799 stack) {
        final class_4174 food = stack.method_57824(class_9334.field_50075);
        // A stack without the food component, or an entity already at 20, returns false with
        // nothing changed.
        if (food == null || this.foodLevel >= MAX_FOOD_LEVEL) {
            return false;
        }
        this.foodLevel = Math.min(this.foodLevel + food.comp_2491(), MAX_FOOD_LEVEL);
        // Saturation is capped by the new food level: at 0 food and 5 saturation, 4 nutrition and
        // 2.4 saturation give 4 food and min(7.4, 4) = 4 saturation.
        this.saturationLevel = Math.min(this.saturationLevel + food.comp_2492(), this.foodLevel);
        return true;
    }

    /**
     * Ticks the hunger: exhaustion above 4 costs a saturation point, or a food point once saturation
     * is gone; a hurt entity with 18 food or more heals 1 health every 80 ticks, for 6 exhaustion.
     *
     * @param entity The living entity this data belongs to.
     */
    public void tick(class_1309 entity) {
        // The test is strictly above 4, and at most one step is paid per tick: 24.5 exhaustion on
        // 5 saturation empties saturation in five ticks, and the sixth takes food from 20 to 19.
        if (this.exhaustionLevel > 4.0f) {
            this.exhaustionLevel -= 4.0f;
            if (this.saturationLevel > 0.0f) {
                this.saturationLevel = Math.max(this.saturationLevel - 1.0f, 0.0f);
            } else {
                this.foodLevel = Math.max(this.foodLevel - 1, 0);
            }
        }

        // Failing either condition resets the timer, so 80 consecutive qualifying ticks are
        // needed.
        if (this.foodLevel >= 18 && LivingEntityExtensions.cast(entity).isHurt()) {
            if (++this.foodTickTimer >= 80) {
                entity.method_6025(1.0f);
                addExhaustion(6.0f);
                this.foodTickTimer = 0;
            }
        } else {
            this.foodTickTimer = 0;
        }
    }

    /**
     * Reads the hunger from an entity's saved data, if it holds any.
     *
     * @param tag The tag containing the deserialized entity data.
     */
    public void readAdditionalSaveData(class_2487 tag) {
        // Only foodLevel is checked. The other keys are read regardless, so a tag holding just
        // food and saturation, as SampleAnimal.load writes, sets the timer and exhaustion to the
        // tag's absent-key value.
        if (tag.method_10545("foodLevel")) {
            this.foodLevel = tag.method_10550("foodLevel");
            this.foodTickTimer = tag.method_10550("foodTickTimer");
            this.saturationLevel = tag.method_10583("foodSaturationLevel");
            this.exhaustionLevel = tag.method_10583("foodExhaustionLevel");
        }
    }

    /**
     * Writes the hunger into an entity's saved data.
     *
     * @param tag The tag the entity data should be added to.
     */
    public void addAdditionalSaveData(class_2487 tag) {
        tag.method_10569("foodLevel", this.foodLevel);
        tag.method_10569("foodTickTimer", this.foodTickTimer);
        tag.method_10548("foodSaturationLevel", this.saturationLevel);
        tag.method_10548("foodExhaustionLevel", this.exhaustionLevel);
    }
}
