// Stand-in for the game's World (class_1937).
package net.minecraft;

public abstract class class_1937 {
}
