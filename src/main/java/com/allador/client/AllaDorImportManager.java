/*
 * Maintains a pack folder that holds imported songs as custom_N.ogg files, plus the pack.mcmeta
 * and sounds.json files that describe them. ensurePackExists creates the folders, writes
 * pack.mcmeta only when it is missing, and rewrites sounds.json. importSong and deleteSong change
 * a slot's file and its name in the config, save, then rewrite sounds.json, enable the pack and
 * reload resources. The config's customSongNames array is the shared record: an empty name marks a
 * slot as free, both here and in MaceSounds.isPlayable.
 */
package com.allador.client;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

/**
 * Keeps imported songs in a pack folder named AllaDorImports. PACK_ID must stay "file/" plus
 * that folder name.
 */
@Environment(EnvType.CLIENT)
public class AllaDorImportManager {
    private static final String PACK_FOLDER_NAME = "AllaDorImports";
    private static final String PACK_ID = "file/AllaDorImports";
    /**
     * Written as both min_format and max_format.
     */
    private static final int PACK_FORMAT = 75;

    public static void ensurePackExists() {
        try {
            Path packRoot = packRoot();
            Path soundsDir = packRoot.resolve("assets/allador/sounds");
            Files.createDirectories(soundsDir);

            Path mcmeta = packRoot.resolve("pack.mcmeta");
            // An existing pack.mcmeta is kept, so a new PACK_FORMAT value does not reach an
            // already written file.
            if (!Files.exists(mcmeta)) {
                String json = "{\n" +
                        "  \"pack\": {\n" +
                        "    \"description\": \"Mace Music - imported songs\",\n" +
                        "    \"min_format\": " + PACK_FORMAT + ",\n" +
                        "    \"max_format\": " + PACK_FORMAT + "\n" +
                        "  }\n" +
                        "}\n";
                Files.writeString(mcmeta, json, StandardCharsets.UTF_8);
            }

            // Always (re)write sounds.json so it matches the current config.
            writeSoundsJson();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the chosen .ogg file into the pack's sounds folder as the next
     * custom slot. Expects a Vorbis .ogg file.
     */
    public static void importSong(File sourceFile) {
        try {
            AllaDorConfig config = AllaDorConfig.get();
            // Slots are reused in rotation. With 5 slots, nextImportSlot 4 writes custom_5.ogg and
            // wraps to 0, so the sixth import overwrites custom_1.
            int slot = config.nextImportSlot % MaceSounds.CUSTOM_SLOT_COUNT;

            String baseName = sourceFile.getName();
            int dot = baseName.lastIndexOf('.');
            // Drops the last extension: "song.ogg" gives "song"; ".ogg" or a name with no dot is
            // kept whole.
            String displayName = dot > 0 ? baseName.substring(0, dot) : baseName;

            // The file number is slot + 1, matching the event names custom_1 to custom_5 that
            // MaceSounds registers.
            Path target = packRoot().resolve("assets/allador/sounds/custom_" + (slot + 1) + ".ogg");
            Files.createDirectories(target.getParent());
            Files.copy(sourceFile.toPath(), target, StandardCopyOption.REPLACE_EXISTING);

            // Set only after the copy succeeds, so a failed copy leaves the config unchanged.
            config.customSongNames[slot] = displayName;
            config.nextImportSlot = (slot + 1) % MaceSounds.CUSTOM_SLOT_COUNT;
            AllaDorConfig.save();

            writeSoundsJson();
            activatePackAndReload();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Deletes an imported song slot and reloads resources. */
    public static void deleteSong(int slot) {
        try {
            AllaDorConfig config = AllaDorConfig.get();
            if (slot < 0 || slot >= config.customSongNames.length) return;

            Path target = packRoot().resolve("assets/allador/sounds/custom_" + (slot + 1) + ".ogg");
            Files.deleteIfExists(target);

            // An empty name makes the slot unplayable and drops it from sounds.json.
            config.customSongNames[slot] = "";
            int slotIndex = MaceSounds.CUSTOM_SLOT_START + slot;
            // A selection that pointed at the deleted slot falls back to index 0.
            if (config.selectedSongIndex == slotIndex) {
                config.selectedSongIndex = 0;
            }
            AllaDorConfig.save();

            writeSoundsJson();
            activatePackAndReload();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void writeSoundsJson() throws IOException {
        AllaDorConfig config = AllaDorConfig.get();
        StringBuilder json = new StringBuilder("{\n");
        boolean first = true;
        for (int i = 0; i < MaceSounds.CUSTOM_SLOT_COUNT; i++) {
            String name = i < config.customSongNames.length ? config.customSongNames[i] : "";
            // Null or empty names are skipped; with no names at all, the file is an empty JSON
            // object.
            if (name == null || name.isEmpty()) continue;

            // The first flag puts commas only between entries, never before the first.
            if (!first) json.append(",\n");
            first = false;

            // Each entry maps event custom_N to the streamed file allador:custom_N.
            json.append("  \"custom_").append(i + 1).append("\": {\n")
                    .append("    \"category\": \"player\",\n")
                    .append("    \"subtitle\": \"subtitles.allador.song\",\n")
                    .append("    \"sounds\": [\n")
                    .append("      { \"name\": \"allador:custom_").append(i + 1).append("\", \"stream\": true }\n")
                    .append("    ]\n")
                    .append("  }");
        }
        json.append("\n}\n");

        Path soundsJson = packRoot().resolve("assets/allador/sounds.json");
        Files.writeString(soundsJson, json.toString(), StandardCharsets.UTF_8);
    }

    private static void activatePackAndReload() {
        class_310 client = class_310.method_1551();
        // Rescans so the pack is known, enables it if needed, then reloads so changed files take
        // effect.
        client.method_1520().method_14445();
        if (!client.method_1520().method_29210().contains(PACK_ID)) {
            client.method_1520().method_49427(PACK_ID);
        }
        client.method_1521();
    }

    private static Path packRoot() {
        return class_310.method_1551().method_1479().resolve(PACK_FOLDER_NAME);
    }
}
