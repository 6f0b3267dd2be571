/*
 * Checks that the stop key halts a playing song and delays its return by the cooldown.
 */
package com.allador.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class StopKeyTest extends GameTest {
    @Test
    void theStopKeyStopsTheSongAndStartsTheCooldown() throws Exception {
        importSong("song.ogg");
        run("press 300", "mace", "tick 60");
        assertEquals(1, playing().size(), "a press while nothing plays starts no cooldown");
        run("press 300", "tick 1");
        assertEquals(List.of(), playing());
        // The default 5-second cooldown is 100 ticks counted from the stopping tick, so the song
        // is silent through 99 ticks and back on the 100th.
        run("tick 98");
        assertEquals(List.of(), playing());
        run("tick 1");
        assertEquals(1, playing().size());
    }
}
