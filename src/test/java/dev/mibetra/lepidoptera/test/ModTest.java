/*
 * Checks the mod end to end through SampleAnimal: feeding on server and client levels, particle
 * bursts, hunger ticking and healing, eating, saving, equipment slots, tamable flags, three
 * accessors and the platform target. Most tests set hunger with load, drive the animal with feed
 * and tick, and read results back through saved. The two registries are static, so registrations
 * last for the whole run.
 */
package dev.mibetra.lepidoptera.test;

import static dev.mibetra.lepidoptera.test.SampleAnimal.HUNGRY;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import architectury_inject_lepidopterapi_common_1c154554a10040a3b60e1195452c201c_a2b6b4a660a866b2dbcb8c3e435523bc2e95dc36613b0a683b79fa23c5405c56lepidopterapicommon100SNAPSHOT11211devjar.PlatformMethods;
import dev.mibetra.lepidoptera.api.accessors.autoconfig.YamlConfigSerializerAccessor;
import dev.mibetra.lepidoptera.api.accessors.client.LivingEntityRendererAccessor;
import dev.mibetra.lepidoptera.api.accessors.recipes.ShapedRecipeBuilderAccessor;
import dev.mibetra.lepidoptera.api.entity.HungryEntityRegistry;
import dev.mibetra.lepidoptera.api.entity.TamableAnimalExtensions;
import dev.mibetra.lepidoptera.api.item.EquipmentRegistry;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.YamlConfigSerializer;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_175;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2447;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3887;
import net.minecraft.class_922;

import org.junit.jupiter.api.Test;

/**
 * What the mod does: hungry animals' feeding, particles, ticking, healing, eating and saving; equipment slots,
 * tamable flags, the accessor mixins and the platform the build fixes.
 */
@Config(name = "sample")
class ModTest {
    @Test
    void feedingUsesTheStackAndEndsTheInteraction() {
        final class_1799 stack = SampleAnimal.food(2);
        // class_1429's own feeding returns field_5811 because SampleAnimal refuses breeding food.
        // So field_5812 and the count falling from 2 to 1 come from the mod feeding a registered
        // type at 10 food on a server level.
        assertEquals(class_1269.field_5812, new SampleAnimal(HUNGRY, new class_3218()).load(10, 0.0f).feed(stack));
        assertEquals(1, stack.method_7947());
    }

    @Test
    void theGamePathRunsOnClientSideForUnregisteredTypesAndWhenEatRefuses() {
        final class_1799 stack = SampleAnimal.food(1);
        // A client level, with field_9236 true, takes the game path and gets its field_5811.
        assertEquals(class_1269.field_5811, new SampleAnimal(HUNGRY, new class_1937(true)).load(10, 0.0f).feed(stack));
        assertEquals(class_1269.field_5811, new SampleAnimal(new class_1299<>(), new class_3218()).load(10, 0.0f).feed(stack));
        // Without load the animal is at its starting 20 food, so eat refuses.
        assertEquals(class_1269.field_5811, new SampleAnimal(HUNGRY, new class_3218()).feed(stack));
        // None of the three cases uses the stack, so it keeps its single item.
        assertEquals(1, stack.method_7947());
    }

    @Test
    void particlesAreSentOnEveryFourthOfFortyTicksAndFeedingAgainRestarts() {
        final class_3218 level = new class_3218();
        final SampleAnimal animal = new SampleAnimal(HUNGRY, level).load(0, 0.0f);
        animal.feed(SampleAnimal.food(1));
        // Each successful feed starts a 40-tick window with a burst every fourth tick. The first
        // feed gets 20 ticks, or 5 bursts, before the second feed restarts the window. The next 60
        // ticks then add only 40 / 4 = 10 bursts, giving 15.
        animal.tick(20).feed(SampleAnimal.food(1));
        animal.tick(60);
        assertEquals(15, level.sentParticles.size());
    }

    @Test
    void tickingDrainsSaturationBeforeFood() {
        final SampleAnimal animal = new SampleAnimal(HUNGRY, new class_3218());
        animal.extensions().addExhaustion(24.5f);
        // Five ticks pay five 4-point steps from 5 saturation, leaving 0 saturation, 4.5
        // exhaustion and food still at 20.
        assertEquals(0.0f, animal.tick(5).saved().method_10583("foodSaturationLevel"));
        assertEquals(20, animal.saved().method_10550("foodLevel"));
        // The sixth step finds no saturation and takes food to 19, leaving 0.5 exhaustion.
        assertEquals(19, animal.tick(1).saved().method_10550("foodLevel"));
    }

    @Test
    void aTypeRegisteredLaterStartsTickingOnEntitiesThatExist() {
        final class_1299<SampleAnimal> type = new class_1299<>();
        final SampleAnimal animal = new SampleAnimal(type, new class_3218());
        animal.extensions().addExhaustion(8.0f);
        // An unregistered type doesn't tick its hunger, so the 8 exhaustion stays.
        assertEquals(8.0f, animal.tick(1).saved().method_10583("foodExhaustionLevel"));
        assertFalse(HungryEntityRegistry.isRegistered(type));
        // This registration lasts for the rest of the run, which is why the test uses its own new
        // class_1299.
        HungryEntityRegistry.register(type);
        assertTrue(HungryEntityRegistry.isRegistered(type));
        // The same entity now pays one step on its next tick: 8 - 4 = 4.
        assertEquals(4.0f, animal.tick(1).saved().method_10583("foodExhaustionLevel"));
    }

    @Test
    void onlyAHurtWellFedEntityHealsEveryEightyTicksForSixExhaustion() {
        final SampleAnimal animal = new SampleAnimal(HUNGRY, new class_3218()).tick(80);
        // At full health the animal isn't hurt, so 80 ticks neither heal nor add exhaustion.
        assertEquals(0.0f, animal.saved().method_10583("foodExhaustionLevel"));
        animal.method_6033(10.0f);
        // The animal is hurt only from here. 79 qualifying ticks leave health at 10, and the 80th
        // heals to 11 and adds 6 exhaustion.
        assertEquals(10.0f, animal.tick(79).method_6032());
        assertEquals(11.0f, animal.tick(1).method_6032());
        assertEquals(6.0f, animal.saved().method_10583("foodExhaustionLevel"));
        // load writes no timer or exhaustion, so both read back as 0. At 17 food, below 18, the
        // timer keeps resetting, and 80 ticks bring no heal.
        assertEquals(11.0f, animal.load(17, 0.0f).tick(80).method_6032());
        animal.load(20, 0.0f).method_6033(0.0f);
        // Even at 20 food, an animal at 0 health gains nothing over 80 ticks.
        assertEquals(0.0f, animal.tick(80).method_6032());
    }

    @Test
    void eatTakesOnlyFoodAndCapsFoodAndSaturation() {
        final SampleAnimal animal = new SampleAnimal(HUNGRY, new class_3218()).load(0, 5.0f);
        // A plain class_1792 stack lacks the food component, so eat refuses it.
        assertFalse(animal.extensions().eat(new class_1799(new class_1792(), 1)));
        assertTrue(animal.extensions().eat(SampleAnimal.food(1)));
        assertEquals(4.0f, animal.saved().method_10583("foodSaturationLevel"));
        assertTrue(animal.load(18, 0.0f).extensions().eat(SampleAnimal.food(1)));
        // 18 + 4 is capped at 20.
        assertEquals(20, animal.saved().method_10550("foodLevel"));
    }

    @Test
    void foodDataIsSavedAndReadBackOnlyForRegisteredTypes() {
        final class_2487 tag = new class_2487();
        // class_1309's own save writes nothing, so the foodLevel that copy reads back was written
        // by the mod for the registered type.
        new SampleAnimal(HUNGRY, new class_3218()).load(7, 1.0f).method_5652(tag);
        final SampleAnimal copy = new SampleAnimal(HUNGRY, new class_3218());
        copy.method_5749(tag);
        assertEquals(7, copy.saved().method_10550("foodLevel"));

        final SampleAnimal plain = new SampleAnimal(new class_1299<>(), new class_3218());
        final class_2487 plainTag = new class_2487();
        plain.method_5652(plainTag);
        assertFalse(plainTag.method_10545("foodLevel"));
        // An unregistered entity ignores the 7 in tag and keeps its starting 20.
        plain.method_5749(tag);
        assertEquals(20, plain.saved().method_10550("foodLevel"));
    }

    @Test
    void aRegisteredSlotReplacesOnlyTheMainHandAnswer() {
        final class_1792 helmet = new class_1792();
        EquipmentRegistry.register(helmet, class_1304.field_6169);
        EquipmentRegistry.register(class_1802.field_8255, class_1304.field_6169);
        assertEquals(class_1304.field_6169, class_1309.method_32326(new class_1799(helmet, 1)));
        // field_8255 keeps its field_6171 answer despite its registration, because only a
        // field_6173 answer is replaced; an unregistered item keeps field_6173.
        assertEquals(class_1304.field_6171, class_1309.method_32326(new class_1799(class_1802.field_8255, 1)));
        assertEquals(class_1304.field_6173, class_1309.method_32326(new class_1799(new class_1792(), 1)));
    }

    @Test
    void tamableFlagsSetAndClearTheirOwnBitsOnly() {
        // The cast goes through Object because SampleAnimal is final and doesn't declare the
        // interface, so a direct cast would not compile. It succeeds only where class_1321
        // implements the interface at runtime.
        final TamableAnimalExtensions flags = (TamableAnimalExtensions) (Object) new SampleAnimal(new class_1299<>(), new class_3218());
        flags.setFlag(1, true);
        flags.setFlag(4, true);
        // Bits 1 and 4 make 5. Mask 6 shares bit 4 with it, so any-bit matching answers true,
        // while mask 2 shares no bit.
        assertTrue(flags.getFlag(6));
        assertFalse(flags.getFlag(2));
        flags.setFlag(4, false);
        assertFalse(flags.getFlag(4));
        assertTrue(flags.getFlag(1));
    }

    @Test
    void shapedRecipeBuilderAccessorReadsCriteriaCountGroupAndKey() {
        final class_175<?> criterion = new class_175<>();
        final class_1856 ingredient = new class_1856();
        final ShapedRecipeBuilderAccessor builder = (ShapedRecipeBuilderAccessor)
            new class_2447(3).method_10428('#', ingredient).method_33530("has_wool", criterion).method_33529("beds");
        // Map equality compares entries only, so the builder's own map class doesn't matter.
        assertEquals(Map.of("has_wool", criterion), builder.getCriteria());
        assertEquals(3, builder.getCount());
        assertEquals("beds", builder.getGroup());
        assertEquals(Map.of('#', ingredient), builder.getKey());
    }

    @Test
    void yamlConfigSerializerAccessorReadsDefinitionParserAndPath() {
        // ModTest carries @Config(name = "sample") only to supply this Config instance; its
        // RUNTIME retention lets getAnnotation find it.
        final Config definition = ModTest.class.getAnnotation(Config.class);
        final YamlConfigSerializerAccessor serializer = (YamlConfigSerializerAccessor) new YamlConfigSerializer(definition);
        assertSame(definition, serializer.getDefinition());
        assertEquals(Map.of("speed", 2), serializer.getYaml().load("speed: 2"));
        assertEquals(Path.of("config", "sample.yml"), serializer.callGetConfigPath());
    }

    @Test
    void livingEntityRendererAccessorGivesTheRenderersOwnLayers() {
        final LivingEntityRendererAccessor renderer = (LivingEntityRendererAccessor) new class_922();
        final class_3887<?, ?> layer = new class_3887<>() {
        };
        // Adding through the returned list and then reading back exactly this layer shows that
        // getLayers hands out the renderer's own list, not a copy.
        renderer.getLayers().add(layer);
        assertEquals(List.of(layer), renderer.getLayers());
    }

    @Test
    void thePlatformIsQuilt() {
        assertEquals("quilt", PlatformMethods.getCurrentTarget());
    }
}
