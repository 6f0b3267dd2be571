/*
 * Drives the settings screen through harness commands. It checks that the title is drawn, that the
 * hold time, the chosen song and the random switch are written to allador.json as soon as they
 * change, and that Done restores the screen that was open before.
 */
package com.allador.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_332;
import net.minecraft.class_437;

class ConfigScreenTest extends GameTest {
    @Test
    void theSettingsScreenSavesWhatIsChangedAndReturnsToItsParent() throws Exception {
        importSong("one.ogg");
        importSong("two.ogg");
        run("menu");
        // This screen is kept so the last check can show that Done goes back to it.
        class_437 parent = client.screen;
        run("menu");
        List<String> drawn = new ArrayList<>();
        // Each drawn string is collected here instead of printed, so the title can be looked up.
        client.screen.method_25394(new class_332() {
            @Override
            public void drawText(String text, int x, int y) {
                drawn.add(text);
            }
        }, 0, 0, 0);
        assertTrue(drawn.contains("title Mace Music Settings"));
        // Field 0 edits the hold time, and a typed 999 is saved as 600.
        run("type 0 999");
        assertEquals(600, json("config/allador.json").get("holdSeconds").getAsInt());
        // The x in 1x2 does not reach the stored number, which reads 12.
        run("type 0 1x2", "type 0");
        assertEquals(12, json("config/allador.json").get("holdSeconds").getAsInt());

        // Choosing the second song stores index 1 and puts "> " in front of that entry, while the
        // first song's entry stays "one".
        run("click two");
        assertEquals(1, json("config/allador.json").get("selectedSongIndex").getAsInt());
        assertTrue(widgets().contains("> two") && widgets().contains("one"));

        run("click Random Song");
        assertTrue(json("config/allador.json").get("randomFromBundle").getAsBoolean());
        // Once random is on, the selected song's button is inactive.
        assertFalse(client.screen.children.get(widgets().indexOf("> two")).field_22763);

        run("click gui.done");
        assertSame(parent, client.screen);
    }
}
