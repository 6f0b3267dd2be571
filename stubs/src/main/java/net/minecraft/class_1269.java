// Stand-in for the game's ActionResult (class_1269); field_5811 is PASS.
package net.minecraft;

public interface class_1269 {
    class_9859 field_5811 = new class_9859();

    record class_9859() implements class_1269 {
    }
}
