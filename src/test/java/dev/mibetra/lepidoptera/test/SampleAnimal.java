/*
 * Provides a tamable test animal plus helpers that drive it as the game would. feed puts a stack
 * in a new player's main hand and runs the interaction; tick repeats the entity tick; saved
 * snapshots the food data into a new tag; load sets food and saturation through the entity's own
 * read. HUNGRY is registered in a static initializer, so loading this class makes that type
 * hungry, while other types passed in stay plain.
 */
package dev.mibetra.lepidoptera.test;

import dev.mibetra.lepidoptera.api.entity.HungryEntityRegistry;
import dev.mibetra.lepidoptera.api.entity.LivingEntityExtensions;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_4174;
import net.minecraft.class_9334;

/**
 * A tamable animal that takes nothing as breeding food, so the game's own feeding never runs.
 */
final class SampleAnimal extends class_1321 {
    static final class_1299<SampleAnimal> HUNGRY = new class_1299<>();

    static {
        HungryEntityRegistry.register(HUNGRY);
    }

    SampleAnimal(class_1299<SampleAnimal> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return false;
    }

    static class_1799 food(int count) {
        final class_1799 stack = new class_1799(new class_1792(), count);
        // Gives 4 nutrition and 2.4 saturation, the numbers ModTest's traces use; because each
        // stack gets a new class_1792, only this component makes it food.
        stack.method_57379(class_9334.field_50075, new class_4174(4, 2.4f));
        return stack;
    }

    class_1269 feed(class_1799 stack) {
        final class_1657 player = new class_1657(method_37908());
        player.method_6122(class_1268.field_5808, stack);
        return method_5992(player, class_1268.field_5808);
    }

    LivingEntityExtensions extensions() {
        return LivingEntityExtensions.cast(this);
    }

    SampleAnimal tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            method_5773();
        }
        return this;
    }

    class_2487 saved() {
        final class_2487 tag = new class_2487();
        extensions().getFoodData().addAdditionalSaveData(tag);
        return tag;
    }

    SampleAnimal load(int foodLevel, float saturation) {
        final class_2487 tag = new class_2487();
        tag.method_10569("foodLevel", foodLevel);
        tag.method_10548("foodSaturationLevel", saturation);
        method_5749(tag);
        return this;
    }
}
