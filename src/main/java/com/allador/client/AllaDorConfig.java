package com.allador.client;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Settings kept in allador.json in the config folder. load() runs once at start; every part reads
 * them through get() and writes them back with save().
 */
@Environment(EnvType.CLIENT)
public class AllaDorConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static AllaDorConfig instance = new AllaDorConfig();

    public int holdSeconds = 3;
    public int noHitTimeoutSeconds = 10;
    public int cooldownSeconds = 5;
    public int volumePercent = 100;
    public boolean randomFromBundle = false;
    public int selectedSongIndex = 0;
    public int nextImportSlot = 0;
    // One name per custom slot, "" for an empty slot.
    public String[] customSongNames = Collections.nCopies(MaceSounds.CUSTOM_SLOT_COUNT, "").toArray(new String[0]);

    public static AllaDorConfig get() {
        return instance;
    }

    /** A missing or unreadable file gives the defaults, which are then written. */
    public static void load() {
        try (Reader reader = Files.newBufferedReader(file(), StandardCharsets.UTF_8)) {
            instance = GSON.fromJson(reader, AllaDorConfig.class);
        } catch (Exception e) {
            instance = null;
        }
        if (instance == null) {
            instance = new AllaDorConfig();
            save();
        }
    }

    public static void save() {
        try {
            Files.writeString(file(), GSON.toJson(instance), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("allador.json");
    }
}
