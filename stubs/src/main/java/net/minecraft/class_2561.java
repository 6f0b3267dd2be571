// Stand-in for the game's Text (class_2561). A translatable text shows its key: the stand-in
// loads no language file.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key);
    }

    String getString();
}
