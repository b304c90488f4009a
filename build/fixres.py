#!/usr/bin/env python3
"""Rewrites copied library res/ folders so that Debian's aapt 1 (Android 10) reads them: drops
folders qualified -v30 and up, <macro> and <overlayable> tags, attributes, style items and
styleable entries that name android: attributes it does not know, turns <id> tags into
<item type="id">, and keeps android: attributes in styleables to their plain reference. The styleable
entries dropped so are listed in target/aar/dropped-styleables.txt for build/restyle.py."""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

A = "http://schemas.android.com/apk/res/android"
out = subprocess.run(["aapt", "dump", "resources", "/usr/share/android-framework-res/framework-res.apk"],
                     capture_output=True, text=True).stdout
known = set(re.findall(r"spec resource 0x\w+ android:(\w+/[\w.]+):", out))
for p, u in [("android", A), ("app", "http://schemas.android.com/apk/res-auto"),
             ("tools", "http://schemas.android.com/tools"), ("aapt", "http://schemas.android.com/aapt"),
             ("xliff", "urn:oasis:names:tc:xliff:document:1.2")]:
    ET.register_namespace(p, u)

def bad_ref(text):
    for kind, name in re.findall(r"[?@]android:(?:(\w+)/)?([\w.]+)", text or ""):
        if (kind or "attr") + "/" + name not in known:
            return True
    return False

def unknown_attr(name):
    return name.startswith("android:") and "attr/" + name[8:] not in known

def fix(el):
    changed = False
    for child in list(el):
        tag = child.tag
        name = child.get("name", "")
        if tag in ("macro", "overlayable") or (tag == "item" and (unknown_attr(name) or bad_ref(child.text))) \
                or (tag == "attr" and unknown_attr(name)) or (tag == "public" and unknown_attr(name)):
            if el.tag == "declare-styleable" and tag == "attr":
                dropped.add(el.get("name") + " " + name[8:])
            el.remove(child); changed = True; continue
        if tag == "id":
            child.tag = "item"; child.set("type", "id"); changed = True
        if el.tag == "declare-styleable" and tag == "attr" and name.startswith("android:") and (child.attrib.keys() - {"name"} or len(child)):
            for k in list(child.attrib):
                if k != "name": del child.attrib[k]
            for c in list(child): child.remove(c)
            changed = True
        for k in list(child.attrib):
            if k.startswith("{%s}" % A) and "attr/" + k.split("}")[1] not in known:
                del child.attrib[k]; changed = True
            elif bad_ref(child.attrib.get(k)) and k.startswith("{%s}" % A):
                del child.attrib[k]; changed = True
        changed |= fix(child)
    return changed

dropped = set()
macros = {}
for res in sys.argv[1:]:
    for d in (os.listdir(res) if os.path.isdir(res) else []):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(res, d)):
                for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(res, d, f), encoding="utf-8").read()):
                    macros[n] = v.strip()

def expand(s):
    for _ in range(5):
        s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
    return s

for res in sys.argv[1:]:
    if not os.path.isdir(res): continue
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d)); continue
        for f in os.listdir(os.path.join(res, d)):
            if not f.endswith(".xml"): continue
            path = os.path.join(res, d, f)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', expand(text))
            if new != text:
                open(path, "w", encoding="utf-8").write(new)
            tree = ET.parse(path)
            root = tree.getroot()
            ch = False
            for k in list(root.attrib):
                if k.startswith("{%s}" % A) and "attr/" + k.split("}")[1] not in known:
                    del root.attrib[k]; ch = True
            if fix(root) or ch:
                tree.write(path, encoding="utf-8", xml_declaration=True)

# aapt 1 wants every @id/ that a library's layout names to be declared somewhere it can see.
ids = set()
for res in sys.argv[1:]:
    for dp, _, fs in os.walk(res):
        for f in fs:
            if f.endswith(".xml"):
                ids.update(re.findall(r'"@id/([\w.]+)"', open(os.path.join(dp, f), encoding="utf-8").read()))
if sys.argv[1:] and ids:
    os.makedirs(os.path.join(sys.argv[1], "values"), exist_ok=True)
    with open(os.path.join(sys.argv[1], "values", "zz_ids.xml"), "w") as o:
        o.write("<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
with open("target/aar/dropped-styleables.txt", "a") as o:
    o.write("".join(d + "\n" for d in sorted(dropped)))
