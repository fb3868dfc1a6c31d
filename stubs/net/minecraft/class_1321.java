// Stand-in for Minecraft's TameableEntity (class_1321).
package net.minecraft;

public abstract class class_1321 extends class_1429 {
    protected static final class_2940<Byte> field_6322 = new class_2940<>();

    protected class_1321(class_1299<? extends class_1321> type, class_1937 level) {
        super(type, level);
        // Only the flag byte is tracked here, unlike Minecraft, which also tracks the owner.
        method_5841().method_12778(field_6322, (byte) 0);
    }
}
