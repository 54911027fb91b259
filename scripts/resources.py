#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aars and links the app's resources with theirs.

Each AAR's classes.jar goes into target/classes, where kotlinc, javac and the tests see it.
Debian's aapt links src/main/res with the libraries' res against framework-res.apk into
target/resources.ap_ (the resource package Robolectric loads) and writes R for
coop.nisc.android.core; each library package gets an R with the ids aapt gave its names.
Usage: resources.py TARGET_DIR
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "coop.nisc.android.core"


def unpack(target):
    """Unzips every AAR once; returns (package, res dir or None, R.txt path) for each."""
    libs = []
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(target, "aar", name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            fix_resources(os.path.join(out, "res"))
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes)
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        libs.append((package, res if os.path.isdir(res) else None, os.path.join(out, "R.txt")))
    return libs


def fix_resources(res):
    """Rewrites the few constructs of newer AARs that aapt 10 rejects."""
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        fixed = re.sub(r"<id\s+name=", '<item type="id" name=', text)
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            fixed = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", fixed)
            fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", fixed)
        if os.path.basename(os.path.dirname(path)).startswith("layout"):
            fixed = fixed.replace('"@id/', '"@+id/')
        if fixed != text:
            open(path, "w", encoding="utf-8").write(fixed)


def link(target, basedir, libs):
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(basedir, "src", "main", "AndroidManifest.xml"),
               "-I", FRAMEWORK, "-J", gen, "--custom-package", APP_PACKAGE,
               "--output-text-symbols", target, "-F", os.path.join(target, "resources.ap_"),
               "-S", os.path.join(basedir, "src", "main", "res")]
    for _, res, _ in libs:
        if res:
            command += ["-S", res]
    subprocess.run(command, check=True)
    return gen


def library_r(target, gen, libs):
    ids = {}
    for line in open(os.path.join(target, "R.txt"), encoding="utf-8"):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        ids[(rtype, name)] = (kind, value)
    for package, _, rtxt in libs:
        if package == APP_PACKAGE or not os.path.isfile(rtxt):
            continue
        types = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in ids:
                types.setdefault(parts[1], set()).add(parts[2])
        if not types:
            continue
        out = os.path.join(gen, *package.split("."))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, "R.java"), "w", encoding="utf-8") as r:
            r.write("package %s;\n\npublic final class R {\n" % package)
            for rtype in sorted(types):
                r.write("  public static final class %s {\n" % rtype)
                for name in sorted(types[rtype]):
                    kind, value = ids[(rtype, name)]
                    r.write("    public static %s %s = %s;\n" % (kind, name, value))
                r.write("  }\n")
            r.write("}\n")


def main():
    target = os.path.abspath(sys.argv[1])
    basedir = os.path.dirname(target)
    # The pom copies the sources it compiles here next; a file it now leaves out must not linger.
    shutil.rmtree(os.path.join(target, "filtered-java"), ignore_errors=True)
    libs = unpack(target)
    gen = link(target, basedir, libs)
    library_r(target, gen, libs)


if __name__ == "__main__":
    main()
