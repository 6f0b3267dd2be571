// Stand-in for the game's InputUtil (class_3675): the input type of a key.
package net.minecraft;

public final class class_3675 {
    public enum class_307 {
        field_1668
    }
}
