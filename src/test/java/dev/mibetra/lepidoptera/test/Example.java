/*
 * Runs a short demo outside JUnit. It boots the loader, then on a server level loads a hungry
 * SampleAnimal at 10 food, feeds it one food item and ticks it 40 times. It prints the feed
 * result, how many particle bursts the level recorded, and the food level before and after.
 */
package dev.mibetra.lepidoptera.test;

import net.minecraft.class_3218;

import org.quiltmc.loader.Loader;

/**
 * Plays the host's part: the loader loads the mod, then a player feeds a hungry animal on a server level.
 */
public final class Example {
    public static void main(String[] args) throws Exception {
        Loader.boot();
        Scene.play();
    }

    /**
     * The scene, whose classes load only after the boot.
     */
    private static final class Scene {
        static void play() {
            final class_3218 level = new class_3218();
            final SampleAnimal animal = new SampleAnimal(SampleAnimal.HUNGRY, level).load(10, 0.0f);
            final int before = animal.saved().method_10550("foodLevel");
            System.out.println("feeding: " + animal.feed(SampleAnimal.food(1)));
            animal.tick(40);
            System.out.println("particle bursts: " + level.sentParticles.size());
            System.out.println("food level: " + before + " -> " + animal.saved().method_10550("foodLevel"));
        }
    }
}
