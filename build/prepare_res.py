#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the aars that Maven copied to target/aar-files, puts
their classes into target/classes, rewrites
their resources into what Debian's aapt v1 reads, and runs aapt to make the R classes and
target/resources.ap_ (see ../shared/BUILD.md)."""
import glob, os, re, subprocess, sys, zipfile

base = sys.argv[1] if len(sys.argv) > 1 else "."
target = os.path.join(base, "target")
aars = []
for aar_file in sorted(glob.glob(os.path.join(target, "aar-files", "*.aar"))):
    aar = os.path.join(target, "aars", os.path.basename(aar_file)[:-4])
    if not os.path.isdir(aar):
        with zipfile.ZipFile(aar_file) as z:
            z.extractall(aar)
    aars.append(aar)
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)

res_dirs, packages = [], ["com.welnovel.filetransmission", "com.viterbi.common"]
for aar in aars:
    jar = os.path.join(aar, "classes.jar")
    if os.path.exists(jar):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes, [n for n in z.namelist() if n.endswith(".class")])
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if os.path.exists(manifest):
        packages.append(re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1))
    res = os.path.join(aar, "res")
    if not os.path.isdir(res):
        continue
    res_dirs.append(res)
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        if os.path.basename(os.path.dirname(path)).startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)

gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
       "-S", os.path.join(base, "src/main/res")]
for res in res_dirs:
    cmd += ["-S", res]
cmd += ["--auto-add-overlay", "--extra-packages", ":".join(sorted(set(packages))),
        "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen,
        "-F", os.path.join(target, "resources.ap_")]
if os.path.isdir(os.path.join(base, "src/main/assets")):
    cmd += ["-A", os.path.join(base, "src/main/assets")]
subprocess.run(cmd, check=True)

# The checked-in R$string/R$xml stand for PictureSelector's nested string and xml classes.
luck = os.path.join(gen, "com/luck/picture/lib/R.java")
text = open(luck, encoding="utf-8").read()
for kind in ("string", "xml"):
    text = re.sub(r"\n    public static final class %s \{.*?\n    \}" % kind, "", text, flags=re.S)
open(luck, "w", encoding="utf-8").write(text)
