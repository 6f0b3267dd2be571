// Stand-in for the game's SoundInstance (class_1113) and its attenuation type.
package net.minecraft;

public interface class_1113 {
    enum class_1114 {
        field_5478
    }
}
