// Stand-in for Minecraft's AnimalEntity (class_1429).
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    protected class_1429(class_1299<? extends class_1429> type, class_1937 level) { super(type, level); }

    public abstract boolean method_6481(class_1799 stack);

    protected void method_6475(class_1657 player, class_1268 hand, class_1799 stack) { stack.method_7934(1); }

    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        final class_1799 stack = player.method_5998(hand);
        // Here feeding only uses one item; the game also starts love mode.
        if (method_5618() == 0 && method_6481(stack)) {
            method_6475(player, hand, stack);
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    @Override
    public void method_6007() { super.method_6007(); }
}
