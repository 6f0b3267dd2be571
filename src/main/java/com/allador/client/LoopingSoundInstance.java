/*
 * Sound object that AllaDorClient.startMusic creates for each song start. Apart from the caller's
 * volume, all its settings are fixed, with coordinates zeroed.
 */
package com.allador.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1102;
import net.minecraft.class_1113;
import net.minecraft.class_1657;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

@Environment(EnvType.CLIENT)
public class LoopingSoundInstance extends class_1102 {
    protected LoopingSoundInstance(class_3414 sound, class_3419 category, float volume, class_1657 player) {
        super(sound, category, player.method_59922());
        // Arrives already scaled to 0.0–1.0 by startMusic, e.g. 75 percent becomes 0.75.
        this.field_5442 = volume;
        this.field_5441 = 1.0F;
        this.field_5446 = true;
        this.field_5451 = 0;
        this.field_18936 = true;
        this.field_5440 = class_1113.class_1114.field_5478;
        this.field_5439 = 0.0;
        this.field_5450 = 0.0;
        this.field_5449 = 0.0;
    }
}
