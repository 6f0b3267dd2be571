/*
 * Checks that settings written by save() come back through load(), and that an unreadable or
 * deleted config file makes load() start again from the defaults and write them out.
 */
package com.allador.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ConfigFileTest extends GameTest {
    @Test
    void savedSettingsLoadBackAndAMissingOrUnreadableFileGivesTheDefaults() throws Exception {
        AllaDorConfig.get().cooldownSeconds = 42;
        AllaDorConfig.get().customSongNames[2] = "kept";
        AllaDorConfig.save();
        // This is changed after saving, so reading 42 afterwards can only come from the file.
        AllaDorConfig.get().cooldownSeconds = 1;
        AllaDorConfig.load();
        assertEquals(42, AllaDorConfig.get().cooldownSeconds);
        assertEquals("kept", AllaDorConfig.get().customSongNames[2]);

        Path file = gameDir.resolve("config/allador.json");
        // This text cannot be read as settings, so load() uses the defaults, whose cooldown is 5,
        // and saves them.
        Files.writeString(file, "{ not json");
        AllaDorConfig.load();
        assertEquals(5, AllaDorConfig.get().cooldownSeconds);
        assertEquals(5, json("config/allador.json").get("cooldownSeconds").getAsInt());

        // With the file gone, load() also ends up with the defaults, so the name in slot 2 is
        // empty again.
        Files.delete(file);
        AllaDorConfig.load();
        assertEquals("", AllaDorConfig.get().customSongNames[2]);
        assertEquals(3, json("config/allador.json").get("holdSeconds").getAsInt());
    }
}
