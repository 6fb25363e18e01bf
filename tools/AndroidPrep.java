import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, JDK single-file launcher) before compiling:
 *  1. unpacks each AAR (main and test lists written by dependency:build-classpath) into target/aar/{main,test}/NAME
 *  2. copies the classes of each AAR's classes.jar and libs/*.jar into target/classes (main) or target/test-classes (test)
 *  3. rewrites in the unpacked res/ what aapt v1 cannot read (aapt2-only syntax; API levels above FRAMEWORK_API)
 *  4. runs aapt v1 (app R.java + resource apk, with src/main/assets), then writes one small R class per library package from its R.txt
 *  5. writes com/android/tools/test_config.properties for Robolectric (binary resources)
 *  6. copies the app's R into each package of R_PACKAGES (the code names their R; same ids)
 *  7. links src/main/java into BUILD_DIR/src-in, less the paths not in the build yet (EXCLUDED, less ALSO)
 * Usage: java AndroidPrep.java BASEDIR BUILD_DIR APP_PACKAGE FRAMEWORK FRAMEWORK_API MAIN_AAR_LIST TEST_AAR_LIST
 *   R_PACKAGES EXCLUDED ALSO  (the last three: whitespace-separated lists)
 *   FRAMEWORK: what aapt -I links against: Robolectric's android-all jar of API 34 (it holds resources.arsc and
 *   AndroidManifest.xml; aapt v1 reads API 34's table but not API 35's), or Debian's framework-res.apk (API 29).
 */
public class AndroidPrep {
    // Only when linking against API 29 (Debian's framework-res.apk): framework attributes newer than API 29 that the
    // AARs name in a <declare-styleable> (androidx.core >= 1.7: android:lStar). Library code reads R.styleable.X_android_NAME, so the entry must stay: it becomes an
    // app attribute android_NAME (same field name, so the library's bytecode links; its value is then read from
    // app:android_NAME, i.e. never - as on a device of API <= 29).
    static final Map<String, String> NEWER_ANDROID_ATTRS = Map.of("lStar", "float");
    static final Pattern NEWER_ATTR = Pattern.compile("<attr name=\"android:(" + String.join("|", NEWER_ANDROID_ATTRS.keySet()) + ")\"\\s*/>");

    public static void main(String[] a) throws Exception {
        Path base = Paths.get(a[0]), build = Paths.get(a[1]);
        String appPackage = a[2], frameworkRes = a[3];
        maxApi = Integer.parseInt(a[4]);
        List<Path> mainAars = readList(Paths.get(a[5])), testAars = readList(Paths.get(a[6]));
        Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
        List<Path> mainDirs = unpackAll(mainAars, build.resolve("aar/main"), classes);
        unpackAll(testAars, build.resolve("aar/test"), testClasses);

        // library packages that need an R class, and their res folders
        Set<String> packages = new TreeSet<>();
        List<String> resArgs = new ArrayList<>();
        for (int i = 0; i < mainDirs.size(); i++) {
            Path d = mainDirs.get(i), res = d.resolve("res");
            if (!Files.isDirectory(res)) continue;
            // the old support library (ARouter and uCrop ride on it) re-declares androidx's attributes with other
            // formats: aapt takes androidx's resources, and the support R classes get the same names' ids
            if (mainAars.get(i).toString().contains("/com/android/support/")) continue;
            String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
            if (pkg != null && !pkg.equals(appPackage)) packages.add(pkg);
            fixResources(res);
            resArgs.add("-S"); resArgs.add(res.toString());
        }
        Path gen = build.resolve("generated-sources/r");
        Path apk = build.resolve("android/resources.ap_");
        Files.createDirectories(gen); Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "--no-version-vectors", "--min-sdk-version", "21", "--target-sdk-version", "34",
            "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
            "-I", frameworkRes,
            "-S", base.resolve("src/main/res").toString(),
            "-A", base.resolve("src/main/assets").toString()));
        cmd.addAll(resArgs);
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
        Path cmdFile = build.resolve("android/aapt-command.txt");
        Files.writeString(cmdFile, String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed; command in " + cmdFile);

        int missing = writeLibraryRClasses(gen, appPackage, mainDirs);
        String appR = Files.readString(gen.resolve(appPackage.replace('.', '/')).resolve("R.java"));
        for (String pkg : words(a, 7)) {
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, appR.replace("package " + appPackage + ";", "package " + pkg + ";"));
        }
        int linked = linkSources(base.resolve("src/main/java"), build.resolve("src-in"), words(a, 8), words(a, 9));

        Path props = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props,
            "android_resource_apk=" + apk + "\n" +
            "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n" +
            "android_custom_package=" + appPackage + "\n");
        System.out.println("AndroidPrep: " + mainAars.size() + " main AARs, " + testAars.size()
            + " test AARs, " + linked + " source files in the build, " + packages.size() + " library R classes (" + missing + " R.txt symbols absent from the apk, stubbed as 0), " + fixed + " resource files rewritten and " + dropped + " folders for API > " + maxApi + " dropped for aapt v1");
    }

    static List<String> words(String[] a, int i) {
        List<String> out = new ArrayList<>();
        if (a.length > i) for (String w : a[i].trim().split("\\s+")) if (!w.isBlank()) out.add(w.replaceAll("/+$", ""));
        return out;
    }

    /**
     * Symbolic links to the source files under src that are in the build: a file is out when the longest entry of
     * EXCLUDED that is a prefix of its path is a plain one; an entry "!PATH" (and each ALSO path) takes PATH back in.
     */
    static int linkSources(Path src, Path into, List<String> excluded, List<String> also) throws IOException {
        if (Files.exists(into)) deleteTree(into);
        Files.createDirectories(into);
        int n = 0;
        List<Path> files;
        try (var st = Files.walk(src)) { files = st.filter(Files::isRegularFile).toList(); }
        for (Path f : files) {
            String rel = src.relativize(f).toString();
            if (excluded(rel, excluded, also)) continue;
            Path t = into.resolve(rel);
            Files.createDirectories(t.getParent());
            Files.createSymbolicLink(t, f.toAbsolutePath());
            n++;
        }
        return n;
    }

    static boolean excluded(String rel, List<String> excluded, List<String> also) {
        int best = -1;
        boolean out = false;
        for (String e : excluded) {
            boolean in = e.startsWith("!");
            String p = in ? e.substring(1) : e;
            if ((rel.equals(p) || rel.startsWith(p + "/")) && p.length() > best) { best = p.length(); out = !in; }
        }
        for (String p : also) if ((rel.equals(p) || rel.startsWith(p + "/")) && p.length() >= best) { best = p.length(); out = false; }
        return out;
    }

    static List<Path> readList(Path f) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        for (String s : Files.readString(f).trim().split(File.pathSeparator))
            if (!s.isBlank()) out.add(Paths.get(s.trim()));
        return out;
    }

    /** AAR at .../GROUP/PATH/ARTIFACT/VERSION/ARTIFACT-VERSION.aar -> directory PATH-ARTIFACT-VERSION */
    static List<Path> unpackAll(List<Path> aars, Path into, Path classesOut) throws IOException {
        List<Path> dirs = new ArrayList<>();
        Files.createDirectories(classesOut);
        for (Path aar : aars) {
            // GROUP-LAST-PART-ARTIFACT-VERSION: two groups may hold artifacts of one name (android.arch.core:runtime,
            // android.arch.lifecycle:runtime)
            String name = aar.getParent().getParent().getParent().getFileName() + "-"
                + aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = into.resolve(name);
            dirs.add(dir);
            Path stamp = dir.resolve(".unpacked");
            if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0
                    && Files.exists(classesOut.resolve(".aar-" + name))) continue;
            unzip(Files.newInputStream(aar), dir, n -> !n.startsWith("jni/"));   // Android (bionic) natives: never loadable on a JVM
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { ds.forEach(jars::add); }
            for (Path j : jars)
                unzip(Files.newInputStream(j), classesOut, n -> !n.equals("module-info.class")
                    && !n.startsWith("META-INF/versions/") && !n.equals("META-INF/MANIFEST.MF")
                    && !n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)"));
            Files.writeString(stamp, "");
            Files.writeString(classesOut.resolve(".aar-" + name), "");
        }
        return dirs;
    }

    interface NameFilter { boolean ok(String n); }

    static void unzip(InputStream in, Path dir, NameFilter f) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || !f.ok(n)) continue;
                Path t = dir.resolve(n).normalize();
                if (!t.startsWith(dir)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }


    static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+) \\{");
    static final Pattern R_INT = Pattern.compile("public static (?:final )?int (\\w+)\\s*=\\s*(\\w+);");
    static final Pattern R_ARRAY = Pattern.compile("public static (?:final )?int\\[\\] (\\w+)\\s*=\\s*\\{([^}]*)\\};");

    /**
     * One small R class per library package, holding just the symbols listed in that AAR's R.txt, with the ids aapt
     * gave the app's R (aapt --extra-packages would copy all ~7000 symbols into each of ~50 packages: 135 MB of
     * source and most of javac's time).
     */
    static int writeLibraryRClasses(Path gen, String appPackage, List<Path> aarDirs) throws IOException {
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String src = Files.readString(appR).replaceAll("(?s)/\\*.*?\\*/", "");
        Map<String, Map<String, String>> values = new HashMap<>();   // type -> name -> literal
        Matcher c = R_CLASS.matcher(src);
        List<int[]> spans = new ArrayList<>();
        List<String> types = new ArrayList<>();
        while (c.find()) { types.add(c.group(1)); spans.add(new int[]{c.end(), 0}); }
        for (int i = 0; i < spans.size(); i++) {
            int end = i + 1 < spans.size() ? spans.get(i + 1)[0] : src.length();
            String body = src.substring(spans.get(i)[0], end);
            Map<String, String> m = values.computeIfAbsent(types.get(i), k -> new LinkedHashMap<>());
            Matcher a = R_ARRAY.matcher(body);
            while (a.find()) m.put(a.group(1), "{" + a.group(2).replaceAll("\\s+", " ").trim() + "}");
            Matcher n = R_INT.matcher(body);
            while (n.find()) m.put(n.group(1), n.group(2));
        }
        Map<String, Map<String, TreeMap<String, Boolean>>> byPackage = new TreeMap<>();  // pkg -> type -> name -> isArray
        for (Path d : aarDirs) {
            Path rtxt = d.resolve("R.txt");
            String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
            if (pkg == null || pkg.equals(appPackage) || !Files.exists(rtxt)) continue;
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.trim().split("\\s+");
                if (f.length < 3) continue;
                byPackage.computeIfAbsent(pkg, k -> new TreeMap<>()).computeIfAbsent(f[1], k -> new TreeMap<>())
                    .put(f[2], f[0].equals("int[]"));
            }
        }
        int missing = 0;
        for (var e : byPackage.entrySet()) {
            StringBuilder b = new StringBuilder("/* written by tools/AndroidPrep.java from R.txt and the app's R */\npackage ")
                .append(e.getKey()).append(";\n\npublic final class R {\n");
            for (var t : e.getValue().entrySet()) {
                b.append("    public static final class ").append(t.getKey()).append(" {\n");
                Map<String, String> known = values.getOrDefault(t.getKey(), Map.of());
                for (var s : t.getValue().entrySet()) {
                    String v = known.get(s.getKey());
                    if (v == null) { missing++; v = s.getValue() ? "{}" : "0"; }
                    b.append("        public static final int").append(s.getValue() ? "[] " : " ")
                     .append(s.getKey()).append(" = ").append(v).append(";\n");
                }
                b.append("    }\n");
            }
            b.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, b);
        }
        return missing;
    }

    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%p?)</dimen>");
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"");

    static int maxApi;   // API level of the framework aapt links against
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");

    /** Rewrites what aapt v1 cannot read in an AAR's res/ (the AAR was unpacked into target, so in place). */
    static void fixResources(Path res) throws IOException {
        // folders for a newer API than the framework's (with API 29: color-v31, ...) name framework resources aapt
        // does not know: drop them
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
            for (Path d : ds) {
                Matcher q = API_QUALIFIER.matcher(d.getFileName().toString());
                if (q.find() && Integer.parseInt(q.group(1)) > maxApi) { deleteTree(d); dropped++; }
            }
        }
        List<Path> xmls = new ArrayList<>();
        try (var st = Files.walk(res)) { st.filter(x -> x.toString().endsWith(".xml")).forEach(xmls::add); }
        Map<String, String> macros = new HashMap<>();
        for (Path x : xmls) {
            if (!x.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(x, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path x : xmls) {
            String s = Files.readString(x, StandardCharsets.UTF_8), t = s;
            boolean values = x.getParent().getFileName().toString().startsWith("values");
            if (values) {
                t = MACRO.matcher(t).replaceAll("");                                   // <macro>: aapt2 only
                t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");  // <id/>: aapt2 only
                t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll("<attr name=\"$1\"");    // re-declared android: attrs
                if (maxApi < 31) t = NEWER_ATTR.matcher(t).replaceAll(m -> "<attr name=\"android_" + m.group(1) + "\" format=\"" + NEWER_ANDROID_ATTRS.get(m.group(1)) + "\"/>");
                t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            }
            if (!values) t = t.replace("\"@id/", "\"@+id/");   // aapt v1 wants an id declared before its use
            if (!macros.isEmpty() && t.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder b = new StringBuilder();
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    if (v == null) throw new IllegalStateException("unknown macro " + m.group() + " in " + x);
                    m.appendReplacement(b, Matcher.quoteReplacement(v));
                }
                m.appendTail(b);
                t = b.toString();
            }
            if (!t.equals(s)) { Files.writeString(x, t, StandardCharsets.UTF_8); fixed++; }
        }
    }
    static int fixed, dropped;

    static void deleteTree(Path d) throws IOException {
        try (var st = Files.walk(d)) { st.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
    }
}
