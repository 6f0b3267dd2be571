/*
 * Checks the X buttons: removing a song deletes its sound file, empties its name and drops its
 * sounds.json entry, and the selection goes back to 0 once the selected song is removed.
 */
package com.allador.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class DeleteTest extends GameTest {
    @Test
    void theDeleteButtonClearsTheSlotAndPutsADeletedSelectionBackToZero() throws Exception {
        importSong("one.ogg");
        importSong("two.ogg");
        AllaDorConfig.get().selectedSongIndex = 1;
        // The first X removes slot 0's song, custom_1, which is not the selected song, so index 1
        // is kept.
        run("menu", "click X");
        assertFalse(Files.exists(gameDir.resolve("resourcepacks/AllaDorImports/assets/allador/sounds/custom_1.ogg")));
        assertEquals(List.of("", "two", "", "", ""), List.of(AllaDorConfig.get().customSongNames));
        assertEquals(1, AllaDorConfig.get().selectedSongIndex);
        assertEquals(Set.of("custom_2"), json("resourcepacks/AllaDorImports/assets/allador/sounds.json").keySet());

        // The remaining X removes the selected song, which sends the index back to 0.
        run("click X");
        assertEquals(0, json("config/allador.json").get("selectedSongIndex").getAsInt());
        assertEquals(0, json("resourcepacks/AllaDorImports/assets/allador/sounds.json").size());
    }
}
