// Stand-in for Minecraft's AdvancementCriterion (class_175).
package net.minecraft;

public final class class_175<T> {
}
