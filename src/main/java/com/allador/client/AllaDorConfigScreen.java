/*
 * Settings screen that lays out four numeric fields, a list of playable songs, a random toggle,
 * and buttons for import, the config folder and Done, stacked top to bottom by a running y offset.
 * Every change is written straight into the shared AllaDorConfig and saved at once. Changes that
 * alter the song list rebuild the screen by opening a fresh instance with the same parent.
 * Importing shows a Swing file chooser on its own thread, then hands the file back to the client
 * thread for copying.
 */
package com.allador.client;

import java.awt.Desktop;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;
import net.minecraft.class_7842;
import net.minecraft.class_7919;

@Environment(EnvType.CLIENT)
public class AllaDorConfigScreen extends class_437 {
    private final class_437 parent;

    public AllaDorConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Mace Music Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        AllaDorConfig config = AllaDorConfig.get();

        // A row is 250 label + 10 gap + 70 field = 330 wide and centred: at width 854, centerX is
        // 427, rowX 262 and fieldX 522.
        int centerX = this.field_22789 / 2;
        int labelWidth = 250;
        int fieldWidth = 70;
        int rowWidth = labelWidth + 10 + fieldWidth;
        int rowX = centerX - rowWidth / 2;
        int fieldX = rowX + labelWidth + 10;
        int rowHeight = 24;

        int y = 40;

        addNumberField(rowX, fieldX, y, "This changes the mace hold time (s):", config.holdSeconds, 0, 600,
                v -> { config.holdSeconds = v; AllaDorConfig.save(); });
        y += rowHeight;

        // The minimum of 1 matches the client's own floor of 1 second for this timeout.
        addNumberField(rowX, fieldX, y, "This changes the no-hit timeout (s):", config.noHitTimeoutSeconds, 1, 3600,
                v -> { config.noHitTimeoutSeconds = v; AllaDorConfig.save(); });
        y += rowHeight;

        addNumberField(rowX, fieldX, y, "This changes the song cooldown (s):", config.cooldownSeconds, 0, 3600,
                v -> { config.cooldownSeconds = v; AllaDorConfig.save(); });
        y += rowHeight;

        addNumberField(rowX, fieldX, y, "This changes the song volume (%):", config.volumePercent, 0, 100,
                v -> { config.volumePercent = v; AllaDorConfig.save(); });
        y += rowHeight;

        int widgetWidth = rowWidth;

        // Same playable filter as startMusic, so the list shows only songs that can actually
        // start.
        List<Integer> playableIndices = new ArrayList<>();
        for (int i = 0; i < MaceSounds.SONGS.size(); i++) {
            if (MaceSounds.isPlayable(i)) playableIndices.add(i);
        }

        this.method_37063(new class_7842(rowX, y, widgetWidth, 14,
                class_2561.method_43470(config.randomFromBundle ? "Songs (list disabled - Random Song is on)" : "Songs (click to select)"),
                this.field_22793));
        y += 16;

        if (playableIndices.isEmpty()) {
            this.method_37063(new class_7842(rowX, y, widgetWidth, 14,
                    class_2561.method_43470("No songs available yet - import one below."),
                    this.field_22793));
            y += rowHeight;
        } else {
            int deleteButtonW = 20;
            int gap = 4;
            for (int i : playableIndices) {
                final int index = i;
                // Compares the raw stored index, so if the selection is not playable, no row gets
                // the "> " marker.
                boolean isCurrent = i == config.selectedSongIndex;
                boolean isCustom = i >= MaceSounds.CUSTOM_SLOT_START;
                // Imported rows shrink by 20 + 4 to fit the delete button, e.g. 330 becomes 306.
                int buttonWidth = isCustom ? widgetWidth - deleteButtonW - gap : widgetWidth;

                class_2561 label = class_2561.method_43470((isCurrent ? "> " : "") + MaceSounds.displayName(i));

                class_4185 songButton = class_4185.method_46430(label, btn -> {
                    config.selectedSongIndex = index;
                    AllaDorConfig.save();
                    // Rebuilding the screen moves the "> " marker to the newly chosen row.
                    refreshScreen();
                }).method_46434(rowX, y, buttonWidth, 20).method_46431();

                // Turned off while random mode is on, as the header text says.
                songButton.field_22763 = !config.randomFromBundle;
                songButton.method_47400(class_7919.method_47407(class_2561.method_43470(
                        isCurrent ? "Currently selected." : "Click to select this song.")));
                this.method_37063(songButton);

                if (isCustom) {
                    // Converts the list index to a slot, which importSong and deleteSong number
                    // from 0; slot 2 is the file custom_3.ogg.
                    int slot = i - MaceSounds.CUSTOM_SLOT_START;
                    class_4185 deleteButton = class_4185.method_46430(class_2561.method_43470("X"), btn -> {
                        AllaDorImportManager.deleteSong(slot);
                        refreshScreen();
                    }).method_46434(rowX + buttonWidth + gap, y, deleteButtonW, 20).method_46431();
                    deleteButton.method_47400(class_7919.method_47407(class_2561.method_43470("Delete this imported song.")));
                    this.method_37063(deleteButton);
                }

                y += rowHeight;
            }
        }

        y += 4;
        // Saving then rebuilding updates both the header text and the enabled state of each song
        // button.
        class_5676<Boolean> randomButton = class_5676.method_32614(config.randomFromBundle)
                .method_32617(rowX, y, widgetWidth, 20, class_2561.method_43470("Random Song"), (btn, value) -> {
                    config.randomFromBundle = value;
                    AllaDorConfig.save();
                    refreshScreen();
                });
        randomButton.method_47400(class_7919.method_47407(class_2561.method_43470(
                "When on, picks a random song each time instead of your selected one.")));
        this.method_37063(randomButton);

        y += rowHeight + 6;
        class_4185 importButton = class_4185.method_46430(class_2561.method_43470("Import Song... (.ogg)"),
                btn -> importSong()).method_46434(rowX, y, widgetWidth, 20).method_46431();
        importButton.method_47400(class_7919.method_47407(class_2561.method_43470(
                "Import your own Ogg Vorbis (.ogg) song file to use in the song list above.")));
        this.method_37063(importButton);

        y += rowHeight;
        class_4185 configFolderButton = class_4185.method_46430(class_2561.method_43470("Open Config Folder"),
                btn -> openConfigFolder()).method_46434(rowX, y, widgetWidth, 20).method_46431();
        configFolderButton.method_47400(class_7919.method_47407(class_2561.method_43470("Opens the folder containing allador.json.")));
        this.method_37063(configFolderButton);

        y += rowHeight + 10;
        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), btn -> this.method_25419())
                .method_46434(centerX - 100, y, 200, 20).method_46431());
    }

    /**
     * With the layout above, the label gets fieldX - labelX - 10 = 250 pixels.
     */
    private void addNumberField(int labelX, int fieldX, int y, String label, int initialValue, int min, int max, IntConsumer onChange) {
        int labelWidth = fieldX - labelX - 10;
        this.method_37063(new class_7842(labelX, y, labelWidth, 20, class_2561.method_43470(label), this.field_22793));

        class_342 field = new class_342(this.field_22793, fieldX, y, 70, 20, class_2561.method_43470(label));
        field.method_1880(6);
        field.method_1852(String.valueOf(initialValue));
        // Only up to six digits are accepted, so negatives and signs cannot be typed and the parse
        // cannot overflow an int.
        field.method_1890(s -> s.isEmpty() || s.matches("\\d{0,6}"));
        field.method_1863(s -> {
            // A blank field saves nothing and keeps the previous value.
            if (s.isEmpty()) return;
            try {
                int v = Integer.parseInt(s);
                // The clamp applies only to the saved value; the text stays as typed, e.g. 999999
                // in the volume field saves 100.
                v = Math.max(min, Math.min(max, v));
                onChange.accept(v);
            } catch (NumberFormatException ignored) {}
        });
        this.method_37063(field);
    }

    /**
     * The new instance re-reads the config; keeping the same parent lets Done still return there.
     */
    private void refreshScreen() {
        if (this.field_22787 != null) {
            this.field_22787.method_1507(new AllaDorConfigScreen(this.parent));
        }
    }

    /**
     * Shows the file chooser on its own thread, owned by an invisible always-on-top
     * frame so it opens in front of the game window.
     */
    private void importSong() {
        // Captured before the thread starts; with no client reference, nothing is shown.
        final class_310 mc = this.field_22787;
        if (mc == null) return;

        new Thread(() -> {
            try {
                JFrame owner = new JFrame();
                owner.setAlwaysOnTop(true);
                owner.setUndecorated(true);
                owner.setSize(0, 0);
                owner.setLocationRelativeTo(null);
                owner.setVisible(true);
                owner.toFront();
                owner.requestFocus();

                JFileChooser chooser = new JFileChooser();
                chooser.setDialogTitle("Choose a song to import (.ogg, Ogg Vorbis format)");
                chooser.setFileFilter(new FileNameExtensionFilter("Ogg Vorbis audio (*.ogg)", "ogg"));
                // Blocks only this helper thread, not the game loop, until the user picks a file
                // or cancels.
                int result = chooser.showOpenDialog(owner);
                // Disposed right after the dialog closes, whatever the result.
                owner.dispose();

                // Cancelling or closing the dialog imports nothing.
                if (result != JFileChooser.APPROVE_OPTION) return;
                File selected = chooser.getSelectedFile();
                if (selected == null) return;

                // The import itself runs back on the client thread
                mc.execute(() -> {
                    AllaDorImportManager.importSong(selected);
                    refreshScreen();
                });
            } catch (Exception e) {
                // Errors are only printed; the thread then ends with nothing imported.
                e.printStackTrace();
            }
        }, "AllaDor-Import-FileChooser").start();
    }

    private void openConfigFolder() {
        try {
            // Opens the loader's config directory; where Desktop is unsupported, the button does
            // nothing.
            File folder = FabricLoader.getInstance().getConfigDir().toFile();
            if (Desktop.isDesktopSupported()) {
                Desktop.getDesktop().open(folder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws the widgets first, then the title centred at y 15 in opaque white.
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFFFF);
    }

    @Override
    public void method_25419() {
        if (this.field_22787 != null) {
            this.field_22787.method_1507(this.parent);
        }
    }
}
