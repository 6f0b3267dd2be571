/*
 * Plays a looping song after the player has held a given item in the main hand long enough. The
 * song stops after a stretch of ticks with no entity attack, or when the stop key is pressed.
 * onInitializeClient registers the sounds, loads the config, prepares and enables the import pack,
 * then hooks a key binding, an end-of-tick handler and an attack callback. Those hooks share the
 * counter fields: attacks reset ticksSinceLastHit, while each tick advances the other counters and
 * decides whether to start or stop. The config is re-read every tick, so screen edits apply at
 * once.
 */
package com.allador.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class AllaDorClient implements ClientModInitializer {
    private static final Random RANDOM = new Random();
    private static final class_304.class_11900 CATEGORY =
            class_304.class_11900.method_74698(class_2960.method_60655("allador", "category"));

    private boolean isMusicPlaying = false;
    /**
     * Capped at the required hold so it stops growing; letting go of the item resets it to 0.
     */
    private int holdTicks = 0;
    private int ticksSinceLastHit = 0;
    /**
     * Ticks left before a new start is allowed; set after every stop, by key or by timeout.
     */
    private int cooldownTimer = 0;
    /**
     * Indexes both SONGS and SONG_IDS, so stopMusic stops the same id that startMusic played.
     */
    private int currentSongIndex = 0;
    private class_304 stopMusicKeyBinding;

    @Override
    public void onInitializeClient() {
        MaceSounds.registerSounds();
        AllaDorConfig.load();
        AllaDorImportManager.ensurePackExists();

        // Rescans packs so the folder just made by ensurePackExists is known; the contains check
        // avoids enabling it twice.
        class_310.method_1551().method_1520().method_14445();
        if (!class_310.method_1551().method_1520().method_29210().contains("file/AllaDorImports")) {
            class_310.method_1551().method_1520().method_49427("file/AllaDorImports");
        }

        stopMusicKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.allador.stop_music",
                class_3675.class_307.field_1668,
                300,
                CATEGORY
        ));

        ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);

        // Any entity attack restarts the no-hit countdown, even while nothing is playing.
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            ticksSinceLastHit = 0;
            return class_1269.field_5811;
        });
    }

    private void onClientTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) return;

        AllaDorConfig config = AllaDorConfig.get();
        // Seconds become ticks at 20 per second, e.g. holdSeconds 3 gives 60. The no-hit timeout
        // is floored at 1 second, so a 0 cannot stop the song on its first tick.
        int holdRequiredTicks = Math.max(0, config.holdSeconds) * 20;
        int noHitTimeoutTicks = Math.max(1, config.noHitTimeoutSeconds) * 20;
        int cooldownTicks = Math.max(0, config.cooldownSeconds) * 20;

        boolean holdingMace = client.field_1724.method_5998(class_1268.field_5808).method_31574(class_1802.field_49814);

        // Drains every queued press; presses while nothing plays are consumed and ignored.
        while (stopMusicKeyBinding.method_1436()) {
            if (isMusicPlaying) {
                stopMusic(client);
                cooldownTimer = cooldownTicks;
            }
        }

        if (holdingMace) {
            if (holdTicks < holdRequiredTicks) holdTicks++;
        } else {
            holdTicks = 0;
        }

        // Counted down before the start check, so cooldownSeconds 5 allows a restart exactly 100
        // ticks after a stop.
        if (cooldownTimer > 0) cooldownTimer--;

        // holdTicks is not reset on stop, so with the item still held the song restarts as soon as
        // the cooldown reaches 0.
        if (isMusicPlaying) {
            ticksSinceLastHit++;
            if (ticksSinceLastHit >= noHitTimeoutTicks) {
                stopMusic(client);
                cooldownTimer = cooldownTicks;
            }
        } else {
            if (holdingMace && holdTicks >= holdRequiredTicks && cooldownTimer == 0) {
                startMusic(client);
            }
        }
    }

    private void startMusic(class_310 client) {
        AllaDorConfig config = AllaDorConfig.get();

        // Returns without touching any state when no song is playable. Random mode picks uniformly
        // among playable songs. Otherwise the selection is clamped into range, e.g. 9 with 5 songs
        // becomes 4, and an unplayable choice falls back to the lowest playable index.
        List<Integer> available = new ArrayList<>();
        for (int i = 0; i < MaceSounds.SONGS.size(); i++) {
            if (MaceSounds.isPlayable(i)) available.add(i);
        }
        if (available.isEmpty()) return;

        int index;
        if (config.randomFromBundle) {
            index = available.get(RANDOM.nextInt(available.size()));
        } else {
            int desired = Math.min(Math.max(config.selectedSongIndex, 0), MaceSounds.SONGS.size() - 1);
            index = MaceSounds.isPlayable(desired) ? desired : available.get(0);
        }

        currentSongIndex = index;
        isMusicPlaying = true;
        ticksSinceLastHit = 0;

        // Percent clamped to 0..100, then scaled: 150 gives 1.0, 40 gives 0.4.
        float volume = Math.max(0, Math.min(100, config.volumePercent)) / 100.0f;

        class_3414 sound = MaceSounds.SONGS.get(currentSongIndex);
        LoopingSoundInstance instance = new LoopingSoundInstance(sound, class_3419.field_15248, volume, client.field_1724);
        client.method_1483().method_4873(instance);
    }

    private void stopMusic(class_310 client) {
        isMusicPlaying = false;
        // Stops by id and category, not by instance, which relies on SONG_IDS and SONGS being
        // filled in the same order.
        client.method_1483().method_4875(MaceSounds.SONG_IDS.get(currentSongIndex), class_3419.field_15248);
    }
}
