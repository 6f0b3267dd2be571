// Stand-in for the game's SoundSystem (class_1140): only the result of playing a sound.
package net.minecraft;

public class class_1140 {
    public enum class_11518 {
        STARTED
    }
}
