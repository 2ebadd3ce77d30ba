import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The Android part of a plain Maven build, run by exec-maven-plugin in generate-sources as a
 * single-file Java program ({@code java src/build/PrepareAndroid.java --key=value ...}):
 * <ol>
 * <li>converts every AAR built on the old support library to AndroidX with jetifier (on the class
 *     path that the build gives this program), then</li>
 * <li>unpacks every AAR that maven-dependency-plugin copied to {@code --aar-files} into
 *     {@code --aar-dir/<group>.<artifact>-<version>/} (classes.jar, libs/, res/, assets/,
 *     AndroidManifest.xml, R.txt), and the classes of its classes.jar and libs/*.jar into
 *     {@code --classes} (target/classes: on the compile and the test class path);</li>
 * <li>runs aapt (v1) once: R.java for the app package, for each AAR whose R.txt is not empty
 *     (library code reads its own R) and for {@code --extra-r-packages}; and a resources apk
 *     (resources.arsc, compiled XML, assets) for Robolectric's binary resource mode;</li>
 * <li>writes com/android/tools/test_config.properties under {@code --test-config}, the file by
 *     which Robolectric finds the manifest, the resources apk and the R package.</li>
 * </ol>
 * It needs only the JDK and aapt: apt-get install -y aapt android-framework-res
 */
public class PrepareAndroid {
    private static final Pattern PACKAGE = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new LinkedHashMap<>();
        for (String a : args) {
            int eq = a.indexOf('=');
            if (!a.startsWith("--") || eq < 0) {
                throw new IllegalArgumentException("expected --key=value, got " + a);
            }
            o.put(a.substring(2, eq), a.substring(eq + 1));
        }
        String appPackage = req(o, "package");
        Path manifest = abs(o.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
        Path appRes = abs(o.getOrDefault("res", "src/main/res"));
        Path appAssets = abs(o.getOrDefault("assets", "src/main/assets"));
        Path aarFiles = abs(req(o, "aar-files"));
        Path aarDir = abs(req(o, "aar-dir"));
        Path classes = abs(req(o, "classes"));
        Path rJava = abs(req(o, "r-java"));
        Path apk = abs(req(o, "apk"));
        Path testConfig = abs(req(o, "test-config"));
        String aapt = o.getOrDefault("aapt", "aapt");
        Path frameworkRes = abs(o.getOrDefault("framework-res",
                "/usr/share/android-framework-res/framework-res.apk"));
        TreeSet<String> rPackages = new TreeSet<>();
        for (String p : o.getOrDefault("extra-r-packages", "").split("[:,\\s]+")) {
            if (!p.isEmpty()) rPackages.add(p);
        }

        if (!Files.isRegularFile(frameworkRes)) {
            throw new IllegalStateException(frameworkRes
                    + " is missing: apt-get install -y aapt android-framework-res");
        }

        // 1. AARs
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(appRes);
        List<Path> aars = new ArrayList<>();
        if (Files.isDirectory(aarFiles)) {
            try (Stream<Path> s = Files.list(aarFiles)) {
                aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
        }
        int classFiles = 0;
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = aarDir.resolve(name);
            unpackAar(jetified(aar, aarDir.resolveSibling("aar-jetified")), dir);
            for (Path jar : jarsOf(dir)) {
                classFiles += unpackClasses(jar, classes);
            }
            if (Files.isDirectory(dir.resolve("res"))) {
                resDirs.add(dir.resolve("res"));
            }
            Path rTxt = dir.resolve("R.txt");
            Path aarManifest = dir.resolve("AndroidManifest.xml");
            if (Files.isRegularFile(rTxt) && Files.size(rTxt) > 0 && Files.isRegularFile(aarManifest)) {
                Matcher m = PACKAGE.matcher(Files.readString(aarManifest, StandardCharsets.UTF_8));
                if (m.find()) rPackages.add(m.group(1));
            }
        }
        rPackages.remove(appPackage);
        System.out.println("[android] " + aars.size() + " AARs, " + classFiles + " class files written to " + classes);

        // 2. aapt: R.java and the resources apk
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes.toString()));
        for (Path r : resDirs) {
            cmd.add("-S"); // the first -S wins; later ones are overlays: the app's own res first
            cmd.add(r.toString());
        }
        if (Files.isDirectory(appAssets)) {
            cmd.add("-A");
            cmd.add(appAssets.toString());
        }
        cmd.addAll(List.of("--custom-package", appPackage));
        if (!rPackages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", rPackages));
        }
        cmd.addAll(List.of("-J", rJava.toString(), "-F", apk.toString()));

        Path stamp = apk.resolveSibling(apk.getFileName() + ".cmd");
        String cmdLine = String.join("\n", cmd);
        List<Path> inputs = new ArrayList<>(resDirs);
        inputs.add(manifest);
        inputs.add(appAssets);
        if (Files.isRegularFile(apk) && Files.isDirectory(rJava) && Files.isRegularFile(stamp)
                && Files.readString(stamp).equals(cmdLine)
                && newest(inputs) < Files.getLastModifiedTime(apk).toMillis()) {
            System.out.println("[android] resources are up to date: " + apk);
        } else {
            deleteTree(rJava);
            Files.createDirectories(rJava);
            Files.createDirectories(apk.getParent());
            Files.deleteIfExists(stamp);
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            int rc = p.waitFor();
            if (rc != 0) {
                throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));
            }
            Files.writeString(stamp, cmdLine);
            System.out.println("[android] aapt: R for " + appPackage
                    + (rPackages.isEmpty() ? "" : " + " + rPackages) + "; " + apk);
        }

        // 3. Robolectric's build-system file
        Path props = testConfig.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /** The AAR itself, or, where its classes use the old support library, a copy made AndroidX by jetifier. */
    private static Path jetified(Path aar, Path outDir) throws IOException {
        boolean support = false;
        if (!aar.getFileName().toString().startsWith("androidx.")) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry classes = zip.getEntry("classes.jar");
                if (classes != null) {
                    try (java.util.zip.ZipInputStream jar = new java.util.zip.ZipInputStream(zip.getInputStream(classes))) {
                        for (ZipEntry e = jar.getNextEntry(); e != null && !support; e = jar.getNextEntry()) {
                            support = new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/");
                        }
                    }
                }
            }
        }
        if (!support) return aar;
        Path out = outDir.resolve(aar.getFileName());
        if (Files.isRegularFile(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(aar)) > 0) {
            return out;
        }
        Files.createDirectories(outDir);
        Files.deleteIfExists(out);
        com.android.tools.build.jetifier.processor.Processor processor =
                com.android.tools.build.jetifier.processor.Processor.Companion.createProcessor3(
                        com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig(),
                        false, false, true, false, true, null);
        processor.transform(java.util.Set.of(new com.android.tools.build.jetifier.processor.FileMapping(
                aar.toFile(), out.toFile())), false);
        System.out.println("[android] jetified " + aar.getFileName());
        return out;
    }

    private static String req(Map<String, String> o, String key) {
        String v = o.get(key);
        if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing --" + key + "=...");
        return v;
    }

    private static Path abs(String p) {
        return Paths.get(p).toAbsolutePath().normalize();
    }

    /** Unpacks what the build needs from one AAR, once (a stamp file keeps the AAR's time). */
    private static void unpackAar(Path aar, Path dir) throws IOException {
        Path stamp = dir.resolve(".unpacked");
        String stampValue = Files.getLastModifiedTime(aar).toMillis() + " " + Files.size(aar);
        if (Files.isRegularFile(stamp) && Files.readString(stamp).equals(stampValue)) {
            return;
        }
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory() || n.contains("..")) continue;
                if (n.equals("classes.jar") || n.equals("AndroidManifest.xml") || n.equals("R.txt")
                        || (n.startsWith("libs/") && n.endsWith(".jar"))
                        || n.startsWith("res/") || n.startsWith("assets/")) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) {
            fixValuesForAapt1(res);
        }
        Files.writeString(stamp, stampValue);
    }

    private static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    private static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    private static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

    /**
     * AARs are made for aapt2; Debian's aapt (v1) rejects two things found in AndroidX values:
     * {@code <id name="x"/>} ("Found tag id where item is expected": becomes {@code <item type="id" name="x"/>})
     * and a format on a framework attribute inside a declare-styleable ({@code <attr format="dimension"
     * name="android:translationX"/>}: "Attribute android:translationX has already been defined": the format goes).
     */
    private static void fixValuesForAapt1(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String xml = Files.readString(f, StandardCharsets.UTF_8);
                String fixed = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
                Matcher m = ATTR_TAG.matcher(fixed);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String tag = m.group();
                    if (tag.contains("name=\"android:")) tag = FORMAT.matcher(tag).replaceAll("");
                    m.appendReplacement(sb, Matcher.quoteReplacement(tag));
                }
                m.appendTail(sb);
                fixed = sb.toString();
                if (!fixed.equals(xml)) Files.writeString(f, fixed, StandardCharsets.UTF_8);
            }
        }
    }

    private static List<Path> jarsOf(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        return jars;
    }

    /** Copies a jar's entries (but its manifest) into the classes folder, skipping those already there. */
    private static int unpackClasses(Path jar, Path classes) throws IOException {
        int n = 0;
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory() || name.contains("..") || name.equals("META-INF/MANIFEST.MF")) continue;
                Path out = classes.resolve(name);
                if (Files.isRegularFile(out) && Files.size(out) == e.getSize()) continue;
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
                if (name.endsWith(".class")) n++;
            }
        }
        return n;
    }

    private static long newest(List<Path> roots) throws IOException {
        long newest = 0;
        for (Path r : roots) {
            if (!Files.exists(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path p : (Iterable<Path>) s::iterator) {
                    newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
                }
            }
        }
        return newest;
    }

    private static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(java.util.Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(q);
            }
        }
    }
}
