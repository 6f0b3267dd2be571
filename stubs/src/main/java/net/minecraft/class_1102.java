// Stand-in for the game's AbstractSoundInstance (class_1102): what the sound manager plays.
package net.minecraft;

public abstract class class_1102 implements class_1113 {
    final class_3414 sound;
    final class_3419 category;
    protected float field_5442 = 1.0F;
    protected float field_5441 = 1.0F;
    protected boolean field_5446;
    protected boolean field_18936;
    protected int field_5451;
    protected class_1113.class_1114 field_5440;
    protected double field_5439;
    protected double field_5450;
    protected double field_5449;

    /**
     * The random argument is ignored in this stub, whereas the game's class stores it.
     */
    protected class_1102(class_3414 sound, class_3419 category, class_5819 random) {
        this.sound = sound;
        this.category = category;
    }

    @Override
    public String toString() {
        return sound.id() + " " + category + " volume " + field_5442 + (field_5446 ? " looping" : "");
    }
}
