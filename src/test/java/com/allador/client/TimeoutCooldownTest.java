/*
 * Checks that a song stops after the no-hit timeout, which a hit resets, and starts again after
 * the cooldown.
 */
package com.allador.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class TimeoutCooldownTest extends GameTest {
    @Test
    void aSongStopsAfterTheNoHitTimeoutAndRestartsWhenTheCooldownIsOver() throws Exception {
        importSong("song.ogg");
        run("mace", "tick 60", "tick 199", "attack", "tick 199");
        assertEquals(1, playing().size(), "a hit resets the no-hit count");
        // The 200th tick after the hit reaches the default 10-second timeout and stops the song.
        // The song returns 100 ticks later, after the 5-second cooldown.
        run("tick 1");
        assertEquals(List.of(), playing());
        run("tick 99");
        assertEquals(List.of(), playing());
        run("tick 1");
        assertEquals(1, playing().size());
    }
}
