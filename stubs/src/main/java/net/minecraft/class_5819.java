// Stand-in for the game's Random (class_5819); the stand-in game draws no random numbers.
package net.minecraft;

public interface class_5819 {
}
