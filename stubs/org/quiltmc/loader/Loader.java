// Stand-in for the Quilt loader: the real Mixin applies quilt.mod.json's mixin configs as classes load.
package org.quiltmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import net.bytebuddy.agent.ByteBuddyAgent;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Loader {
    /** Boots Mixin with the mod's configs; runs before any class that a mixin targets is loaded. */
    public static void boot() throws Exception {
        MixinBootstrap.init();
        // Only an array under "mixin" is accepted here, while quilt.mod.json also allows a single
        // config name as a plain string.
        for (final JsonElement config : new JsonParser().parse(new InputStreamReader(Loader.class.getResourceAsStream("/quilt.mod.json")))
                .getAsJsonObject().getAsJsonArray("mixin")) {
            Mixins.addConfiguration(config.getAsString());
        }
        // The side is always client here, whereas the real loader sets the side the game actually
        // runs on.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        final Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, Phase.INIT);
        gotoPhase.invoke(null, Phase.DEFAULT);
        final IMixinTransformer transformer = LoaderMixinService.createTransformer();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined,
                                    ProtectionDomain domain, byte[] bytes) {
                if (loader != Loader.class.getClassLoader() || name == null || redefined != null) {
                    return null;
                }
                final String dotted = name.replace('/', '.');
                try {
                    return transformer.transformClassBytes(dotted, dotted, bytes);
                } catch (final Throwable failure) {
                    // The JVM would load the class unpatched: hand it bytes that cannot load instead.
                    failure.printStackTrace();
                    return new byte[1];
                }
            }
        });
    }
}
