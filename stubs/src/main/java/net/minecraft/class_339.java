// Stand-in for the game's ClickableWidget (class_339): a message at a place, active or not.
package net.minecraft;

public abstract class class_339 implements class_364 {
    protected final int x;
    protected final int y;
    protected class_2561 message;
    public boolean field_22763 = true;
    protected class_7919 tooltip;

    protected class_339(int x, int y, class_2561 message) {
        this.x = x;
        this.y = y;
        this.message = message;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    public String getMessage() {
        return message.getString();
    }

    /** Buttons act on a click; other widgets ignore it. */
    public void press() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        String shown = this instanceof class_342 field ? "field: " + field.text
                : this instanceof class_7842 ? getMessage() : "[" + getMessage() + "]";
        context.drawText(shown + (field_22763 ? "" : " (inactive)"), x, y);
    }
}
