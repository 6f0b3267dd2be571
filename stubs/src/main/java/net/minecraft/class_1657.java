// Stand-in for the game's PlayerEntity (class_1657): what it holds in its main hand.
package net.minecraft;

public abstract class class_1657 extends class_1297 {
    private final class_5819 random = new class_5819() { };
    public class_1799 mainHand = new class_1799(null);

    public class_5819 method_59922() {
        return random;
    }

    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }
}
