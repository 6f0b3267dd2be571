// Stand-in for the game's launcher: loads the mod as Fabric Loader would and plays the host's part
// through commands read from standard input. It draws and sounds nothing; see README.md.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_5676;

public final class Main {
    private static final String COMMANDS = "commands: mace | empty | tick N | attack | press CODE | menu | screen"
            + " | click TEXT | type N TEXT | quit";
    private static final List<ModMenuApi> MOD_MENU_ENTRYPOINTS = new ArrayList<>();
    public static class_310 client;

    public static void main(String[] args) throws Exception {
        start(Path.of(args.length > 0 ? args[0] : "run"));
        System.out.println(COMMANDS);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                run(line.trim());
            } catch (RuntimeException e) {
                System.out.println(e + "; " + COMMANDS);
            }
        }
        // A file dialog's threads would keep the game alive.
        System.exit(0);
    }

    /** Sets up the client and starts each entrypoint that fabric.mod.json names. */
    public static void start(Path gameDirectory) throws Exception {
        client = new class_310(gameDirectory);
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))) {
            entrypoints = new Gson().fromJson(reader, JsonObject.class).getAsJsonObject("entrypoints");
        }
        // Each entry is read as a class name string and built with its no-argument constructor,
        // whereas Fabric Loader also accepts entries written as objects that name an adapter.
        for (var name : entrypoints.getAsJsonArray("modmenu")) {
            MOD_MENU_ENTRYPOINTS.add((ModMenuApi) newInstance(name.getAsString()));
        }
        for (var name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) newInstance(name.getAsString())).onInitializeClient();
        }
    }

    private static Object newInstance(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    public static void run(String line) {
        String[] words = line.split(" ", 3);
        String argument = line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "";
        switch (words[0]) {
            case "mace" -> client.field_1724.mainHand = new class_1799(class_1802.field_49814);
            case "empty" -> client.field_1724.mainHand = new class_1799(null);
            case "tick" -> {
                for (int i = Integer.parseInt(argument); i > 0; i--) client.tick();
            }
            case "attack" -> AttackEntityCallback.EVENT.invoker()
                    .interact(client.field_1724, client.field_1687, class_1268.field_5808, new class_1297(), null);
            case "press" -> class_304.press(Integer.parseInt(argument));
            // Unlike Mod Menu, which first lists the mods, this opens the first modmenu
            // entrypoint's config screen at once, with the current screen as its parent.
            case "menu" -> client.method_1507(MOD_MENU_ENTRYPOINTS.get(0).getModConfigScreenFactory().create(client.screen));
            case "screen" -> {
                if (client.screen == null) System.out.println("[screen] none: in game");
                else client.screen.method_25394(new class_332(), 0, 0, 0);
            }
            case "click" -> client.screen.children.stream()
                    .filter(widget -> (widget instanceof class_4185 || widget instanceof class_5676)
                            && widget.field_22763 && widget.getMessage().startsWith(argument))
                    .findFirst().ifPresentOrElse(class_339::press, () -> System.out.println("no active button " + argument));
            case "type" -> {
                class_342 field = (class_342) client.screen.children.stream()
                        .filter(widget -> widget instanceof class_342).toList().get(Integer.parseInt(words[1]));
                field.method_1852("");
                for (char typed : (words.length > 2 ? words[2] : "").toCharArray()) field.method_1867(String.valueOf(typed));
            }
            default -> System.out.println(COMMANDS);
        }
    }
}
