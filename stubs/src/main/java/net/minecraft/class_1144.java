// Stand-in for the game's SoundManager (class_1144): sounds nothing, keeps and prints what plays.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    public final List<class_1102> playing = new ArrayList<>();

    public class_1140.class_11518 method_4873(class_1113 sound) {
        playing.add((class_1102) sound);
        System.out.println("[sound] play " + sound);
        return class_1140.class_11518.STARTED;
    }

    public void method_4875(class_2960 id, class_3419 category) {
        playing.removeIf(sound -> sound.sound.id().equals(id) && sound.category == category);
        System.out.println("[sound] stop " + id + " " + category);
    }
}
