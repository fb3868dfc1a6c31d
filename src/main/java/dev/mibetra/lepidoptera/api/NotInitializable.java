/*
 * Turns any attempt to construct a Mixin class into an IllegalStateException that names the
 * runtime class.
 */
package dev.mibetra.lepidoptera.api;

/**
 * Guards the constructors of classes that must never be instantiated, such as Mixin classes.
 */
public final class NotInitializable {
    /**
     * Fails the construction of a Mixin class. Mixin merges such a class into its target, so its own
     * constructor must never run.
     *
     * @param instance The instance under construction.
     * @throws IllegalStateException Always.
     */
    public static void mixinClass(Object instance) {
        // A null argument fails earlier, with a NullPointerException from getClass.
        throw new IllegalStateException("The Mixin class " + instance.getClass().getName() + " must never be instantiated");
    }
}
