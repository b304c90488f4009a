#!/usr/bin/env python3
"""Puts back into the generated R classes the styleable entries of android: attributes that Debian's
aapt 1 does not know (build/fixres.py drops them and lists them in target/aar/dropped-styleables.txt):
library code compiled against the newer framework reads fields such as
R.styleable.ColorStateListItem_android_lStar. Each attribute gets its id from android-all's
android.R$attr, goes into the styleable's array at its sorted place, and the indices are renumbered."""
import os, re, subprocess, sys

r_dir, android_all = sys.argv[1], sys.argv[2]
dropped = {}
for line in open("target/aar/dropped-styleables.txt") if os.path.exists("target/aar/dropped-styleables.txt") else []:
    styleable, attr = line.split()
    dropped.setdefault(styleable, set()).add(attr)
consts = subprocess.run(["javap", "-cp", android_all, "-constants", "android.R$attr"], capture_output=True, text=True).stdout
ids = dict(re.findall(r"static final int (\w+) = (-?\d+);", consts))

for dp, _, fs in os.walk(r_dir):
    if "R.java" not in fs: continue
    path = os.path.join(dp, "R.java")
    src = open(path, encoding="utf-8").read()
    changed = False
    for styleable, attrs in dropped.items():
        m = re.search(r"public static final int\[\] %s = \{([^}]*)\};" % re.escape(styleable), src)
        if not m: continue
        entries = [int(v, 0) for v in re.findall(r"0x[0-9a-fA-F]+|-?\d+", m.group(1))]
        names = {}
        for n, v in re.findall(r"public static final int %s_(\w+) = (\d+);" % re.escape(styleable), src):
            names[int(v)] = n
        new = [a for a in sorted(attrs) if a in ids and "android_" + a not in names.values()]
        if not new: continue
        items = [(e, names.get(i)) for i, e in enumerate(entries)] + [(int(ids[a]), "android_" + a) for a in new]
        items.sort(key=lambda t: t[0] & 0xffffffff)
        array = "public static final int[] %s = {\n            %s\n        };" % (
            styleable, ", ".join("0x%08x" % (e & 0xffffffff) for e, _ in items))
        src = src[:m.start()] + array + src[m.end():]
        src = re.sub(r"\n *public static final int %s_(\w+) = \d+;" % re.escape(styleable), "", src)
        fields = "".join("\n        public static final int %s_%s = %d;" % (styleable, n, i)
                         for i, (_, n) in enumerate(items) if n)
        src = src.replace(array, array + fields, 1)
        changed = True
    if changed:
        open(path, "w", encoding="utf-8").write(src)
