/*
 * The Android build steps Maven has no plugin for. A Java 17 single-file program (no compile step),
 * run by exec-maven-plugin as  ${java.home}/bin/java tools/AndroidPrep.java <mode> ...
 *
 *  libs <android-libs dir>            (android-libs module, generate-resources)
 *     reads target/android/aars.txt (maven-dependency-plugin:build-classpath, includeTypes=aar), unzips
 *     every AAR, puts its classes.jar + libs/*.jar classes into target/classes (so the module's jar is an
 *     ordinary jar of all AAR classes), copies its res/ through sanitize() into target/android/res/NNN-name,
 *     merges assets, and writes target/android/libs.tsv: aar path, manifest package, res dir, R.txt.
 *
 *  app <app dir> <android-libs dir> [<source dir>]   (app module, generate-sources; src/main is read
 *     from <source dir>, default <app dir>)
 *     unzips test-only AARs (aars-test.txt minus the libs' ones: androidx.test monitor/core, espresso
 *     idling resource) into target/test-classes; sanitises the app res; runs aapt once (app res first,
 *     then library res in dependency order) -> R.java of the app, R.txt, target/android/resources.ap_;
 *     writes one R.java per library package from that AAR's R.txt with the final ids (styleables keep
 *     framework attributes newer than API 29, ids taken from android-all's android.R.attr);
 *     writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
 *
 * Environment: AAPT (default aapt), ANDROID_FRAMEWORK_RES (default
 * /usr/share/android-framework-res/framework-res.apk). Debian: apt-get install aapt android-framework-res
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  static Path base, src, out, gen;
  static Set<String> api29Attrs;
  static final Map<String, Integer> stats = new TreeMap<>();
  static final Set<Path> writtenModules = new HashSet<>(); // META-INF/*.kotlin_module written in this run

  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    if (args.length < 2) fail("usage: AndroidPrep libs <module dir> | AndroidPrep app <module dir> <android-libs module dir>");
    base = Paths.get(args[1]).toAbsolutePath().normalize();
    out = base.resolve("target/android");
    gen = base.resolve("target/generated-sources/aapt");
    String framework = env("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
    String aapt = env("AAPT", "aapt");
    if (!Files.exists(Paths.get(framework))) fail(framework + " missing: apt-get install aapt android-framework-res");
    api29Attrs = frameworkAttrs(aapt, framework);
    for (String d : List.of("aar", "res", "assets")) deleteTree(out.resolve(d));
    Files.createDirectories(out.resolve("assets"));

    if (args[0].equals("libs")) {
      // android-libs module: every AAR's classes into this module's jar, its res sanitised for aapt
      deleteTree(base.resolve("target/classes")); // holds nothing but AAR classes
      Path classes = Files.createDirectories(base.resolve("target/classes"));
      List<Lib> libs = new ArrayList<>();
      extract(readList(out.resolve("aars.txt")), classes, "", libs);
      StringBuilder index = new StringBuilder();
      for (Lib l : libs) {
        Path rtxt = l.dir.resolve("R.txt");
        index.append(l.aar).append('\t').append(l.pkg == null ? "-" : l.pkg).append('\t')
            .append(l.res == null ? "-" : l.res.toString()).append('\t')
            .append(Files.exists(rtxt) && Files.size(rtxt) > 0 ? rtxt.toString() : "-").append('\n');
        Path a = l.dir.resolve("assets");
        if (Files.isDirectory(a)) copyTree(a, out.resolve("assets"), false); // earlier (dependents) win
      }
      Files.writeString(out.resolve("libs.tsv"), index.toString());
      System.out.printf("AndroidPrep libs: %d AARs, %d with res, %d ms; sanitiser: %s%n", libs.size(),
          libs.stream().filter(l -> l.res != null).count(), System.currentTimeMillis() - t0, stats);
      return;
    }

    // app module
    Path libsOut = Paths.get(args[2]).toAbsolutePath().normalize().resolve("target/android");
    src = args.length > 3 ? Paths.get(args[3]).toAbsolutePath().normalize() : base;
    Path manifest = src.resolve("src/main/AndroidManifest.xml");
    deleteTree(gen);
    Files.createDirectories(gen);
    Path testClasses = Files.createDirectories(base.resolve("target/test-classes"));
    List<String[]> libs = new ArrayList<>();
    for (String line : Files.readAllLines(libsOut.resolve("libs.tsv"))) if (!line.isBlank()) libs.add(line.split("\t"));

    // AARs that only tests use (androidx.test:monitor etc. from Robolectric): classes into target/test-classes
    List<String> testOnly = new ArrayList<>(readList(out.resolve("aars-test.txt")));
    for (String[] l : libs) testOnly.remove(l[0]);
    extract(testOnly, testClasses, "t", new ArrayList<>());

    // resources: app first (highest priority), then libraries in dependency order
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "--no-crunch", "-M", manifest.toString(), "-I", framework));
    Path appRes = src.resolve("src/main/res");
    if (Files.isDirectory(appRes)) {
      sanitize(appRes, out.resolve("res/app"));
      cmd.addAll(List.of("-S", out.resolve("res/app").toString()));
    }
    for (String[] l : libs) if (!l[2].equals("-")) cmd.addAll(List.of("-S", l[2]));
    Path assets = out.resolve("assets");
    Path appAssets = src.resolve("src/main/assets");
    if (Files.isDirectory(appAssets)) copyTree(appAssets, assets, true);
    if (Files.isDirectory(libsOut.resolve("assets"))) copyTree(libsOut.resolve("assets"), assets, false);
    cmd.addAll(List.of("-A", assets.toString(), "-J", gen.toString(),
        "--output-text-symbols", out.toString(), "-F", out.resolve("resources.ap_").toString()));
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) fail("aapt failed (command in " + out.resolve("aapt-command.txt") + ")");

    // library R classes: each library's own R.txt symbols with the final ids
    String appPkg = manifestPackage(manifest);
    Symbols app = Symbols.parse(out.resolve("R.txt"));
    Map<String, Integer> frameworkIds = androidAttrIds(readList(out.resolve("android-all.txt")));
    Map<String, List<Path>> byPkg = new LinkedHashMap<>();
    for (String[] l : libs) {
      if (l[1].equals("-") || l[1].equals(appPkg) || l[3].equals("-")) continue;
      byPkg.computeIfAbsent(l[1], k -> new ArrayList<>()).add(Paths.get(l[3]));
    }
    for (Map.Entry<String, List<Path>> e : byPkg.entrySet()) writeLibraryR(e.getKey(), e.getValue(), app, frameworkIds);

    // Robolectric's build-system config (keys read by org.robolectric.internal.DefaultManifestFactory)
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + out.resolve("resources.ap_") + "\n"
        + "android_custom_package=" + appPkg + "\n");
    System.out.printf("AndroidPrep app: R for %s + %d library packages, %d test-only AARs, %d ms; sanitiser: %s%n",
        appPkg, byPkg.size(), testOnly.size(), System.currentTimeMillis() - t0, stats);
  }

  // ---------------------------------------------------------------- AARs
  static final class Lib {
    String aar;
    Path dir, res;
    String pkg;
  }

  static void extract(List<String> aars, Path classes, String prefix, List<Lib> libs) throws IOException {
    int i = 0;
    for (String aar : aars) {
      if (!aar.endsWith(".aar")) continue;
      String name = String.format("%s%03d-%s", prefix, i++, Paths.get(aar).getFileName().toString().replace(".aar", ""));
      Lib l = new Lib();
      l.aar = aar;
      l.dir = out.resolve("aar").resolve(name);
      unzip(Paths.get(aar), l.dir);
      Path cj = l.dir.resolve("classes.jar");
      if (Files.exists(cj)) unzipClasses(cj, classes);
      Path libsDir = l.dir.resolve("libs");
      if (Files.isDirectory(libsDir)) {
        try (Stream<Path> s = Files.list(libsDir)) {
          for (Path j : s.filter(x -> x.toString().endsWith(".jar")).sorted().collect(Collectors.toList())) unzipClasses(j, classes);
        }
      }
      Path m = l.dir.resolve("AndroidManifest.xml");
      l.pkg = Files.exists(m) ? manifestPackage(m) : null;
      Path res = l.dir.resolve("res");
      if (Files.isDirectory(res) && !isEmptyDir(res)) {
        l.res = out.resolve("res").resolve(name);
        sanitize(res, l.res);
      }
      libs.add(l);
    }
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** Class files (and resources) of a jar into a class directory; kotlin_module names are kept unique. */
  static void unzipClasses(Path jar, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/") && (n.endsWith(".SF") || n.endsWith(".RSA"))) continue;
        Path t = dest.resolve(n).normalize();
        if (!t.startsWith(dest)) continue;
        if (n.endsWith(".kotlin_module") && !writtenModules.add(t) ) {
          // two jars with the same Kotlin module name: keep both files (the compiler reads every one)
          int k = 2;
          String stem = n.substring(0, n.length() - ".kotlin_module".length());
          while (!writtenModules.add(dest.resolve(stem + "_" + k + ".kotlin_module"))) k++;
          t = dest.resolve(stem + "_" + k + ".kotlin_module");
          bump("kotlin_module renamed");
        }
        Files.createDirectories(t.getParent());
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---------------------------------------------------------------- resource sanitiser
  /*
   * Makes resources written for aapt2 and a recent framework link with aapt v1 and API 29:
   *  - drops configuration folders qualified -v30 and above (they only apply on API 30+ devices;
   *    the unqualified/lower variants remain, which is what an API 29 device would use);
   *  - removes uses of android: attributes that API 29's framework does not define
   *    (<attr name="android:X"/> in declare-styleable, <item name="android:X"> in styles,
   *    android:X="..." on XML elements) - e.g. android:lStar from androidx.core 1.7+;
   *  - <macro> (aapt2 only, material 1.8+): references @macro/name are replaced by the macro value;
   *  - <id name="x"/> shorthand becomes <item type="id" name="x"/>;
   *  - <attr format=".." name="android:x"/> loses its format (aapt v1: "already defined");
   *  - <dimen name="x">30%</dimen> becomes <item name="x" type="dimen">30%</item>;
   *  - in layouts, menus, xml etc. "@id/x" becomes "@+id/x" (aapt v1 rejects forward references).
   */
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ANDROID_ATTR_DECL = Pattern.compile("\\s*<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"android:([A-Za-z0-9_]+)\"[^>]*?/>");
  static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
  static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
  static final Pattern ID_SHORT = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern ATTR_FORMAT_ANDROID = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
  static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)\\s*</dimen>");
  static final Pattern ID_REF = Pattern.compile("\"@id/");
  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");

  static void sanitize(Path src, Path dst) throws IOException {
    Files.createDirectories(dst);
    Map<String, String> macros = new HashMap<>();
    List<Path> kept = new ArrayList<>();
    try (Stream<Path> s = Files.list(src)) {
      for (Path d : s.sorted().collect(Collectors.toList())) {
        Matcher m = API_QUALIFIER.matcher(d.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) >= 30) { bump("dropped -v30+ folder"); continue; }
        copyTree(d, dst.resolve(d.getFileName().toString()), true);
        kept.add(dst.resolve(d.getFileName().toString()));
      }
    }
    List<Path> xmls = new ArrayList<>();
    for (Path d : kept) {
      try (Stream<Path> s = Files.walk(d)) { s.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add); }
    }
    for (Path f : xmls) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(Files.readString(f, StandardCharsets.UTF_8));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path f : xmls) {
      String s = Files.readString(f, StandardCharsets.UTF_8), o = s;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      if (values) {
        s = count(MACRO.matcher(s), "", "macro removed");
        s = count(ID_SHORT.matcher(s), "<item type=\"id\" name=\"$1\"/>", "<id> rewritten");
        s = count(ATTR_FORMAT_ANDROID.matcher(s), "<attr name=\"$1\"", "android attr format dropped");
        s = count(DIMEN_FRACTION.matcher(s), "<item name=\"$1\" type=\"dimen\">$2</item>", "fraction dimen rewritten");
        s = dropUnknown(ANDROID_ATTR_DECL.matcher(s));
        s = dropUnknown(ANDROID_ITEM.matcher(s));
      } else {
        s = count(ID_REF.matcher(s), "\"@+id/", "@id -> @+id");
        s = dropUnknown(ANDROID_XML_ATTR.matcher(s));
      }
      if (s.contains("@macro/")) {
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
          Matcher m = MACRO_REF.matcher(s);
          StringBuilder b = new StringBuilder();
          while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
          m.appendTail(b);
          s = b.toString();
        }
        bump("@macro expanded in file");
      }
      if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
    }
  }

  static String count(Matcher m, String repl, String what) {
    StringBuilder b = new StringBuilder();
    int n = 0;
    while (m.find()) { m.appendReplacement(b, repl); n++; }
    m.appendTail(b);
    if (n > 0) stats.merge(what, n, Integer::sum);
    return b.toString();
  }

  static String dropUnknown(Matcher m) {
    StringBuilder b = new StringBuilder();
    while (m.find()) {
      boolean unknown = !api29Attrs.contains(m.group(1));
      if (unknown) stats.merge("android:" + m.group(1) + " removed", 1, Integer::sum);
      m.appendReplacement(b, unknown ? "" : Matcher.quoteReplacement(m.group()));
    }
    m.appendTail(b);
    return b.toString();
  }

  /** Public attribute names of the framework-res.apk aapt links against. */
  static Set<String> frameworkAttrs(String aapt, String framework) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    Set<String> names = new HashSet<>();
    Pattern spec = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/([A-Za-z0-9_]+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = spec.matcher(line);
        if (m.find()) names.add(m.group(1));
      }
    }
    if (p.waitFor() != 0 || names.size() < 1000) fail("could not list attributes of " + framework);
    return names;
  }

  // ---------------------------------------------------------------- library R classes
  static final class Symbols {
    final Map<String, String> ints = new LinkedHashMap<>();      // "attr foo" -> "0x7f040001"
    final Map<String, List<String>> styleables = new LinkedHashMap<>(); // "Foo" -> [attr names]

    static Symbols parse(Path rtxt) throws IOException {
      Symbols s = new Symbols();
      String current = null;
      for (String line : Files.readAllLines(rtxt)) {
        String[] t = line.trim().split("\\s+", 4);
        if (t.length < 4) continue;
        if (t[0].equals("int[]") && t[1].equals("styleable")) {
          current = t[2];
          s.styleables.put(current, new ArrayList<>());
        } else if (t[0].equals("int") && t[1].equals("styleable")) {
          if (current != null && t[2].startsWith(current + "_")) {
            String attr = t[2].substring(current.length() + 1);
            if (attr.startsWith("android_")) attr = "android:" + attr.substring(8);
            s.styleables.get(current).add(attr);
          }
        } else if (t[0].equals("int")) {
          current = null;
          s.ints.put(t[1] + " " + t[2], t[3]);
        }
      }
      return s;
    }
  }

  static void writeLibraryR(String pkg, List<Path> rtxts, Symbols app, Map<String, Integer> frameworkIds) throws IOException {
    Map<String, Map<String, String>> byType = new TreeMap<>();
    Map<String, List<String>> styleables = new TreeMap<>();
    for (Path rtxt : rtxts) {
      Symbols lib = Symbols.parse(rtxt);
      for (String key : lib.ints.keySet()) {
        String[] tn = key.split(" ");
        String v = app.ints.get(key);
        if (v == null) { v = "0"; bump("R field without resource (value 0)"); }
        byType.computeIfAbsent(tn[0], k -> new TreeMap<>()).put(tn[1], v);
      }
      styleables.putAll(lib.styleables);
    }
    StringBuilder b = new StringBuilder();
    b.append("/* Generated by tools/AndroidPrep.java from the library's R.txt and aapt's ids. */\n");
    b.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, Map<String, String>> t : byType.entrySet()) {
      b.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
      for (Map.Entry<String, String> f : t.getValue().entrySet()) {
        b.append("    public static final int ").append(f.getKey()).append(" = ").append(f.getValue()).append(";\n");
      }
      b.append("  }\n");
    }
    if (!styleables.isEmpty()) {
      b.append("  public static final class styleable {\n    private styleable() {}\n");
      for (Map.Entry<String, List<String>> st : styleables.entrySet()) {
        List<long[]> ids = new ArrayList<>(); // {id, original position}
        List<String> attrs = st.getValue();
        for (int i = 0; i < attrs.size(); i++) {
          String a = attrs.get(i);
          long id;
          if (a.startsWith("android:")) {
            Integer fid = frameworkIds.get(a.substring(8));
            id = fid == null ? 0 : fid & 0xffffffffL;
          } else {
            String v = app.ints.get("attr " + a);
            id = v == null ? 0 : Long.decode(v);
          }
          if (id == 0) bump("styleable attr without id");
          ids.add(new long[] {id, i});
        }
        List<long[]> sorted = new ArrayList<>(ids);
        sorted.sort(Comparator.comparingLong(x -> x[0]));
        b.append("    public static final int[] ").append(st.getKey()).append(" = {");
        for (int i = 0; i < sorted.size(); i++) b.append(i == 0 ? " " : ", ").append(String.format("0x%08x", sorted.get(i)[0]));
        b.append(" };\n");
        for (int i = 0; i < sorted.size(); i++) {
          String a = attrs.get((int) sorted.get(i)[1]);
          b.append("    public static final int ").append(st.getKey()).append('_').append(a.replace("android:", "android_"))
              .append(" = ").append(i).append(";\n");
        }
      }
      b.append("  }\n");
    }
    b.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, b.toString());
  }

  /** android.R.attr of the android-all jar Robolectric runs (knows attributes newer than API 29). */
  static Map<String, Integer> androidAttrIds(List<String> jars) throws Exception {
    Map<String, Integer> ids = new HashMap<>();
    if (jars.isEmpty()) return ids;
    URL[] urls = new URL[jars.size()];
    for (int i = 0; i < urls.length; i++) urls[i] = Paths.get(jars.get(i)).toUri().toURL();
    try (URLClassLoader cl = new URLClassLoader(urls, null)) {
      Class<?> attr = Class.forName("android.R$attr", false, cl);
      for (Field f : attr.getFields()) if (f.getType() == int.class) ids.put(f.getName(), f.getInt(null));
    }
    return ids;
  }

  // ---------------------------------------------------------------- helpers
  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static List<String> readList(Path f) throws IOException {
    if (!Files.exists(f)) return List.of();
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.asList(s.split(File.pathSeparator));
  }

  static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else if (overwrite || !Files.exists(t)) Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  static void bump(String what) { stats.merge(what, 1, Integer::sum); }

  static String env(String k, String d) { String v = System.getenv(k); return v == null || v.isEmpty() ? d : v; }

  static void fail(String msg) { System.err.println("AndroidPrep: " + msg); System.exit(1); }
}
