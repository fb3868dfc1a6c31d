package dev.mibetra.lepidoptera.mixin.net.minecraft.world.entity.animal;

import dev.mibetra.lepidoptera.api.NotInitializable;
import dev.mibetra.lepidoptera.api.entity.HungryEntityRegistry;
import dev.mibetra.lepidoptera.api.entity.LivingEntityExtensions;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * A Mixin that injects behavior into {@link class_1429}.
 */
@Mixin(class_1429.class)
public abstract class AnimalMixin extends class_1296 {
    /**
     * The remaining ticks during which feeding particles are shown for hungry entities.
     */
    @Unique
    private int lapi$feedTimer = 0;

    /**
     * The private constructor that fulfills the semantics of {@link class_1296}.
     *
     * @param type  The entity type.
     * @param level The entity's current level.
     */
    private AnimalMixin(class_1299<? extends class_1296> type, class_1937 level) {
        // The mixin class is never instantiated. This constructor only satisfies the superclass
        // constructor for compilation.
        super(type, level);
        NotInitializable.mixinClass(this);
    }

    /**
     * Shadowed method that informs a caller of whether or not the argued {@link class_1799} is food for this entity.
     *
     * @param stack The item stack whose nutrition value should be checked.
     * @return {@code true} if the argued {@link class_1799} is food for this entity, otherwise {@code false}.
     */
    @SuppressWarnings({"UnusedMethod", "LocalCanBeFinal"})
    @Shadow
    public abstract boolean method_6481(class_1799 stack);

    /**
     * Shadowed method that uses the argued {@link class_1799} held by the player on this entity.
     *
     * @param player        The player feeding the {@link class_1429}
     * @param hand          The {@link class_1268} in {@code player}'s hand that holds this {@code stack}.
     * @param heldItemStack The {@link class_1799} that the player is feeding the mob.
     */
    @SuppressWarnings({"UnusedMethod", "LocalCanBeFinal"})
    @Shadow
    protected abstract void method_6475(class_1657 player, class_1268 hand, class_1799 heldItemStack);

    /**
     * Injects into {@link class_1429#method_5992(class_1657, class_1268)} to make an entity eat if it should.
     * <p>
     * This is up to the discretion of {@link LivingEntityExtensions#eat(class_1799)}.
     *
     * @param player          The player interacting with this {@link class_1429}
     * @param interactionHand The {@link class_1268} that the player is using to interact.
     * @param callbackInfo    The callback info.
     */
    @Inject(
        method = "method_5992(Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_1429;method_5618()I",
            shift = At.Shift.AFTER
        ),
        cancellable = true
    )
    @SuppressWarnings({"UnusedMethod", "LocalCanBeFinal"})
    private void lapi$onMobInteract(
        class_1657 player,
        class_1268 interactionHand,
        CallbackInfoReturnable<class_1269> callbackInfo
    ) {
        // On the client side, the injection does nothing and the original method continues.
        if (this.method_37908().field_9236) {
            return;
        }

        // Unregistered entity types keep the original interaction behaviour.
        if (!HungryEntityRegistry.isRegistered(this.method_5864())) {
            return;
        }

        // This is the stack in the hand the player interacted with, read after the method_5618
        // call the injection is shifted past.
        final class_1799 itemStack = player.method_5998(interactionHand);

        // eat decides whether feeding happens. If it returns false, the original method runs on
        // unchanged.
        if (!LivingEntityExtensions.cast(this).eat(itemStack)) {
            return;
        }

        // The held stack is used on this entity only after eat has accepted it.
        this.method_6475(player, interactionHand, itemStack);

        // Particles appear on ticks 40, 36, ..., 4, which is ten bursts. Feeding again resets the
        // timer to 40 instead of adding to it.
        this.lapi$feedTimer = 40;
        // Returning field_5812 and cancelling stops the rest of the original interaction from
        // running for this use.
        callbackInfo.setReturnValue(class_1269.field_5812);
        callbackInfo.cancel();
    }

    /**
     * Injects into {@link class_1429#method_6007()} to process temporary feed state.
     *
     * @param callbackInfo The callback info.
     */
    @Inject(
        method = "method_6007()V",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_1296;method_6007()V",
            shift = At.Shift.AFTER
        )
    )
    @SuppressWarnings({"UnusedMethod", "LocalCanBeFinal"})
    private void lapi$onAiStep(CallbackInfo callbackInfo) {
        // This runs after the superclass method_6007. It skips on the client side or when no feed
        // time remains.
        if (this.method_37908().field_9236 || this.lapi$feedTimer <= 0) {
            return;
        }

        // Every fourth remaining tick spawns particles. The instanceof check both guards and binds
        // the level used to spawn them.
        if (this.lapi$feedTimer % 4 == 0 && this.method_37908() instanceof class_3218 serverLevel) {
            // The spawn point's Y is half a block above method_23319(). A count of 1 is passed,
            // and the four trailing arguments are zero.
            serverLevel.method_14199(
                class_2398.field_11211,
                this.method_23322(1.0),
                this.method_23319() + 0.5d,
                this.method_23325(1.0),
                1,
                0.0, 0.0, 0.0, 0.0
            );
        }
        // The decrement comes after the check, so the first tick sees 40 and the last sees 1.
        this.lapi$feedTimer--;
    }
}
