package dev.mibetra.lepidoptera.mixin.net.minecraft.world.entity;

import dev.mibetra.lepidoptera.api.NotInitializable;
import dev.mibetra.lepidoptera.api.entity.HungryEntityRegistry;
import dev.mibetra.lepidoptera.api.entity.LivingEntityExtensions;
import dev.mibetra.lepidoptera.api.food.EntityFoodData;
import dev.mibetra.lepidoptera.api.item.EquipmentRegistry;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Implements;
import org.spongepowered.asm.mixin.Interface;
import org.spongepowered.asm.mixin.Intrinsic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * A Mixin that injects behavior into {@link class_1309}.
 */
@Mixin(class_1309.class)
@Implements(@Interface(iface = LivingEntityExtensions.class, prefix = "lapix$"))
public abstract class LivingEntityMixin extends class_1297 {
    /**
     * The hunger data for hungry living entities.
     */
    @Unique
    private final EntityFoodData lapi$foodData = new EntityFoodData();

    /**
     * The private constructor that fulfills the semantics of {@link class_1297}.
     *
     * @param entityType The entity type.
     * @param level      The entity's current level.
     */
    private LivingEntityMixin(class_1299<?> entityType, class_1937 level) {
        // The mixin class is never instantiated itself. This constructor exists only so the class
        // compiles against the superclass constructor.
        super(entityType, level);
        NotInitializable.mixinClass(this);
    }

    /**
     * Injects into {@link class_1309#method_32326(class_1799)} to call the
     * {@link EquipmentRegistry#getSlot(class_1799)} method, and returns the slot
     * instead, if the original method returned the main hand slot.
     *
     * @param stack The item stack whose equipment slot should be detected.
     * @param cir   The callback info.
     */
    @Inject(
        method = "method_32326(Lnet/minecraft/class_1799;)Lnet/minecraft/class_1304;",
        at = @At("RETURN"),
        cancellable = true
    )
    @SuppressWarnings({"UnusedMethod", "LocalCanBeFinal"})
    private static void lapi$onGetEquipmentSlotForItem(class_1799 stack, CallbackInfoReturnable<class_1304> cir) {
        // Only a field_6173 result may be replaced. Any other slot chosen by the original method
        // is kept as is.
        if (cir.getReturnValue() != class_1304.field_6173) {
            return;
        }

        // A null from the registry means no slot is registered for this stack, so the original
        // result is returned unchanged.
        class_1304 slot = EquipmentRegistry.getSlot(stack);
        if (slot != null) {
            cir.setReturnValue(slot);
        }
    }

    /**
     * Shadowed method for getting an entity's current health.
     *
     * @return The entity's current health.
     */
    @SuppressWarnings({"UnusedMethod", "LocalCanBeFinal"})
    @Shadow
    public abstract float method_6032();

    /**
     * Shadowed method for getting an entity's max health.
     *
     * @return The entity's max health.
     */
    @SuppressWarnings({"UnusedMethod", "LocalCanBeFinal"})
    @Shadow
    public abstract float method_6063();

    /**
     * Returns {@code true} if the entity is currently hurt.
     *
     * @return {@code true} if the entity is currently hurt, otherwise {@code false}
     */
    @Intrinsic
    @SuppressWarnings({"LocalCanBeFinal", "UnusedMethod"})
    public boolean lapix$isHurt() {
        // Health must be above zero and below max. For example, 5 of 20 is hurt, while 0 of 20 and
        // 20 of 20 are not. Health above max also counts as not hurt.
        return method_6032() > 0.0f && method_6032() < method_6063();
    }

    /**
     * Returns the {@link EntityFoodData} attached to this entity.
     *
     * @return The {@link EntityFoodData} attached to this entity.
     */
    @Intrinsic
    @SuppressWarnings({"LocalCanBeFinal", "UnusedMethod"})
    public EntityFoodData lapix$getFoodData() {
        // Every instance gets its own food data through the field initializer, including
        // unregistered entity types. Only registered types tick, read or write it.
        return this.lapi$foodData;
    }

    /**
     * Adds exhaustion to the current exhaustion value
     *
     * @param exhaustion The amount of exhaustion to add.
     */
    @Intrinsic
    @SuppressWarnings({"LocalCanBeFinal", "UnusedMethod"})
    public void lapix$addExhaustion(float exhaustion) {
        // Exhaustion is stored even for unregistered types, but only registered types tick or save
        // that data.
        lapi$foodData.addExhaustion(exhaustion);
    }

    /**
     * Injects into {@link class_1309#method_5773()} to tick the hunger counters.
     *
     * @param callbackInfo The callback info.
     */
    @Inject(method = "method_5773()V", at = @At("HEAD"))
    @SuppressWarnings({"UnusedMethod", "LocalCanBeFinal"})
    private void lapi$onTick(CallbackInfo callbackInfo) {
        // Registration is checked on every tick rather than cached. A type registered later
        // therefore starts ticking on entities that already exist.
        if (HungryEntityRegistry.isRegistered(method_5864())) {
            // The cast goes through Object because at compile time this class extends class_1297,
            // not class_1309. At runtime the instance is a class_1309.
            this.lapi$foodData.tick((class_1309) (Object) this);
        }
    }

    /**
     * Injects into {@link class_1309#method_5749(class_2487)} to read the hunger data.
     *
     * @param tag          The tag containing the deserialized entity data.
     * @param callbackInfo The callback info.
     */
    @Inject(method = "method_5749(Lnet/minecraft/class_2487;)V", at = @At("HEAD"))
    @SuppressWarnings({"UnusedMethod", "LocalCanBeFinal"})
    private void lapi$onReadAdditionalSaveData(class_2487 tag, CallbackInfo callbackInfo) {
        // This runs at HEAD, before the original read. Saved hunger data is loaded only while the
        // type is registered.
        if (HungryEntityRegistry.isRegistered(method_5864())) {
            lapi$foodData.readAdditionalSaveData(tag);
        }
    }

    /**
     * Injects into {@link class_1309#method_5652(class_2487)} to add the hunger data to the serialized entity data.
     *
     * @param tag          The tag the entity data should be added to.
     * @param callbackInfo The callback info.
     */
    @Inject(method = "method_5652(Lnet/minecraft/class_2487;)V", at = @At("HEAD"))
    @SuppressWarnings({"UnusedMethod", "LocalCanBeFinal"})
    private void lapi$onAddAdditionalSaveData(class_2487 tag, CallbackInfo callbackInfo) {
        // This uses the same registration check as the read injection, so data that gets written
        // is also read back.
        if (HungryEntityRegistry.isRegistered(method_5864())) {
            lapi$foodData.addAdditionalSaveData(tag);
        }
    }
}
