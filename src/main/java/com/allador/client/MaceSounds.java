package com.allador.client;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class MaceSounds {
    /**
     * With this list empty, CUSTOM_SLOT_START is 0 and every index in SONGS is a custom slot.
     */
    private static final List<String> SONG_NAMES = List.of();

    // 5 reusable slots, filled by importing .ogg files through the config screen.
    public static final int CUSTOM_SLOT_COUNT = 5;
    /**
     * Custom songs follow the built-in ones, so song index = CUSTOM_SLOT_START + slot.
     */
    public static final int CUSTOM_SLOT_START = SONG_NAMES.size();

    /** One identifier per registered sound, in the same order as SONGS. */
    public static final List<class_2960> SONG_IDS = new ArrayList<>();
    public static final List<class_3414> SONGS = new ArrayList<>();

    /**
     * Meant to run once. A second call would append every id and event to SONG_IDS and SONGS
     * again.
     */
    public static void registerSounds() {
        for (String name : SONG_NAMES) {
            register(name);
        }
        for (int i = 1; i <= CUSTOM_SLOT_COUNT; i++) {
            register("custom_" + i);
        }
    }

    private static void register(String name) {
        class_2960 id = class_2960.method_60655("allador", name);
        class_3414 event = class_3414.method_47908(id);
        class_2378.method_10230(class_7923.field_41172, id, event);
        // Both lists grow together, so index i names the same sound in SONG_IDS and SONGS.
        SONG_IDS.add(id);
        SONGS.add(event);
    }

    /** Human-friendly name for the config screen list. */
    public static String displayName(int index) {
        if (index >= CUSTOM_SLOT_START) {
            int slot = index - CUSTOM_SLOT_START;
            AllaDorConfig config = AllaDorConfig.get();
            String name = slot < config.customSongNames.length ? config.customSongNames[slot] : "";
            if (name == null || name.isEmpty()) return "Custom Slot " + (slot + 1) + " (empty)";
            return name;
        }
        String raw = SONG_NAMES.get(index);
        // Turn "deep_deep_trouble" into "Deep Deep Trouble" for readability.
        String[] words = raw.split("_");
        StringBuilder sb = new StringBuilder();
        for (String w : words) {
            if (!sb.isEmpty()) sb.append(' ');
            sb.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        }
        return sb.toString();
    }

    /** True if the song at this index can actually be played right now (custom slots may be empty). */
    public static boolean isPlayable(int index) {
        // Built-in songs are always playable; custom slots only once they have a name.
        if (index < CUSTOM_SLOT_START) return true;
        int slot = index - CUSTOM_SLOT_START;
        AllaDorConfig config = AllaDorConfig.get();
        String name = slot < config.customSongNames.length ? config.customSongNames[slot] : "";
        return name != null && !name.isEmpty();
    }
}
