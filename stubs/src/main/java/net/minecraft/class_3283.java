// Stand-in for the game's ResourcePackManager (class_3283): offers each folder with a pack.mcmeta in
// resourcepacks/ as "file/NAME".
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

public class class_3283 {
    private final Path directory;
    private final List<String> offered = new ArrayList<>();
    private final List<String> enabled = new ArrayList<>();

    class_3283(Path directory) {
        this.directory = directory;
    }

    public void method_14445() {
        offered.clear();
        if (!Files.isDirectory(directory)) return;
        try (Stream<Path> folders = Files.list(directory)) {
            // Only folders are offered here, whereas the game also offers zip files and its
            // built-in packs.
            folders.filter(folder -> Files.exists(folder.resolve("pack.mcmeta")))
                    .forEach(folder -> offered.add("file/" + folder.getFileName()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        enabled.retainAll(offered);
    }

    public Collection<String> method_29210() {
        return List.copyOf(enabled);
    }

    public boolean method_49427(String id) {
        if (!offered.contains(id) || enabled.contains(id)) return false;
        enabled.add(id);
        System.out.println("[packs] enabled " + id);
        return true;
    }
}
