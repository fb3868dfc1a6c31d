/*
 * Boots the loader as soon as JUnit opens its launcher session, before any test class loads. A
 * boot failure is rethrown unchecked because the listener method declares no checked exceptions.
 */
package dev.mibetra.lepidoptera.test;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;
import org.quiltmc.loader.Loader;

/**
 * Boots the loader stand-in before any test links a class that a mixin targets.
 */
public final class LoaderSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Loader.boot();
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
