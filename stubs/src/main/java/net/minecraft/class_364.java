// Stand-in for the game's Element (class_364): something a screen holds.
package net.minecraft;

public interface class_364 {
}
