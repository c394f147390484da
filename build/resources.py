#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

0. Mirrors src/main/java into <target>/src-main with links, less the files named as excluded.
1. Unpacks every AAR copied to <target>/aars: its classes.jar and libs/*.jar into <target>/classes.
2. Filters each library's res/ for aapt2 at API 29 and compiles it; compiles the app's res/.
3. Links everything with aapt2, keeping the ids of the hand-held R.java files (--stable-ids).
4. Writes an R class for each library package, holding the symbols of its R.txt.
5. Fails when a field of a hand-held R.java differs from the linked resource table.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

TARGET, FRAMEWORK, EXCLUDED = sys.argv[1], sys.argv[2], sys.argv[3].split()
BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = "com.zalbelia.flsunworld"
HAND_HELD = {APP_PACKAGE: "src/main/java/com/zalbelia/flsunworld/R.java",
             "androidx.recyclerview": "src/main/java/androidx/recyclerview/R.java"}
TYPE_IDS = {}


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("%s\n%s%s" % (" ".join(cmd), r.stdout, r.stderr))


# Support-library names in served AARs built before AndroidX (the refresh layout), as Jetifier maps them.
SUPPORT = {"android/support/v4/view/": "androidx/core/view/", "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
           "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
           "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
           "android/support/v4/app/": "androidx/fragment/app/", "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
           "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
           "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout"}
SUPPORT_RE = re.compile("|".join(sorted(map(re.escape, list(SUPPORT) + [k.replace("/", ".") for k in SUPPORT]), key=len, reverse=True)))


def jetify(data):
    """Rewrites the support names in a class file's constant pool (only its UTF-8 entries change)."""
    out, i, n = bytearray(data[:10]), 10, int.from_bytes(data[8:10], "big")
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + length].decode("latin-1")
            text = SUPPORT_RE.sub(lambda m: SUPPORT.get(m.group(0)) or SUPPORT[m.group(0).replace(".", "/")].replace("/", "."), text)
            raw = text.encode("latin-1")
            out += bytes([1]) + len(raw).to_bytes(2, "big") + raw
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def unpack(aar_dir, classes):
    jars = [os.path.join(aar_dir, "classes.jar")] + glob.glob(os.path.join(aar_dir, "libs", "*.jar"))
    for jar in filter(os.path.exists, jars):
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if n.endswith("/") or n == "META-INF/MANIFEST.MF" or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", n):
                    continue
                data = z.read(n)
                if n.endswith(".class") and SUPPORT_RE.search(data.decode("latin-1")):
                    data = jetify(data)
                os.makedirs(os.path.dirname(os.path.join(classes, n)), exist_ok=True)
                with open(os.path.join(classes, n), "wb") as f:
                    f.write(data)


def filter_res(src, dst):
    """Drops qualifiers above API 29, inlines <macro>s and renames android:lStar (API 31)."""
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    for d in os.listdir(src):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) > 29:
            continue
        shutil.copytree(os.path.join(src, d), os.path.join(dst, d))
    files = glob.glob(os.path.join(dst, "*", "*.xml"))
    for f in files:
        text = open(f, encoding="utf-8").read()
        for name, body in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = body.strip()
    for f in files:
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        new = re.sub(r'\s(android|app):lStar="[^"]*"', "", new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def read_r_java(path):
    """Fields of a hand-held R.java: {(type, name): int or [ints]}."""
    fields, kind = {}, None
    for line in open(os.path.join(BASE, path), encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r"\s*public static int\[\] (\w+) = new int\[\] \{([^}]*)\};", line)
        if m:
            fields[(kind, m.group(1))] = [int(x) for x in m.group(2).replace(" ", "").split(",") if x]
            continue
        m = re.match(r"\s*public static int (\w+)(?: = (-?\d+))?;", line)
        if m:
            fields[(kind, m.group(1))] = int(m.group(2) or 0)
    return fields


def resource_names(res_dir):
    """Names of styles defined in the app's res, so that field Theme_Flsun maps to Theme.Flsun."""
    names = {}
    for f in glob.glob(os.path.join(res_dir, "values*", "*.xml")):
        for n in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding="utf-8").read()):
            names[n.replace(".", "_")] = n
    return names


def stable_ids(path, hand_held, styles):
    lines = {}
    for fields in hand_held:
        arrays = {n: v for (t, n), v in fields.items() if t == "styleable" and isinstance(v, list)}
        for (t, n), v in fields.items():
            if t != "styleable":
                name = styles.get(n, n) if t == "style" else n
                if v:
                    lines[(t, name)] = v
                continue
            if isinstance(v, list):
                continue
            owner = max((a for a in arrays if n.startswith(a + "_")), key=len, default=None)
            attr = n[len(owner) + 1:] if owner else None
            if attr and not attr.startswith("android_") and v < len(arrays[owner]):
                lines.setdefault(("attr", attr), arrays[owner][v])
    with open(path, "w") as out:
        for (t, n), v in sorted(lines.items()):
            out.write("%s:%s/%s = 0x%08x\n" % (APP_PACKAGE, t, n, v))


def read_r_txt(path):
    table = {}
    for line in open(path):
        m = re.match(r"int(\[\])? (\w+) (\w+) (.*)", line.strip())
        if not m:
            continue
        if m.group(1):
            table[(m.group(2), m.group(3))] = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(4))]
        else:
            table[(m.group(2), m.group(3))] = int(m.group(4), 0)
    return table


def write_library_r(package, symbols, table, out_dir):
    d = os.path.join(out_dir, *package.split("."))
    os.makedirs(d, exist_ok=True)
    by_type = {}
    for t, n in symbols:
        by_type.setdefault(t, []).append(n)
    with open(os.path.join(d, "R.java"), "w") as out:
        out.write("package %s;\n\npublic final class R {\n" % package)
        for t in sorted(by_type):
            out.write("  public static final class %s {\n" % t)
            for n in sorted(set(by_type[t])):
                v = table.get((t, n), 0)
                if isinstance(v, list):
                    out.write("    public static int[] %s = {%s};\n" % (n, ",".join("0x%x" % x for x in v)))
                else:
                    out.write("    public static int %s = 0x%x;\n" % (n, v))
            out.write("  }\n")
        out.write("}\n")


def mirror_sources():
    src, dst = os.path.join(BASE, "src/main/java"), os.path.join(TARGET, "src-main")
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel not in EXCLUDED:
                os.makedirs(os.path.dirname(os.path.join(dst, rel)), exist_ok=True)
                os.symlink(os.path.join(root, f), os.path.join(dst, rel))


def main():
    mirror_sources()
    classes = os.path.join(TARGET, "classes")
    work = os.path.join(TARGET, "aar")
    os.makedirs(classes, exist_ok=True)
    libraries = []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(work, name)
        if not os.path.exists(os.path.join(d, ".done")):
            shutil.rmtree(d, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(d)
            unpack(d, classes)
            if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
                filter_res(os.path.join(d, "res"), os.path.join(d, "res29"))
                run("aapt2", "compile", "--dir", os.path.join(d, "res29"), "-o", os.path.join(d, "res.zip"))
            open(os.path.join(d, ".done"), "w").close()
        libraries.append(d)

    res = os.path.join(TARGET, "res")
    os.makedirs(res, exist_ok=True)
    app_zip = os.path.join(res, "app.zip")
    if os.path.exists(app_zip):
        os.remove(app_zip)
    run("aapt2", "compile", "--dir", os.path.join(BASE, "src/main/res"), "-o", app_zip)

    hand_held = {p: read_r_java(f) for p, f in HAND_HELD.items()}
    ids = os.path.join(res, "stable-ids.txt")
    stable_ids(ids, hand_held.values(), resource_names(os.path.join(BASE, "src/main/res")))

    packages, symbols = [], {}
    for d in libraries:
        r_txt = os.path.join(d, "R.txt")
        if not os.path.exists(r_txt) or not os.path.getsize(r_txt):
            continue
        package = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
        symbols.setdefault(package, set()).update(read_r_txt(r_txt).keys())
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    link = ["aapt2", "link", "-o", os.path.join(TARGET, "resources.ap_"), "-I", FRAMEWORK,
            "--manifest", os.path.join(BASE, "src/main/AndroidManifest.xml"), "--auto-add-overlay",
            "--no-version-vectors", "--stable-ids", ids, "--output-text-symbols", os.path.join(res, "R.txt")]
    if os.path.isdir(os.path.join(BASE, "src/main/assets")):
        link += ["-A", os.path.join(BASE, "src/main/assets")]
    for d in libraries:
        if os.path.exists(os.path.join(d, "res.zip")):
            link += ["-R", os.path.join(d, "res.zip")]
    run(*link + ["-R", app_zip])

    table = read_r_txt(os.path.join(res, "R.txt"))
    for package, syms in symbols.items():
        if package not in HAND_HELD:
            write_library_r(package, syms, table, gen)

    wrong = []
    for package, fields in hand_held.items():
        for key, value in sorted(fields.items()):
            t, n = key
            linked = table.get(key)
            if linked != value:
                wrong.append("%s R.%s.%s = %s, linked %s" % (package, t, n, value, linked))
    if wrong:
        print("\n".join(wrong[:200]))
        sys.exit("%d fields of the hand-held R.java files differ from the linked resources" % len(wrong))


main()
