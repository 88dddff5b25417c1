// Build step run by pom.xml (java build-tools/AndroidResources.java BASEDIR TARGET PACKAGE FRAMEWORK_RES).
// Debian's aapt is aapt1: it links against the API-29 framework-res.apk and does not read aapt2-era resources.
// This step copies the app's res and every unpacked AAR's res (target/aars/*/res) to target/android/res,
// rewrites what aapt1 rejects, writes target/android/AndroidManifest.xml, runs aapt
// (R.java for the app package and the app's other R packages, resources.ap_ for Robolectric), and writes one
// R.java per library package from that library's R.txt with the ids aapt gave.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All state is static and shared between steps, so main's order matters: readFramework fills
 * framework before any rewrite consults it; collectMacros runs on every res tree before the first
 * copy; attrFormats and the two counters build up across every copied file and the manifest.
 */
public class AndroidResources {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    static final String TOOLS_NS = "http://schemas.android.com/tools";
    static final Pattern FRAMEWORK_REF = Pattern.compile("[@?]\\+?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");

    /**
     * Maps a resource type such as attr or drawable to the public names of that type in the
     * framework apk; readFramework fills it.
     */
    static Map<String, Set<String>> framework = new HashMap<>();
    /**
     * Holds each macro's name and its trimmed body; put overwrites, so the last definition read
     * wins, with the app read before the libraries.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * The key is the attr's name attribute and the value is the signature that keepFirstFormat
     * builds; app files are copied first, so the app's definition is the one registered.
     */
    static Map<String, String> attrFormats = new HashMap<>(); // first definition of each attr wins (aapt1 rejects a second format)
    /**
     * Both counters appear only in the summary line: changed counts files written with new
     * content, and dropped counts removed elements, attributes and stripped formats.
     */
    static int changed, dropped;

    public static void main(String[] args) throws Exception {
        // Arguments are positional: base dir, target dir, app package, framework apk; there is no
        // count check, so a missing one throws.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        String pkg = args[2];
        Path frameworkRes = Paths.get(args[3]);
        Path android = target.resolve("android"), resRoot = android.resolve("res");
        Path rOut = target.resolve("generated-sources/r");
        // This runs first because every rewrite checks framework names; its cache lives in
        // target/android, outside the res tree deleted next, so it survives between runs.
        readFramework(frameworkRes, android);
        // Both output trees are cleared so files from an earlier run that no longer exist in any
        // source do not stay behind.
        deleteTree(resRoot);
        deleteTree(rOut);
        Files.createDirectories(resRoot);
        Files.createDirectories(rOut);

        List<Path> resDirs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            // Macros are gathered from every tree before any copy because a file in one tree may
            // use a macro defined in another.
            collectMacros(appRes);
        }
        Map<String, List<Path>> libraryRTxt = new TreeMap<>();
        List<Path> aars = new ArrayList<>();
        Path aarRoot = target.resolve("aars");
        if (Files.isDirectory(aarRoot)) {
            // ExoPlayer 2 (one app view) and media3 define the same resources (exo_player_view...): media3's win.
            try (Stream<Path> s = Files.list(aarRoot)) {
                // false sorts before true, so directories named exoplayer-* go last and each group
                // sorts by path: [exoplayer-ui, media3-ui, core] becomes [core, media3-ui,
                // exoplayer-ui]; this is the order of the -S arguments and of first-wins attr
                // formats.
                s.sorted(Comparator.comparing((Path x) -> x.getFileName().toString().startsWith("exoplayer-"))
                        .thenComparing(Comparator.naturalOrder())).forEach(aars::add);
            }
        }
        for (Path aar : aars) {
            if (Files.isDirectory(aar.resolve("res"))) collectMacros(aar.resolve("res"));
        }
        // The app's copy is made and listed before any library's, so its attr formats register
        // first and its directory is the first -S.
        if (Files.isDirectory(appRes)) {
            Path copy = resRoot.resolve("app");
            copyRes(appRes, copy);
            resDirs.add(copy);
        }
        for (Path aar : aars) {
            String libPkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            // A library whose package equals the app's is left out, since aapt writes that R
            // itself; several AARs with one package share a single list of R.txt files.
            if (libPkg != null && Files.exists(aar.resolve("R.txt")) && !libPkg.equals(pkg)) {
                libraryRTxt.computeIfAbsent(libPkg, k -> new ArrayList<>()).add(aar.resolve("R.txt"));
            }
            Path res = aar.resolve("res");
            // Trees holding only empty directories get no copy and no -S argument.
            if (Files.isDirectory(res) && hasFiles(res)) {
                // Each copy is named after its AAR directory, so distinct AARs never write into
                // the same copy.
                Path copy = resRoot.resolve(aar.getFileName().toString());
                copyRes(res, copy);
                resDirs.add(copy);
            }
        }
        // Runs after all copies, so the dropped count printed next also includes what the manifest
        // fixes removed.
        writeManifest(base.resolve("src/main/AndroidManifest.xml"), android.resolve("AndroidManifest.xml"), pkg, aars);
        System.out.println("[android-resources] " + resDirs.size() + " res dirs, " + changed
                + " files rewritten, " + dropped + " entries dropped for aapt1");

        // Blank lines, lines starting with #, and the app's own package are skipped; the TreeSet
        // removes duplicates and sorts the list.
        Set<String> extra = new TreeSet<>();
        Path rPackages = base.resolve("build-tools/r-packages.txt");
        if (Files.exists(rPackages)) {
            for (String l : Files.readAllLines(rPackages)) {
                l = l.trim();
                if (!l.isEmpty() && !l.startsWith("#") && !l.equals(pkg)) extra.add(l);
            }
        }
        // -J receives the generated R.java sources, --output-text-symbols writes R.txt into
        // target/android for writeLibraryR, and --auto-add-overlay lets a later -S directory add
        // resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-I", frameworkRes.toString(), "-J", rOut.toString(),
                "--output-text-symbols", android.toString(), "-F", android.resolve("resources.ap_").toString()));
        // One -S per copied tree, in resDirs order: app first, then the libraries in sorted order.
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        cmd.addAll(List.of("-M", android.resolve("AndroidManifest.xml").toString(),
                "--min-sdk-version", "24", "--target-sdk-version", "34"));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // aapt takes the packages colon-separated and writes an R.java for each with the same ids
        // as the app's R.
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        // stderr is merged into stdout and read to the end before waitFor, so a full pipe cannot
        // stall aapt; the text is printed only when aapt fails.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed");
        }
        // Reads the R.txt aapt has just written; extra is passed so packages that aapt already
        // generated are not written twice.
        writeLibraryR(android.resolve("R.txt"), libraryRTxt, extra, pkg, rOut);
    }

    // ---- framework names (public resources of framework-res.apk) ----
    static void readFramework(Path apk, Path android) throws Exception {
        Files.createDirectories(android);
        // When this file exists it is reused as is and aapt is not run; deleting it forces a fresh
        // dump.
        Path cache = android.resolve("framework-names.txt");
        List<String> lines;
        if (Files.exists(cache)) {
            lines = Files.readAllLines(cache);
        } else {
            Process p = new ProcessBuilder("aapt", "dump", "resources", apk.toString()).redirectErrorStream(true).start();
            lines = new ArrayList<>();
            // Bit 0x40000000 in the spec flags marks a public entry; a line such as "spec resource
            // 0x01010000 android:attr/foo: flags=0x40000000" adds "attr/foo".
            Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/(\\S+): flags=0x([0-9a-f]+)");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String l;
                while ((l = r.readLine()) != null) {
                    Matcher m = spec.matcher(l);
                    // Flags are parsed as long because a value with the top bit set, such as
                    // c0000000, overflows Integer.parseInt.
                    if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) lines.add(m.group(1) + "/" + m.group(2));
                }
            }
            // On failure this throws before the cache is written, so a failed dump leaves no
            // partial cache behind.
            if (p.waitFor() != 0) throw new IllegalStateException("aapt dump resources failed for " + apk);
            Files.write(cache, lines);
        }
        // Each line is "type/name", split at the first slash; the same lines come from either the
        // cache or the fresh dump.
        for (String l : lines) {
            int i = l.indexOf('/');
            framework.computeIfAbsent(l.substring(0, i), k -> new HashSet<>()).add(l.substring(i + 1));
        }
    }

    static boolean frameworkHas(String type, String name) {
        Set<String> s = framework.get(type);
        // A type absent from the framework map counts as unknown, not as an error.
        return s != null && s.contains(name);
    }

    /** False when the value refers to a framework resource or attribute that API 29 does not have. */
    static boolean frameworkRefsKnown(String value) {
        // Null and text without "android:" have nothing to check; otherwise every match must be
        // known, and the first unknown one returns false.
        if (value == null || value.indexOf("android:") < 0) return true;
        Matcher m = FRAMEWORK_REF.matcher(value);
        while (m.find()) {
            String type = m.group(1), name = m.group(2);
            // A missing type defaults to attr, so "?android:colorAccent" is checked as
            // attr/colorAccent; an explicit type, as in "?android:attr/x" or "@android:color/x",
            // is kept.
            if (type == null || value.charAt(m.start()) == '?') type = type == null ? "attr" : type;
            if (!frameworkHas(type, name)) return false;
        }
        return true;
    }

    // ---- copying and rewriting ----
    static boolean hasFiles(Path dir) throws IOException {
        // True when a regular file exists at any depth below dir.
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void collectMacros(Path res) throws Exception {
        try (Stream<Path> s = Files.walk(res)) {
            // Only .xml files directly inside folders whose names start with values, such as
            // values or values-v21, are searched.
            for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values")
                    && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f);
                // Cheap substring test, so most values files skip the regex.
                if (!text.contains("<macro")) continue;
                // Only a macro whose body is plain text matches; a body containing a tag does not,
                // and its name stays unresolved.
                Matcher m = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>").matcher(text);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static void copyRes(Path from, Path to) throws Exception {
        List<Path> files;
        // The file list is collected before copying begins.
        try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            // The relative path is kept: from/layout/a.xml goes to to/layout/a.xml.
            Path dest = to.resolve(from.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            String folder = f.getParent().getFileName().toString();
            // XML outside raw folders goes through rewrite; raw XML and every non-XML file are
            // copied byte for byte.
            if (f.toString().endsWith(".xml") && !folder.startsWith("raw")) {
                rewrite(f, dest, folder);
            } else {
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Namespace awareness is required because fixXmlFile matches attributes and elements by
     * namespace URI and local name.
     */
    static final DocumentBuilderFactory DBF = DocumentBuilderFactory.newInstance();
    static { DBF.setNamespaceAware(true); }

    static void rewrite(Path src, Path dest, String folder) throws Exception {
        String text = Files.readString(src, StandardCharsets.UTF_8);
        String original = text;
        // Macros are replaced as text before parsing; an unknown name keeps the whole "@macro/x"
        // text, and quoteReplacement makes $ or \ in a body insert literally.
        if (text.contains("@macro/")) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            text = sb.toString();
        }
        // Values files are always parsed; other files only when they contain text that a DOM fix
        // could act on, otherwise they are written straight back.
        boolean needsDom = folder.startsWith("values") || text.contains("android:") || text.contains("aapt:attr")
                || text.contains("@id/");
        if (!needsDom) {
            Files.writeString(dest, text);
            if (!text.equals(original)) changed++;
            return;
        }
        Document doc = DBF.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        // A macro substitution alone already makes the file count as changed.
        boolean dirty = !text.equals(original);
        if (folder.startsWith("values")) dirty |= fixValues(doc);
        else dirty |= fixXmlFile(doc, src, dest, folder);
        // Only changed documents are serialized from the DOM; unchanged ones are written as their
        // original text, keeping the original formatting.
        if (dirty) {
            changed++;
            write(doc, dest);
        } else {
            Files.writeString(dest, text);
        }
    }

    static void write(Document doc, Path dest) throws Exception {
        // An identity transformer copies the DOM as is to UTF-8.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream o = Files.newOutputStream(dest)) { t.transform(new DOMSource(doc), new StreamResult(o)); }
    }

    /**
     * Returns a snapshot of element children only, so callers can remove or replace children while
     * looping over the list.
     */
    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    static boolean fixValues(Document doc) {
        boolean dirty = false;
        Element root = doc.getDocumentElement();
        // Only direct children of the resources root are examined; each case either continues past
        // the framework check at the end, or breaks into it.
        for (Element e : children(root)) {
            String tag = e.getTagName();
            switch (tag) {
                // These declarations are removed outright, each counted as dropped.
                case "macro": case "overlayable": case "public": case "public-group": case "staging-public-group":
                case "staging-public-group-final":
                    root.removeChild(e); dirty = true; dropped++; continue;
                // <font name="n">v</font> becomes <item type="font" name="n">v</item>; other
                // attributes and child markup are not carried over.
                case "font": {
                    Element item = doc.createElement("item");
                    item.setAttribute("type", "font");
                    item.setAttribute("name", e.getAttribute("name"));
                    item.setTextContent(e.getTextContent().trim());
                    root.replaceChild(item, e); dirty = true; continue;
                }
                case "attr":
                    // A top-level attr already defined earlier is removed entirely, not just
                    // stripped.
                    if (keepFirstFormat(e)) { root.removeChild(e); dirty = true; }
                    continue;
                // <id name="n"/> becomes <item type="id" name="n"/>; any text content is dropped.
                case "id": {
                    Element item = doc.createElement("item");
                    item.setAttribute("type", "id");
                    item.setAttribute("name", e.getAttribute("name"));
                    root.replaceChild(item, e); dirty = true; continue;
                }
                case "dimen":
                    // A percentage dimen becomes a fraction item: <dimen name="w">50%</dimen>
                    // turns into <item type="dimen" format="fraction" name="w">50%</item>. Other
                    // dimens break to the check below.
                    if (e.getTextContent().trim().endsWith("%")) {
                        Element item = doc.createElement("item");
                        item.setAttribute("type", "dimen");
                        item.setAttribute("format", "fraction");
                        item.setAttribute("name", e.getAttribute("name"));
                        item.setTextContent(e.getTextContent().trim());
                        root.replaceChild(item, e); dirty = true; continue;
                    }
                    break;
                case "declare-styleable": {
                    Set<String> seen = new HashSet<>();
                    for (Element a : children(e)) {
                        String name = a.getAttribute("name");
                        // A second attr with the same name in one styleable is removed.
                        if (!seen.add(name)) { e.removeChild(a); dirty = true; dropped++; continue; }
                        if (name.startsWith("android:")) {
                            // An android: attr missing from the framework is removed; one that
                            // exists keeps only its name, losing its format and enum or flag
                            // children.
                            if (!frameworkHas("attr", name.substring(8))) { e.removeChild(a); dirty = true; dropped++; continue; }
                            if (a.hasAttribute("format") || a.hasChildNodes()) {
                                a.removeAttribute("format");
                                while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                                dirty = true;
                            }
                        } else {
                            // A local attr stays in the styleable, but loses its format when the
                            // name was already registered.
                            dirty |= keepFirstFormat(a);
                        }
                    }
                    continue;
                }
                case "style":
                    for (Element item : children(e)) {
                        String name = item.getAttribute("name");
                        // An item goes when it names a framework attr that does not exist or when
                        // its value refers to a missing framework resource.
                        if ((name.startsWith("android:") && !frameworkHas("attr", name.substring(8)))
                                || !frameworkRefsKnown(item.getTextContent())) {
                            e.removeChild(item); dirty = true; dropped++;
                        }
                    }
                    // An unknown framework parent is removed, leaving the style with no explicit
                    // parent.
                    if (!frameworkRefsKnown(e.getAttribute("parent"))) { e.removeAttribute("parent"); dirty = true; }
                    continue;
                default:
            }
            // For the remaining values: a color with an unknown framework reference becomes opaque
            // grey, a dimen becomes 0dp, and anything else, including an item with no type
            // attribute, is removed.
            if (!frameworkRefsKnown(e.getTextContent())) {
                String type = tag.equals("item") ? e.getAttribute("type") : tag;
                if (type.equals("color")) { e.setTextContent("#FF808080"); }
                else if (type.equals("dimen")) { e.setTextContent("0dp"); }
                else { root.removeChild(e); }
                dirty = true; dropped++;
            }
        }
        return dirty;
    }

    static boolean keepFirstFormat(Element a) {
        // The signature is the format plus "|tag:name" per child: format="enum" with enums a and b
        // gives "enum|enum:a|enum:b".
        StringBuilder f = new StringBuilder(a.getAttribute("format"));
        for (Element c : children(a)) f.append('|').append(c.getTagName()).append(':').append(c.getAttribute("name"));
        // An attr with no format and no children is a plain reference; nothing is registered or
        // stripped.
        if (f.length() == 0) return false;
        // The first signature for a name is stored; every later definition, identical or not,
        // loses its format and children and returns true.
        String first = attrFormats.putIfAbsent(a.getAttribute("name"), f.toString());
        if (first == null) return false;
        a.removeAttribute("format");
        while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
        dropped++;
        return true;
    }

    static boolean fixXmlFile(Document doc, Path src, Path dest, String folder) throws Exception {
        boolean dirty = false;
        // The resource type comes from the folder name: "drawable-v24" gives "drawable"; it is
        // used in the reference to each extracted inline file.
        String type = folder.contains("-") ? folder.substring(0, folder.indexOf('-')) : folder;
        String baseName = src.getFileName().toString().replace(".xml", "");
        // Numbering restarts at 0 in every call; a recursive call uses its own base name, so names
        // cannot collide.
        int[] inline = {0};
        // An explicit stack walks the tree depth-first, processing each element's attributes
        // before its children.
        Deque<Element> todo = new ArrayDeque<>();
        todo.push(doc.getDocumentElement());
        while (!todo.isEmpty()) {
            Element e = todo.pop();
            NamedNodeMap attrs = e.getAttributes();
            List<Attr> list = new ArrayList<>();
            // The attributes are copied into a list first, because removing a node from the live
            // NamedNodeMap shifts the indexes.
            for (int i = 0; i < attrs.getLength(); i++) list.add((Attr) attrs.item(i));
            for (Attr a : list) {
                String v = a.getValue();
                // An android: attribute that the framework lacks is removed.
                if (ANDROID_NS.equals(a.getNamespaceURI()) && !frameworkHas("attr", a.getLocalName())) {
                    e.removeAttributeNode(a); dirty = true; dropped++; continue;
                }
                // An attribute in any namespace is removed when its value refers to a missing
                // framework resource.
                if (!frameworkRefsKnown(v)) { e.removeAttributeNode(a); dirty = true; dropped++; continue; }
                // "@id/title" becomes "@+id/title", so aapt1 creates the id even if no file
                // declares it.
                if (v.startsWith("@id/")) { a.setValue("@+id/" + v.substring(4)); dirty = true; }
            }
            for (Element c : children(e)) {
                // An inline aapt:attr is moved to a sibling file: in drawable/ic_a.xml, <aapt:attr
                // name="android:drawable"><vector…/></aapt:attr> becomes
                // drawable/ic_a_inline_0.xml, and the parent gets
                // android:drawable="@drawable/ic_a_inline_0".
                if (AAPT_NS.equals(c.getNamespaceURI()) && "attr".equals(c.getLocalName())) {
                    String attrName = c.getAttribute("name");
                    // Only the first element child is extracted; an aapt:attr with no element
                    // child is simply removed.
                    Element content = children(c).isEmpty() ? null : children(c).get(0);
                    e.removeChild(c);
                    dirty = true;
                    if (content == null) continue;
                    String newName = baseName + "_inline_" + (inline[0]++);
                    Document d = DBF.newDocumentBuilder().newDocument();
                    Element copy = (Element) d.importNode(content, true);
                    d.appendChild(copy);
                    // The android namespace is declared on the new root, since the extracted
                    // element may have relied on a declaration on an ancestor.
                    copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
                    // The extracted file gets the same fixes; its own inline children are named
                    // from its new base name, such as ic_a_inline_0_inline_0.
                    fixXmlFile(d, dest.resolveSibling(newName + ".xml"), dest.resolveSibling(newName + ".xml"), folder);
                    write(d, dest.resolveSibling(newName + ".xml"));
                    String local = attrName.startsWith("android:") ? attrName.substring(8) : attrName;
                    // An android: name is set in the android namespace; any other name is set as a
                    // plain attribute.
                    if (attrName.startsWith("android:")) e.setAttributeNS(ANDROID_NS, "android:" + local, "@" + type + "/" + newName);
                    else e.setAttribute(attrName, "@" + type + "/" + newName);
                    continue;
                }
                // The removed aapt:attr is never pushed; the recursive call has already handled
                // its content.
                todo.push(c);
            }
        }
        return dirty;
    }

    // ---- manifest ----
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Returns the first package="…" found anywhere in the text, or null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static Document parseManifest(String text, String pkg) throws Exception {
        // The placeholder is replaced as text before parsing, in the app's manifest and in every
        // library manifest.
        text = text.replace("${applicationId}", pkg);
        return DBF.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    static Element application(Document doc) {
        // Returns the first application element at any depth, or null when there is none.
        NodeList l = doc.getDocumentElement().getElementsByTagName("application");
        return l.getLength() == 0 ? null : (Element) l.item(0);
    }

    /** As the manifest merger does: each library's application components (and their meta-data) join the app's,
     *  unless the app declares the same name, or marks it tools:node="remove". */
    static void mergeChildren(Document doc, Element into, Element from) {
        for (Node n = from.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Text, comments and other non-element nodes are skipped.
            if (!(n instanceof Element e)) continue;
            String name = e.getAttributeNS(ANDROID_NS, "name");
            Element same = null;
            // A child without android:name never matches, so it is always appended.
            if (!name.isEmpty()) {
                // A match needs both the same tag and the same android:name; the search stops at
                // the first.
                for (Node m = into.getFirstChild(); m != null && same == null; m = m.getNextSibling()) {
                    if (m instanceof Element f && f.getTagName().equals(e.getTagName())
                            && f.getAttributeNS(ANDROID_NS, "name").equals(name)) same = f;
                }
            }
            // An unmatched child is deep-copied in; a match marked remove blocks the whole library
            // subtree; otherwise only the children are merged, and the app element's own
            // attributes stay as they are.
            if (same == null) into.appendChild(doc.importNode(e, true));
            else if (!"remove".equals(same.getAttributeNS(TOOLS_NS, "node"))) mergeChildren(doc, same, e);
        }
    }

    static void dropRemoved(Element e) {
        for (Node n = e.getFirstChild(); n != null; ) {
            // The next sibling is saved first, since removeChild detaches the node from its
            // siblings.
            Node next = n.getNextSibling();
            if (n instanceof Element f) {
                // A marked element is removed with its whole subtree; unmarked elements are
                // searched further down.
                if ("remove".equals(f.getAttributeNS(TOOLS_NS, "node"))) e.removeChild(f); else dropRemoved(f);
            }
            n = next;
        }
    }

    static void writeManifest(Path src, Path dest, String pkg, List<Path> aars) throws Exception {
        // Without an app manifest, a minimal one with an empty application is used.
        String text = Files.exists(src) ? Files.readString(src)
                : "<manifest xmlns:android=\"" + ANDROID_NS + "\" package=\"" + pkg + "\"><application/></manifest>";
        Document doc = parseManifest(text, pkg);
        // The package is always set to the build's package, whatever the source manifest says.
        doc.getDocumentElement().setAttribute("package", pkg);
        Element app = application(doc);
        for (Path aar : aars) {
            Path m = aar.resolve("AndroidManifest.xml");
            // When the app manifest has no application element, no library is merged.
            Element lib = Files.exists(m) && app != null ? application(parseManifest(Files.readString(m), pkg)) : null;
            if (lib != null) mergeChildren(doc, app, lib);
        }
        if (app != null) dropRemoved(app);
        // The merged manifest gets the same framework checks as layouts; src only supplies a base
        // name for inline files.
        fixXmlFile(doc, src, dest, "manifest");
        write(doc, dest);
    }

    // ---- library R classes ----
    static final class Sym { String type, name; boolean array; String value; List<String> attrs = new ArrayList<>(); }

    static void writeLibraryR(Path appRTxt, Map<String, List<Path>> libs, Set<String> appPackages, String pkg, Path rOut)
            throws IOException {
        // Each R.txt line has the form "int type name value": "int attr colorPrimary 0x7f040001"
        // maps "attr/colorPrimary" to 0x7f040001. Splitting into 4 keeps an array body with spaces
        // in one field.
        Map<String, Integer> ids = new HashMap<>();
        Map<String, List<Integer>> arrays = new HashMap<>();
        for (String l : Files.readAllLines(appRTxt)) {
            String[] f = l.split(" ", 4);
            if (f.length < 4) continue;
            if (f[0].equals("int[]")) {
                String body = f[3].replace("{", "").replace("}", "").trim();
                List<Integer> vals = new ArrayList<>();
                for (String v : body.split(",")) if (!v.isBlank()) vals.add(Integer.decode(v.trim()));
                arrays.put(f[2], vals);
            } else {
                ids.put(f[1] + "/" + f[2], Integer.decode(f[3].trim()));
            }
        }
        // Ids for symbols that aapt did not assign start here and count up; every one is also
        // stored in ids, so the same missing name in two libraries gets one id.
        int[] dummy = {0x7fff0000};
        for (Map.Entry<String, List<Path>> lib : libs.entrySet()) {
            String libPkg = lib.getKey();
            // Packages that aapt already wrote through --extra-packages are skipped.
            if (appPackages.contains(libPkg)) continue;
            // Type, then field name, then "int …" or "int[] …"; the TreeMaps sort the output, and
            // a name found in several R.txt files keeps its last value.
            Map<String, TreeMap<String, String>> fields = new TreeMap<>();
            for (Path rtxt : lib.getValue()) {
                List<String> lines = Files.readAllLines(rtxt);
                for (int i = 0; i < lines.size(); i++) {
                    String[] f = lines.get(i).split(" ", 4);
                    if (f.length < 4) continue;
                    TreeMap<String, String> byType = fields.computeIfAbsent(f[1], k -> new TreeMap<>());
                    if (f[0].equals("int[]")) {
                        String name = f[2];
                        String[] libVals = f[3].replace("{", "").replace("}", "").trim().split(",");
                        List<String[]> entries = new ArrayList<>(); // attr field suffix, lib value
                        int j = i + 1;
                        for (; j < lines.size(); j++) {
                            String[] g = lines.get(j).split(" ", 4);
                            // Reading relies on the styleable's index fields coming right after
                            // its array line; it stops at the first line that is not "int
                            // styleable Name_…".
                            if (g.length < 4 || !g[0].equals("int") || !g[1].equals("styleable") || !g[2].startsWith(name + "_")) break;
                            int idx = Integer.parseInt(g[3].trim());
                            // A library index maps to the attr id at that position of the
                            // library's own array; an index past its end gives "0x0".
                            entries.add(new String[]{g[2], idx < libVals.length ? libVals[idx].trim() : "0x0"});
                        }
                        // The outer loop resumes after the index lines consumed here.
                        i = j - 1;
                        List<long[]> resolved = new ArrayList<>(); // id, entry index
                        for (int k = 0; k < entries.size(); k++) {
                            String attr = entries.get(k)[0].substring(name.length() + 1);
                            int id;
                            // A framework attr keeps the library's id, which is the same in every
                            // app; any other attr takes the app's id, or a new one from dummy.
                            if (attr.startsWith("android_")) id = Integer.decode(entries.get(k)[1]);
                            else id = ids.computeIfAbsent("attr/" + attr, x -> dummy[0]++);
                            // Masking to 32 bits makes the sort treat ids as unsigned.
                            resolved.add(new long[]{id & 0xffffffffL, k});
                        }
                        // The array is rebuilt in ascending id order and each index field gets its
                        // new position: b→0x7f040005 and android_x→0x01010001 give { 0x01010001,
                        // 0x7f040005 }, android_x = 0 and b = 1.
                        resolved.sort(Comparator.comparingLong(x -> x[0]));
                        StringBuilder arr = new StringBuilder("{ ");
                        for (int k = 0; k < resolved.size(); k++) {
                            if (k > 0) arr.append(", ");
                            // Casting back to int prints the same eight hex digits.
                            arr.append(String.format("0x%08x", (int) resolved.get(k)[0]));
                            byType.put(entries.get((int) resolved.get(k)[1])[0], "int " + k);
                        }
                        byType.put(name, "int[] " + arr.append(" }"));
                    } else if (f[0].equals("int")) {
                        // A plain field takes the id that aapt gave, otherwise a new one from
                        // dummy, which is recorded for later libraries.
                        Integer id = ids.get(f[1] + "/" + f[2]);
                        if (id == null) { id = dummy[0]++; ids.put(f[1] + "/" + f[2], id); }
                        byType.put(f[2], "int " + String.format("0x%08x", id));
                    }
                }
            }
            StringBuilder sb = new StringBuilder("/* Written by build-tools/AndroidResources.java from the library's R.txt. */\npackage ")
                    .append(libPkg).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : fields.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (Map.Entry<String, String> fe : t.getValue().entrySet()) {
                    String v = fe.getValue();
                    // Each stored value carries its Java type prefix, "int[] " or "int ", and here
                    // the prefix is cut off by its length.
                    if (v.startsWith("int[] ")) sb.append("    public static final int[] ").append(fe.getKey()).append(" = ").append(v.substring(6)).append(";\n");
                    else sb.append("    public static final int ").append(fe.getKey()).append(" = ").append(v.substring(4)).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            // "com.example.lib" is written to com/example/lib/R.java under the output root, next
            // to the sources aapt generated.
            Path out = rOut.resolve(libPkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every path before its parent directory, so files go first and
            // each directory is empty when deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
