/*
 * Checks what starting the mod leaves behind: five custom sounds registered, allador.json with the
 * default timeout of 10, the AllaDorImports pack with an empty sounds.json, only that pack
 * enabled, and a stop-music key bound to code 300.
 */
package com.allador.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_304;
import net.minecraft.class_7923;

class StartTest extends GameTest {
    @Test
    void startRegistersTheSongsWritesConfigAndPackAndBindsTheStopKey() throws Exception {
        assertEquals(List.of("allador:custom_1", "allador:custom_2", "allador:custom_3", "allador:custom_4", "allador:custom_5"),
                class_7923.field_41172.entries().keySet().stream().map(Object::toString).toList());
        assertEquals(10, json("config/allador.json").get("noHitTimeoutSeconds").getAsInt());
        assertEquals(75, json("resourcepacks/AllaDorImports/pack.mcmeta").getAsJsonObject("pack").get("min_format").getAsInt());
        assertEquals(0, json("resourcepacks/AllaDorImports/assets/allador/sounds.json").size());
        assertEquals(List.of("file/AllaDorImports"), client.method_1520().method_29210());
        assertTrue(class_304.ALL.stream().anyMatch(key -> key.translationKey.equals("key.allador.stop_music") && key.code == 300));
    }
}
