/*
 * Imports six files into the five custom slots. It checks that the sixth wraps to the first slot,
 * that names lose only their .ogg ending, that sounds.json has one entry per filled slot pointing
 * at its own sound, and that the pack is reloaded with the import pack enabled.
 */
package com.allador.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonObject;

import org.junit.jupiter.api.Test;

class ImportTest extends GameTest {
    @Test
    void importCopiesIntoRotatingSlotsRewritesSoundsJsonAndReloadsThePack() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // This captures standard output, where the client prints each pack reload.
        System.setOut(new PrintStream(out, true));
        for (String name : List.of("a", "b", "c", "d", "e", "f.live")) importSong(name + ".ogg");

        String sounds = "resourcepacks/AllaDorImports/assets/allador/sounds";
        // custom_1 first held a.ogg, and the sixth import wraps back to it, while custom_2 still
        // holds b.
        assertEquals("OggS f.live.ogg", Files.readString(gameDir.resolve(sounds + "/custom_1.ogg")));
        assertEquals("OggS b.ogg", Files.readString(gameDir.resolve(sounds + "/custom_2.ogg")));
        // f.live.ogg is stored as f.live, because only the final .ogg is removed.
        assertEquals(List.of("f.live", "b", "c", "d", "e"), List.of(AllaDorConfig.get().customSongNames));
        JsonObject soundsJson = json(sounds + ".json");
        assertEquals(Set.of("custom_1", "custom_2", "custom_3", "custom_4", "custom_5"), soundsJson.keySet());
        assertEquals("allador:custom_1", soundsJson.getAsJsonObject("custom_1").getAsJsonArray("sounds")
                .get(0).getAsJsonObject().get("name").getAsString());
        assertTrue(out.toString().contains("[packs] reloaded with [file/AllaDorImports]"));
    }
}
