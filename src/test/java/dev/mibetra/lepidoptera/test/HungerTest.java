package dev.mibetra.lepidoptera.test;

import static dev.mibetra.lepidoptera.test.SampleAnimal.HUNGRY;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.mibetra.lepidoptera.api.entity.HungryEntityRegistry;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

/**
 * Hungry animals: feeding through mobInteract, particles, and the hunger's ticking, healing, eating and saving.
 */
class HungerTest {
    private static class_1269 feed(SampleAnimal animal, class_1799 stack) {
        final class_1657 player = new class_1657(animal.method_37908());
        player.method_6122(class_1268.field_5808, stack);
        return animal.method_5992(player, class_1268.field_5808);
    }

    @Test
    void feedingUsesTheStackAndEndsTheInteraction() {
        final class_1799 stack = SampleAnimal.food(2);
        assertEquals(class_1269.field_5812, feed(new SampleAnimal(HUNGRY, new class_3218()).load(10, 0.0f), stack));
        assertEquals(1, stack.method_7947());
    }

    @Test
    void theGamePathRunsOnClientSideForUnregisteredTypesAndWhenEatRefuses() {
        final class_1799 stack = SampleAnimal.food(1);
        assertEquals(class_1269.field_5811, feed(new SampleAnimal(HUNGRY, new class_1937(true)).load(10, 0.0f), stack));
        assertEquals(class_1269.field_5811, feed(new SampleAnimal(new class_1299<>(), new class_3218()).load(10, 0.0f), stack));
        assertEquals(class_1269.field_5811, feed(new SampleAnimal(HUNGRY, new class_3218()), stack));
        assertEquals(1, stack.method_7947());
    }

    @Test
    void particlesAreSentOnEveryFourthOfFortyTicksAndFeedingAgainRestarts() {
        final class_3218 level = new class_3218();
        final SampleAnimal animal = new SampleAnimal(HUNGRY, level).load(0, 0.0f);
        feed(animal, SampleAnimal.food(1));
        animal.tick(60);
        assertEquals(10, level.sentParticles.size());
        feed(animal, SampleAnimal.food(1));
        feed(animal.tick(20), SampleAnimal.food(1));
        animal.tick(60);
        assertEquals(25, level.sentParticles.size());
    }

    @Test
    void tickingDrainsSaturationBeforeFood() {
        final SampleAnimal animal = new SampleAnimal(HUNGRY, new class_3218());
        animal.extensions().addExhaustion(24.5f);
        assertEquals(0.0f, animal.tick(5).saved().method_10583("foodSaturationLevel"));
        assertEquals(20, animal.saved().method_10550("foodLevel"));
        assertEquals(19, animal.tick(1).saved().method_10550("foodLevel"));
    }

    @Test
    void aTypeRegisteredLaterStartsTickingOnEntitiesThatExist() {
        final class_1299<SampleAnimal> type = new class_1299<>();
        final SampleAnimal animal = new SampleAnimal(type, new class_3218());
        animal.extensions().addExhaustion(8.0f);
        assertEquals(8.0f, animal.tick(1).saved().method_10583("foodExhaustionLevel"));
        assertFalse(HungryEntityRegistry.isRegistered(type));
        HungryEntityRegistry.register(type);
        assertTrue(HungryEntityRegistry.isRegistered(type));
        assertEquals(4.0f, animal.tick(1).saved().method_10583("foodExhaustionLevel"));
    }

    @Test
    void onlyAHurtWellFedEntityHealsEveryEightyTicksForSixExhaustion() {
        final SampleAnimal animal = new SampleAnimal(HUNGRY, new class_3218()).tick(80);
        assertEquals(0.0f, animal.saved().method_10583("foodExhaustionLevel"));
        animal.method_6033(10.0f);
        assertEquals(10.0f, animal.tick(79).method_6032());
        assertEquals(11.0f, animal.tick(1).method_6032());
        assertEquals(6.0f, animal.saved().method_10583("foodExhaustionLevel"));
        assertEquals(11.0f, animal.load(17, 0.0f).tick(80).method_6032());
        animal.load(20, 0.0f).method_6033(0.0f);
        assertEquals(0.0f, animal.tick(80).method_6032());
    }

    @Test
    void eatTakesOnlyFoodAndCapsFoodAndSaturation() {
        final SampleAnimal animal = new SampleAnimal(HUNGRY, new class_3218()).load(0, 5.0f);
        assertFalse(animal.extensions().eat(new class_1799(new class_1792(), 1)));
        assertTrue(animal.extensions().eat(SampleAnimal.food(1)));
        assertEquals(4.0f, animal.saved().method_10583("foodSaturationLevel"));
        assertTrue(animal.load(18, 0.0f).extensions().eat(SampleAnimal.food(1)));
        assertEquals(20, animal.saved().method_10550("foodLevel"));
    }

    @Test
    void foodDataIsSavedAndReadBackOnlyForRegisteredTypes() {
        final class_2487 tag = new class_2487();
        new SampleAnimal(HUNGRY, new class_3218()).load(7, 1.0f).method_5652(tag);
        final SampleAnimal copy = new SampleAnimal(HUNGRY, new class_3218());
        copy.method_5749(tag);
        assertEquals(7, copy.saved().method_10550("foodLevel"));

        final SampleAnimal plain = new SampleAnimal(new class_1299<>(), new class_3218());
        final class_2487 plainTag = new class_2487();
        plain.method_5652(plainTag);
        assertFalse(plainTag.method_10545("foodLevel"));
        plain.method_5749(tag);
        assertEquals(20, plain.saved().method_10550("foodLevel"));
    }
}
