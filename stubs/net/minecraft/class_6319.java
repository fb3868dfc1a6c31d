// Stand-in for Minecraft's FieldsAreNonnullByDefault (class_6319).
package net.minecraft;

public @interface class_6319 {
}
