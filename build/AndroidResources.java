/*
 * The work runs in a fixed order inside main, and each step needs the one before it. First each
 * AAR is unpacked and compiled into its own folder under target/android. Then the app's res is
 * compiled, and one aapt2 link produces the resource package and a symbol table. writeLibraryR
 * reads that table to write library R sources, and compile turns them into classes. Per-AAR work
 * is cached behind a .done stamp, so a folder is rebuilt only when its stamp is missing. run is
 * the shared helper for aapt2 and stops the build with an exception on any non-zero exit.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin in generate-sources with the
 * project folder and the build folder as arguments:
 * 1. unzips the classes of every AAR on the class path (target/android-classpath.txt) into
 *    target/classes (test AARs into target/test-classes), as Android's build would dex them;
 * 2. tidies each AAR's res for Debian's aapt2 (drops -v30+ folders, the android:lStar attr and
 *    material's macros), compiles it and the app's src/main/res, and links them with the
 *    manifest into target/resources.ap_ and the R classes of the app, its extra packages and
 *    every AAR package (only the names in that AAR's R.txt);
 * 3. writes com/android/tools/test_config.properties, from which Robolectric loads them.
 */
public class AndroidResources {
    /**
     * The framework resource package given to link with -I, which android: references resolve
     * against; the file must exist on the build machine.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Written to the test config as the custom package and skipped, like EXTRA_PACKAGES, when
     * library R classes are written, because link writes the R classes of the manifest and extra
     * packages itself.
     */
    static final String APP_PACKAGE = "com.galveren.nbcleek";
    /**
     * Joined with ':' for --extra-packages, so link writes an R class carrying the app's ids into
     * each of these packages too.
     */
    static final String[] EXTRA_PACKAGES = {"com.galveren.peoplemodules", "nl.alverex.wemalibrary"};
    /**
     * Captures a trailing API level, e.g. values-v31 gives 31, which tidy compares with 30;
     * drawable-v21 gives 21 and is kept.
     */
    static final Pattern HIGH_API = Pattern.compile(".*-v(\\d+)$");

    public static void main(String[] args) throws Exception {
        // Both arguments are required; with one missing, main fails with an
        // ArrayIndexOutOfBoundsException before doing any work.
        Path project = Paths.get(args[0]);
        Path target = Paths.get(args[1]);
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        Path work = Files.createDirectories(target.resolve("android"));
        // trim drops the file's trailing newline, so the last class-path entry still ends with
        // .aar and is not skipped.
        String cp = Files.readString(target.resolve("android-classpath.txt")).trim();

        // Compiled archives in the order they are passed to link as -R inputs: libraries in
        // class-path order, then the app's.
        List<Path> flats = new ArrayList<>();
        // Manifest package to that AAR's R.txt, in class-path order; if two AARs declare one
        // package, the later one's file wins.
        Map<String, Path> libraryRTxt = new LinkedHashMap<>();
        for (String entry : cp.split(File.pathSeparator)) {
            if (!entry.endsWith(".aar")) continue;
            Path aar = Paths.get(entry);
            // The work folder is the file name without .aar, e.g. appcompat.aar gives appcompat.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // Test AARs are recognised by the /androidx/test/ segment of their path, which relies
            // on forward slashes.
            boolean test = entry.contains("/androidx/test/");
            Path dir = work.resolve(name);
            Path stamp = dir.resolve(".done");
            // The stamp is written only after unpacking and compiling succeed, so a run that fails
            // midway leaves no stamp, and the next run wipes and redoes that folder.
            if (!Files.exists(stamp)) {
                deleteTree(dir);
                Files.createDirectories(dir);
                unpackAar(aar, dir, test ? testClasses : classes);
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) {
                    tidy(res);
                    run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", dir.resolve("res.flata").toString()));
                }
                Files.writeString(stamp, "");
            }
            // Checked outside the stamp block so that cached AARs still add their compiled res on
            // later runs.
            if (Files.exists(dir.resolve("res.flata"))) flats.add(dir.resolve("res.flata"));
            Path manifest = dir.resolve("AndroidManifest.xml");
            // An AAR gets its own R only with a manifest and a non-empty R.txt; an empty R.txt
            // declares no names to write.
            if (Files.exists(dir.resolve("R.txt")) && Files.exists(manifest) && Files.size(dir.resolve("R.txt")) > 0) {
                // The package is found by a regex over the manifest text, and the first
                // package="..." match is taken.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) libraryRTxt.put(m.group(1), dir.resolve("R.txt"));
            }
        }

        // The app's own resources, compiled last so that they override the libraries'.
        Path appRes = project.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            Path appFlat = work.resolve("app-res.flata");
            Files.deleteIfExists(appFlat);
            run(List.of("aapt2", "compile", "--dir", appRes.toString(), "-o", appFlat.toString()));
            flats.add(appFlat);
        }
        Path rJava = target.resolve("generated-sources/r");
        // Wiped on each run so R sources of packages no longer on the class path are not compiled
        // again.
        deleteTree(rJava);
        Files.createDirectories(rJava);
        Path apk = target.resolve("resources.ap_");
        Path rTxt = work.resolve("R.txt");
        // --output-text-symbols writes the final ids as lines such as 'int string title 0x7f01',
        // which the lookup below reads.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK,
                "--manifest", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-o", apk.toString(), "--java", rJava.toString(), "--auto-add-overlay",
                "--no-version-vectors", "--output-text-symbols", rTxt.toString(),
                "--extra-packages", String.join(":", EXTRA_PACKAGES)));
        // Each archive needs its own -R flag, in flats order.
        for (Path f : flats) { link.add("-R"); link.add(f.toString()); }
        run(link);

        // Each library package's R: the names of its R.txt with the app's ids (0 where the tidy
        // step removed a name).
        Map<String, String> ids = new HashMap<>();
        // Maps 'type/name' to 'javaType value', e.g. 'int string title 0x7f01' gives key
        // string/title and value 'int 0x7f01'. The split limit of 4 keeps a styleable array's
        // braces and commas together in the fourth part.
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + "/" + p[2], p[0] + " " + p[3]);
        }
        Set<String> own = new HashSet<>(Arrays.asList(EXTRA_PACKAGES));
        own.add(APP_PACKAGE);
        for (Map.Entry<String, Path> e : libraryRTxt.entrySet()) {
            // Packages that link already wrote R for are skipped, so no package gets two R.java
            // files.
            if (own.contains(e.getKey())) continue;
            writeLibraryR(e.getKey(), Files.readAllLines(e.getValue()), ids, rJava);
        }
        // The R classes go straight into the classes folder, so they exist before the project's
        // own sources are compiled.
        compile(rJava, classes);

        // Written under test-classes, so the file is on the test class path only.
        Path config = Files.createDirectories(testClasses.resolve("com/android/tools"));
        Files.writeString(config.resolve("test_config.properties"),
                "android_merged_manifest=" + project.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + apk + "\n"
                        + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * Jars inside the AAR are merged into the classes folder. res, R.txt and the manifest are
     * copied into the work folder for tidy and the package lookup, and all other entries are
     * ignored.
     */
    static void unpackAar(Path aar, Path dir, Path classesOut) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unpackJar(in, classesOut); }
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
    }

    /**
     * The nested jar is read as a stream because ZipFile needs a real file. It keeps classes
     * outside META-INF plus Kotlin module metadata and ServiceLoader registrations.
     */
    static void unpackJar(InputStream jar, Path out) throws IOException {
        // Left unclosed; the caller's try closes the entry stream underneath it.
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            // && binds tighter than ||, so this means a .class outside META-INF, or a META-INF
            // file that ends in .kotlin_module or sits under services/; e.g.
            // META-INF/versions/9/x.class is dropped.
            boolean keep = n.endsWith(".class") && !n.startsWith("META-INF/")
                    || n.startsWith("META-INF/") && (n.endsWith(".kotlin_module") || n.startsWith("META-INF/services/"));
            // A root module-info.class is never copied, so libraries' module descriptors stay out
            // of the shared output folder.
            if (!keep || n.equals("module-info.class")) continue;
            Path p = out.resolve(n);
            Files.createDirectories(p.getParent());
            // copy reads only to the end of the current entry, so the next getNextEntry continues
            // with the following entry.
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Makes an AAR's res digestible for Debian's aapt2 (API 29 framework, no macros). */
    static void tidy(Path res) throws IOException {
        // There are two passes. The first walks the top-level folders, deleting -v30 and higher
        // and taking macro definitions out of values folders. The second replaces @macro/
        // references in every XML file, since a reference can sit in any folder.
        List<Path> folders;
        try (Stream<Path> s = Files.list(res)) { folders = s.collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        // Only macros whose body has no '<' match, e.g. '<macro name="a">@string/b</macro>' stores
        // a → @string/b; the leading whitespace is removed with it.
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path folder : folders) {
            Matcher api = HIGH_API.matcher(folder.getFileName().toString());
            // values-v31 and layout-v30 are deleted and values-v28 stays; a folder with qualifiers
            // after the version does not match, because the pattern needs -vN at the end.
            if (api.matches() && Integer.parseInt(api.group(1)) >= 30) { deleteTree(folder); continue; }
            if (!folder.getFileName().toString().startsWith("values")) continue;
            try (Stream<Path> s = Files.list(folder)) {
                for (Path f : s.collect(Collectors.toList())) {
                    String text = Files.readString(f);
                    Matcher m = macro.matcher(text);
                    while (m.find()) macros.put(m.group(1), m.group(2));
                    // The android:lStar declaration becomes a local float attr, so its name no
                    // longer points into the framework package.
                    String tidied = m.replaceAll("").replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                    // Files are rewritten only when something changed.
                    if (!tidied.equals(text)) Files.writeString(f, tidied);
                }
            }
        }
        // With no macros collected, the second pass is skipped, and any @macro/ references reach
        // aapt2 unchanged.
        if (macros.isEmpty()) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f);
                if (!text.contains("@macro/")) continue;
                // Up to five rounds resolve macros whose value is itself a macro; e.g. a →
                // @macro/b and b → @color/c takes two rounds. An unknown name becomes @null.
                for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                    m.appendTail(sb);
                    text = sb.toString();
                }
                Files.writeString(f, text);
            }
        }
    }

    /**
     * Each name in the library's R.txt gets the app's linked value when the Java types match, or
     * else 0 or an empty array. The fields are non-final, so code compiled against them reads the
     * values at run time instead of inlining them.
     */
    static void writeLibraryR(String pkg, List<String> lines, Map<String, String> ids, Path rJava) throws IOException {
        // TreeMap orders the nested classes by type name.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] p = line.split(" ", 4);
            if (p.length != 4) continue;
            String known = ids.get(p[1] + "/" + p[2]);
            boolean array = p[0].equals("int[]");
            // The trailing space keeps 'int' from matching an 'int[] {...}' entry; a missing name
            // or a type mismatch falls back to 0 or { }.
            String value = known != null && known.startsWith(p[0] + " ") ? known.substring(p[0].length() + 1) : (array ? "{ }" : "0");
            types.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("    public static ").append(array ? "int[] " : "int ").append(p[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        java.append("}\n");
        // e.g. androidx.core gives androidx/core/R.java under the generated sources.
        Path out = Files.createDirectories(rJava.resolve(pkg.replace('.', '/'))).resolve("R.java");
        Files.writeString(out, java.toString());
    }

    /**
     * Compiles every .java file under sources into out with the JDK compiler; --release 17 fixes
     * the class-file level and the API.
     */
    static void compile(Path sources, Path out) throws IOException {
        List<File> files;
        try (Stream<Path> s = Files.walk(sources)) { files = s.filter(p -> p.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList()); }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            boolean ok = javac.getTask(null, fm, null, List.of("-d", out.toString(), "-nowarn", "-encoding", "UTF-8", "--release", "17"), null,
                    fm.getJavaFileObjectsFromFiles(files)).call();
            // Without a diagnostic listener or writer, javac prints its errors to System.err
            // before this exception.
            if (!ok) throw new IllegalStateException("compiling R failed");
        }
    }

    /**
     * stderr is merged into stdout and read fully before waitFor, so the tool cannot block on a
     * full pipe. The output is printed only on failure, and the message names the first two words,
     * e.g. 'failed: aapt2 link'.
     */
    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(output);
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
        }
    }

    /**
     * Reverse-sorted paths put children before parents, e.g. a/b/c before a/b before a, so each
     * directory is empty when it is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
