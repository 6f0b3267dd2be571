/*
 * Checks what holding the mace plays: nothing without an imported song, the selected song once the
 * hold time has passed, and random picks drawn only from imported songs, all at the configured
 * volume.
 */
package com.allador.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class MaceMusicTest extends GameTest {
    @Test
    void holdingTheMacePlaysTheSelectedSongOrARandomPlayableOne() throws Exception {
        run("mace", "tick 100");
        assertEquals(List.of(), playing(), "no playable song");

        importSong("first.ogg");
        importSong("second.ogg");
        AllaDorConfig.get().selectedSongIndex = 1;
        AllaDorConfig.get().volumePercent = 75;
        // Emptying the hand for one tick restarts the hold count. With 3 seconds at 20 ticks each,
        // the song starts on the 60th tick, not the 59th.
        run("empty", "tick 1", "mace", "tick 59");
        assertEquals(List.of(), playing());
        run("tick 1");
        assertEquals(List.of("allador:custom_2 players volume 0.75 looping"), playing());

        // A saved index out of range is clamped into it.
        AllaDorConfig.get().selectedSongIndex = -1;
        AllaDorConfig.get().cooldownSeconds = 0;
        // Code 300 is the stop key. With a zero cooldown the song starts again on the next tick,
        // this time in slot 1.
        run("press 300", "tick 1");
        assertEquals(List.of("allador:custom_1 players volume 0.75 looping"), playing());

        // Random picks among the playable songs only; 20 picks from 2 songs bring up both.
        AllaDorConfig.get().randomFromBundle = true;
        Set<String> picked = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            run("press 300", "tick 1");
            picked.addAll(playing());
        }
        assertEquals(Set.of("allador:custom_1 players volume 0.75 looping", "allador:custom_2 players volume 0.75 looping"), picked);
    }
}
