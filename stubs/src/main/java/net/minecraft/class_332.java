// Stand-in for the game's DrawContext (class_332): prints the text it is asked to draw. As in the
// game, a colour whose alpha byte is zero draws nothing.
package net.minecraft;

public class class_332 {
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        if (color >>> 24 != 0) drawText("title " + text.getString(), centerX, y);
    }

    public void drawText(String text, int x, int y) {
        System.out.println("[screen] " + x + "," + y + " " + text);
    }
}
