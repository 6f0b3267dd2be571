// Stand-in for the game's CyclingButtonWidget (class_5676), on/off values only: a click flips the
// value and tells the callback.
package net.minecraft;

public class class_5676<T> extends class_339 {
    private final class_2561 optionText;
    private final class_5678<T> callback;
    private T value;

    class_5676(int x, int y, class_2561 optionText, T value, class_5678<T> callback) {
        super(x, y, optionText);
        this.optionText = optionText;
        this.value = value;
        this.callback = callback;
    }

    public static class_5677<Boolean> method_32614(boolean initial) {
        return new class_5677<>(initial);
    }

    @Override
    public String getMessage() {
        return optionText.getString() + ": " + (Boolean.TRUE.equals(value) ? "ON" : "OFF");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void press() {
        value = (T) (Boolean) !Boolean.TRUE.equals(value);
        callback.onValueChange(this, value);
    }

    public static class class_5677<T> {
        private final T initial;

        class_5677(T initial) {
            this.initial = initial;
        }

        /**
         * Width and height are ignored in this stub, unlike the game's builder, which gives the
         * built button that size.
         */
        public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 optionText, class_5678<T> callback) {
            return new class_5676<>(x, y, optionText, initial, callback);
        }
    }

    public interface class_5678<T> {
        void onValueChange(class_5676<T> button, T value);
    }
}
