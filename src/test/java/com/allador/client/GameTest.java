/*
 * Tests drive the game with text commands through run(). They read results from what the sound
 * manager is playing, the labels of the current screen's widgets, and JSON files under the game
 * directory. importSong() writes a small file and passes it to the importer.
 */
package com.allador.client;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.client.main.Main;

/** Starts the mod once per test class, as the stand-in game does, in a temporary game directory. */
abstract class GameTest {
    @TempDir
    static Path gameDir;
    static class_310 client;

    @BeforeAll
    static void startGame() throws Exception {
        Main.start(gameDir);
        client = Main.client;
    }

    static void run(String... commands) {
        for (String command : commands) Main.run(command);
    }

    static List<String> playing() {
        // Each entry is a sound's toString, for example "allador:custom_2 players volume 0.75
        // looping".
        return client.method_1483().playing.stream().map(Object::toString).toList();
    }

    static List<String> widgets() {
        return client.screen.children.stream().map(class_339::getMessage).toList();
    }

    static JsonObject json(String file) throws IOException {
        return new Gson().fromJson(Files.readString(gameDir.resolve(file)), JsonObject.class);
    }

    static void importSong(String fileName) throws IOException {
        // The content is "OggS " plus the file name, so a test can tell which song went into which
        // slot.
        Path file = Files.writeString(gameDir.resolve(fileName), "OggS " + fileName);
        AllaDorImportManager.importSong(file.toFile());
    }
}
