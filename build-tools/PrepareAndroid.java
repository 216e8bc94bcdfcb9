/*
 * Turns AAR dependencies into inputs that a plain Java build and Robolectric can use. main walks
 * the AARs in name order and unpacks each one under target/aars. It merges each AAR's jars into
 * the class output, patches its values XML, then collects manifest packages and non-empty res dirs
 * for a single aapt run. A stamp listing the AAR names lets a rerun with the same set skip
 * unpacking, while packages and res dirs are still read back from the trees unpacked earlier.
 * rewriteRes, unzip, hasFiles and deleteTree keep no state; all shared state lives in the target
 * directories.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, generate-sources): unpacks each AAR that
 * maven-dependency-plugin copied to target/aar-files, puts its classes on the class path
 * (target/classes, or target/test-classes for androidx.test), runs Debian's aapt over the
 * app's res and the AARs' res to generate R and the resource APK, and writes the
 * test_config.properties that points Robolectric at that APK.
 *
 * Arguments: the project directory, the framework-res.apk to compile against.
 */
public class PrepareAndroid {
    /** Packages whose R the app's code imports, beside the AARs' own packages. */
    static final List<String> CODE_R_PACKAGES = List.of(
            "com.bravotra.loginandpaylib", "com.bravotra.beauty", "com.bravotra.domain",
            "com.hd.rectificationlib", "com.huawei.hms.mlsdk", "com.solnero.common");

    /**
     * args[0] is the project root and args[1] the framework APK path; with fewer than two
     * arguments this ends in ArrayIndexOutOfBoundsException before anything is written.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        String framework = args[1];
        Path target = base.resolve("target");
        Path aarFiles = target.resolve("aar-files");
        Path aars = target.resolve("aars");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        List<Path> aarList;
        try (Stream<Path> s = Files.list(aarFiles)) {
            // Sorting fixes the unpack order, so when two AARs carry the same class the one later
            // in name order wins, and it keeps the stamp text stable between runs.
            aarList = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path stamp = aars.resolve(".stamp");
        String listing = aarList.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        // Fresh only when the stamp equals the current names exactly and target/classes still
        // holds an androidx tree; adding, removing or renaming one AAR, or losing those classes,
        // forces every AAR to be unpacked again.
        boolean fresh = Files.exists(stamp) && Files.readString(stamp).equals(listing)
                && Files.exists(classes.resolve("androidx"));
        Set<String> packages = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : aarList) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            // androidx.test AARs feed test-classes only, and the continue below keeps their
            // package and res out of aapt.
            boolean testOnly = name.startsWith("androidx.test.");
            if (!fresh) {
                // The old tree goes first so files dropped from a newer AAR of the same name do
                // not linger.
                deleteTree(dir);
                unzip(aar, dir);
                Path out = testOnly ? testClasses : classes;
                Path jar = dir.resolve("classes.jar");
                if (Files.exists(jar)) unzip(jar, out);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path l : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(l, out);
                    }
                }
                Path res = dir.resolve("res");
                // Patching happens once per unpack; a fresh run reuses files already rewritten.
                if (Files.isDirectory(res)) rewriteRes(res);
            }
            if (testOnly) continue;
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // Takes the first package attribute in the manifest; a manifest without one adds
                // nothing.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) packages.add(m.group(1));
            }
            Path res = dir.resolve("res");
            // A res dir holding only empty folders is not passed to aapt.
            if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
        }
        // Written only after every AAR is unpacked, so a run that fails part way never records the
        // new listing.
        if (!fresh) Files.writeString(stamp, listing);

        packages.addAll(CODE_R_PACKAGES);
        // The app's own R comes from the -M manifest, so its package is kept out of the extra
        // list.
        packages.remove("com.garsalix.capture");
        Path gen = target.resolve("generated-sources/r");
        // Cleared so that R classes for packages no longer listed do not stay in the generated
        // sources.
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework, "-J", gen.toString(),
                "-F", target.resolve("resources.apk").toString(),
                "--extra-packages", String.join(":", packages)));
        cmd.add("-S");
        cmd.add(base.resolve("src/main/res").toString());
        // App res goes first so aapt prefers it over the AARs' res; --auto-add-overlay lets the
        // later dirs add resources the app lacks.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt shares this process's console, and a non-zero exit stops the build before the
        // config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Properties props = new Properties();
        props.setProperty("android_resource_apk", target.resolve("resources.apk").toString());
        props.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
        // Written even when src/main/assets does not exist; -A above is passed only when it does.
        props.setProperty("android_merged_assets", assets.toString());
        props.setProperty("android_custom_package", "com.garsalix.capture");
        try (Writer w = Files.newBufferedWriter(config)) { props.store(w, "written by build-tools/PrepareAndroid.java"); }
    }

    /** The two forms aapt v1 can't read: bare <id name=".."/> and a format on an android: attr in a styleable. */
    static void rewriteRes(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            // Only XML files directly inside a values* folder (values, values-v21, values-night,
            // ...) are read.
            files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
                    && f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Lazy, so each match ends at the nearest closing tag and two styleables are never merged
        // into one.
        Pattern styleable = Pattern.compile("<declare-styleable[\\s\\S]*?</declare-styleable>");
        Pattern androidAttr = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>");
        for (Path f : files) {
            String text = Files.readString(f, StandardCharsets.UTF_8);
            // For example, <id name="x"/> becomes <item type="id" name="x"/>.
            String out = text.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
            Matcher m = styleable.matcher(out);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                Matcher a = androidAttr.matcher(m.group());
                StringBuilder inner = new StringBuilder();
                while (a.find()) {
                    // For example, <attr name="android:textSize" format="dimension"/> loses its
                    // format; attrs outside a declare-styleable keep theirs. quoteReplacement
                    // stops a $ or \ in the XML from being read as a group reference.
                    a.appendReplacement(inner, Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                }
                a.appendTail(inner);
                m.appendReplacement(sb, Matcher.quoteReplacement(inner.toString()));
            }
            m.appendTail(sb);
            out = sb.toString();
            // Unchanged files are not rewritten, so they keep their unpacked timestamps.
            if (!out.equals(text)) Files.writeString(f, out, StandardCharsets.UTF_8);
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /**
     * Extracts every entry of zip under out, overwriting files already there.
     */
    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path dest = out.resolve(e.getName()).normalize();
                // An entry whose normalised path falls outside out, such as ../x, is skipped.
                if (!dest.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(dest); continue; }
                // Parent folders are made here because an archive need not list its directory
                // entries.
                Files.createDirectories(dest.getParent());
                // Copies only the current entry's bytes, since ZipInputStream reports end of
                // stream at each entry boundary.
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts a/b/c before a/b before a, so each folder is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
