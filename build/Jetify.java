// Run by build/android-prepare.sh on the unpacked ARouter classes, which still name support-library classes.
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Rewrites support-library references in compiled classes to their AndroidX names (what Jetifier does). */
public class Jetify {
    /**
     * Exact internal (slash-separated) names of the three classes renamed outside the annotation
     * package. The remapper checks them before the prefix rule below.
     */
    static final Map<String, String> MAP = Map.of(
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                if (MAP.containsKey(name)) return MAP.get(name);
                // The prefix is 27 characters long, so "android/support/annotation/NonNull"
                // becomes "androidx/annotation/NonNull". Any other name passes through unchanged.
                if (name.startsWith("android/support/annotation/")) return "androidx/annotation/" + name.substring(27);
                return name;
            }
        };
        Path root = Paths.get(args[0]);
        // args[0] is the root, and args[1] is a directory under it that is walked recursively.
        try (var files = Files.walk(root.resolve(args[1]))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] in = Files.readAllBytes(p);
                // ISO-8859-1 turns each byte into exactly one char, so this search sees the names
                // in the raw class bytes. A file without any support name is skipped and left
                // untouched.
                if (!new String(in, "ISO-8859-1").contains("android/support/")) continue;
                ClassReader reader = new ClassReader(in);
                // With flags 0, stack sizes and frames are copied from the reader rather than
                // recomputed.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                // The rewritten class replaces the original file in place.
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
