// Stand-in for the game's MinecraftClient (class_310): a player in a world, its screen, packs and
// sounds, all under one game directory. It draws nothing.
package net.minecraft;

import java.nio.file.Path;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 implements Executor {
    private static class_310 instance;

    public final Path runDirectory;
    public class_746 field_1724 = new class_746();
    public class_638 field_1687 = new class_638();
    public class_437 screen;
    private final class_327 textRenderer = new class_327();
    private final class_3283 resourcePackManager;
    private final class_1144 soundManager = new class_1144();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public class_310(Path runDirectory) {
        this.runDirectory = runDirectory;
        this.resourcePackManager = new class_3283(method_1479());
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_3283 method_1520() {
        return resourcePackManager;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public Path method_1479() {
        return runDirectory.resolve("resourcepacks");
    }

    /**
     * Here the reload finishes at once, whereas the game's resource reload completes later.
     */
    public CompletableFuture<Void> method_1521() {
        System.out.println("[packs] reloaded with " + resourcePackManager.method_29210());
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Screens get a fixed 854 by 480 size here instead of the window's scaled size.
     */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, textRenderer, 854, 480);
    }

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** One client tick: the queued tasks, then the end-of-tick listeners. */
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
