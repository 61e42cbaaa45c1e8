#!/usr/bin/env python3
"""The Android steps of the Maven build (see pom.xml), in place of Android's Gradle plugin.

  android_build.py libs TARGET
      android-libs module: unpack each AAR of TARGET/aar-files into TARGET/aar/NAME and merge the
      classes of every AAR (classes.jar, libs/*.jar) into TARGET/classes, the module's jar.
  android_build.py app ROOT TARGET AARDIR
      app: lay TARGET/build-src (src/main/java less the files on out-list.txt, and the stand-ins
      in stubs/java), then run Debian's aapt over src/main/res and each library's res: R.java for
      the app and every library package in TARGET/generated-sources/r, the resource apk
      TARGET/resources.ap_, and com/android/tools/test_config.properties, which tells Robolectric
      where they are.

aapt (v1, Android 10) compiles against the API 29 framework, so the libraries' res (never the
app's) is copied with these textual fixes: <id name=> becomes <item type="id">, android: attrs in
declare-styleable lose their format, aapt2's macros are expanded, layouts' "@id/ becomes "@+id/,
folders for API 30 and later are left out, and android: attributes that API 29 lacks are dropped. The app's own res goes as it
is, but for its navigation graphs (see app_res).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def newer(src, stamp):
    return not os.path.exists(stamp) or os.path.getmtime(src) > os.path.getmtime(stamp)


def libs(target):
    src = os.path.join(target, "aar-files")
    out = os.path.join(target, "aar")
    classes = os.path.join(target, "classes")
    stamp = os.path.join(target, "aar.stamp")
    aars = sorted(f for f in os.listdir(src) if f.endswith(".aar"))
    if not any(newer(os.path.join(src, f), stamp) for f in aars):
        return
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    for f in aars:
        d = os.path.join(out, f[:-4])
        with zipfile.ZipFile(os.path.join(src, f)) as z:
            z.extractall(d)
        jars = [os.path.join(d, "classes.jar")]
        libdir = os.path.join(d, "libs")
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith(".jar")]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if name.endswith("/") or name.endswith("module-info.class") \
                            or re.match(r"META-INF/[^/]*\.(SF|RSA|DSA|MF)$", name):
                        continue
                    z.extract(name, classes)
    open(stamp, "w").close()


def build_sources(root, target):
    """target/build-src: a link to each source file that is not on out-list.txt."""
    out = set()
    with open(os.path.join(root, "out-list.txt")) as f:
        for line in f:
            path = line.split("#", 1)[0].strip()
            if path:
                out.add(path)
    dst = os.path.join(target, "build-src")
    shutil.rmtree(dst, ignore_errors=True)
    # no class of an earlier build may stand in for a file that is now out
    shutil.rmtree(os.path.join(target, "classes"), ignore_errors=True)
    for src in (os.path.join(root, "src", "main", "java"), os.path.join(root, "stubs", "java")):
        for d, _, files in os.walk(src):
            for name in files:
                path = os.path.join(d, name)
                rel = os.path.relpath(path, root)
                if rel in out or not name.endswith((".java", ".kt")):
                    continue
                link = os.path.join(dst, os.path.relpath(path, src))
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(path, link)


def framework_names():
    """Public resource names of the API 29 framework, by type: {'attr': {...}, ...}."""
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    names = {}
    for m in re.finditer(r"spec resource 0x\w+ android:(\w+)/([\w.]+): flags=0x(\w+)", dump):
        names.setdefault(m.group(1), set()).add(m.group(2))
    return names


def fix_library_res(res, dst, attrs):
    def known(m):
        return m.group(1) in attrs

    macros = {}
    for d, _, files in os.walk(res):
        for name in files:
            if os.path.basename(d).startswith("values") and name.endswith(".xml"):
                with open(os.path.join(d, name), encoding="utf-8") as f:
                    for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', f.read(), re.S):
                        macros[m.group(1)] = m.group(2).strip()

    def expand(text):
        for _ in range(5):
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        return text

    for d, _, files in os.walk(res):
        folder = os.path.basename(d)
        version = re.search(r"-v(\d+)(?:-|$)", folder)
        if version and int(version.group(1)) > 29:
            continue
        for name in files:
            path = os.path.join(d, name)
            target = os.path.join(dst, os.path.relpath(path, res))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copyfile(path, target)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            text = expand(text)
            text = re.sub(r'<dimen\s+name="([^"]+)">([\d.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r"<macro\b[^>]*?(?:/>|>.*?</macro>)", "", text, flags=re.S)
            text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
            text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)

            def attr_tag(m):
                tag = m.group(0)
                name = re.search(r'name="android:([\w]+)"', tag)
                if not name:
                    return tag
                if name.group(1) not in attrs:
                    return ""
                return re.sub(r'\s+format="[^"]*"', "", tag)
            text = re.sub(r"<attr\b[^>]*/>", attr_tag, text)
            text = re.sub(r'<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)',
                          lambda m: m.group(0) if known(m) else "", text, flags=re.S)
            text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if known(m) else "", text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            with open(target, "w", encoding="utf-8") as f:
                f.write(text)


def app_res(root, target):
    """aapt v1 knows no res/navigation: the app's res is staged with its navigation graphs in
    res/xml (their "@id/ made "@+id/, since aapt v1 reads ids in order) and @navigation/
    references made @xml/; R.navigation is written after aapt."""
    res = os.path.join(root, "src", "main", "res")
    nav = os.path.join(res, "navigation")
    if not os.path.isdir(nav):
        return res, []
    staged = os.path.join(target, "app-res")
    shutil.rmtree(staged, ignore_errors=True)
    for d, _, files in os.walk(res):
        rel = os.path.relpath(d, res)
        out = os.path.join(staged, "xml" if rel == "navigation" else rel)
        os.makedirs(out, exist_ok=True)
        for name in files:
            if name.endswith(".xml"):
                with open(os.path.join(d, name), encoding="utf-8") as f:
                    text = f.read().replace("@navigation/", "@xml/")
                if rel == "navigation":
                    text = text.replace('"@id/', '"@+id/')
                with open(os.path.join(out, name), "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copyfile(os.path.join(d, name), os.path.join(out, name))
    return staged, sorted(n[:-4] for n in os.listdir(nav) if n.endswith(".xml"))


def add_lstar_fields(gen):
    """androidx.core reads R.styleable.X_android_lStar, an attribute of API 31 that the libraries'
    res loses here: each such index points at the library's own lStar of the same styleable."""
    for d, _, files in os.walk(gen):
        if "R.java" not in files:
            continue
        path = os.path.join(d, "R.java")
        with open(path, encoding="utf-8") as f:
            text = f.read()
        fixed = re.sub(r"(\n(\s*)public static final int (\w+)_lStar\s*=\s*(\d+);)",
                       lambda m: m.group(1) if f"{m.group(3)}_android_lStar" in text else
                       f"{m.group(1)}\n{m.group(2)}public static final int {m.group(3)}_android_lStar={m.group(4)};",
                       text)
        if fixed != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(fixed)


def add_navigation_class(gen, graphs):
    """R.navigation.NAME, with the id that aapt gave the graph as R.xml.NAME."""
    path = os.path.join(gen, "com", "dranonia", "consumer", "R.java")
    with open(path, encoding="utf-8") as f:
        text = f.read()
    xml = re.search(r"public static final class xml \{(.*?)\n    \}", text, re.S).group(1)
    fields = "".join(re.search(rf"\n\s*public static final int {g}=0x\w+;", xml).group(0) for g in graphs)
    at = text.rstrip().rindex("}")
    text = text[:at] + "    public static final class navigation {" + fields + "\n    }\n}\n"
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def resources(root, target, aardir):
    manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
    gen = os.path.join(target, "generated-sources", "r")
    apk = os.path.join(target, "resources.ap_")
    libres = os.path.join(target, "lib-res")
    attrs = None
    packages, dirs = [], []
    for name in sorted(os.listdir(aardir)):
        d = os.path.join(aardir, name)
        lib_manifest = os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(lib_manifest):
            continue
        with open(lib_manifest, encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(d, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        packages.append(package)
        fixed = os.path.join(libres, name)
        if newer(lib_manifest, fixed + ".stamp"):
            if attrs is None:
                attrs = framework_names()["attr"]
            shutil.rmtree(fixed, ignore_errors=True)
            fix_library_res(res, fixed, attrs)
            open(fixed + ".stamp", "w").close()
        dirs.append(fixed)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res, graphs = app_res(root, target)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "--extra-packages", ":".join(sorted(set(packages))),
           "-M", manifest, "-S", res]
    for d in dirs:
        cmd += ["-S", d]
    assets = os.path.join(root, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    add_lstar_fields(gen)
    if graphs:
        add_navigation_class(gen, graphs)
    config = os.path.join(target, "generated-test-resources", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\n"
                f"android_merged_manifest={manifest}\n"
                f"android_merged_assets={assets}\n"
                "android_custom_package=com.dranonia.consumer\n")


def main():
    if sys.argv[1] == "libs":
        libs(sys.argv[2])
    else:
        root, target, aardir = sys.argv[2:5]
        build_sources(root, target)
        resources(root, target, aardir)


if __name__ == "__main__":
    main()
