#!/usr/bin/env python3
"""Writes the dependency closure of build/libraries.txt into pom.xml, between the DEPENDENCIES
markers: every artifact with its type, the highest version asked for (as Android's Gradle picks
it), and no transitive resolution left to Maven (Gradle-made POMs leave out <type>aar</type> and
pin versions by strict ranges, which Maven can't resolve). Fetches the POMs through Maven."""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"

def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r"[.\-]", v)] + [0 if re.search(r"alpha|beta|rc", v) else 1]

def path(g, a, v, ext):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.{ext}")

def fetch(coords, ext="pom"):
    missing = [c for c in coords if not os.path.exists(path(*c, ext))]
    if not missing: return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{ext}</type>"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v in missing)
    d = tempfile.mkdtemp()
    open(os.path.join(d, "pom.xml"), "w").write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>""")
    subprocess.run(["mvn", "-q", "-f", os.path.join(d, "pom.xml"), "dependency:resolve", "-Dmdep.failOnMissing=false"],
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

def read(g, a, v):
    p = path(g, a, v, "pom")
    if not os.path.exists(p):
        print("not served:", g, a, v, file=sys.stderr); return "pom", []
    root = ET.parse(p).getroot()
    props = {"project.version": v, "version": v, "project.groupId": g}
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, "")] = (c.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    pk = root.find(NS + "packaging")
    packaging = (pk.text.strip() if pk is not None else "jar")
    out = []
    ds = root.find(NS + "dependencies")
    for d in (ds if ds is not None else []):
        t = lambda n: sub((d.find(NS + n).text if d.find(NS + n) is not None else "").strip())
        if t("scope") in ("test", "provided", "system") or t("optional") == "true": continue
        ver = re.sub(r"[\[\]()]", "", t("version")).split(",")[0]
        if not ver or "$" in ver: continue
        out.append((t("groupId"), t("artifactId"), ver))
    return packaging, out

def closure(file, pinned_extra={}):
  roots = [tuple(l.strip().split(":")[:3]) for l in open(file) if l.strip() and not l.startswith("#")]
  best, pack, todo = {}, {}, list(roots)
  pinned = {(g, a): v for g, a, v in roots}
  pinned.update(pinned_extra)
  while todo:
      fetch(todo)
      nxt = []
      for g, a, v in todo:
          if (g, a) in pinned and pinned[(g, a)] != v: v = pinned[(g, a)]
          if (g, a) in best and vkey(best[(g, a)]) >= vkey(v) and (g, a) in pack: continue
          best[(g, a)] = v
          pack[(g, a)], deps = read(g, a, v)
          for dg, da, dv in deps:
              if (dg, da) in pinned: dv = pinned[(dg, da)]
              if (dg, da) not in best or vkey(dv) > vkey(best[(dg, da)]):
                  nxt.append((dg, da, dv))
      todo = nxt
  return best, pack

best, pack = closure("build/libraries.txt")
tbest, tpack = closure("build/test-libraries.txt", best)
skip = {("org.robolectric", "android-all"), ("androidx.datastore", "datastore-core-jvm")}
for k in list(best):
    if k[1].endswith("-desktop"): skip.add(k)
# Kotlin multiplatform roots publish a POM that names an artifact file they don't have: keep what exists.
for want in ("aar", "jar"):
    fetch([(g, a, v) for (g, a), v in list(best.items()) + list(tbest.items()) if pack.get((g, a), tpack.get((g, a))) == want], want)
def has(g, a, v, t): return os.path.exists(path(g, a, v, t))
lines = []
scope = {k: "" for k in best}
for k, v in tbest.items():
    if k not in best: best[k] = v; pack[k] = tpack[k]; scope[k] = "<scope>test</scope>"
for (g, a), v in sorted(best.items()):
    if (g, a) in skip: continue
    t = "aar" if pack[(g, a)] == "aar" else "jar"
    if pack[(g, a)] == "pom" or not has(g, a, v, t): continue
    lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>{scope[(g, a)]}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
pom = open("pom.xml").read()
pom = re.sub(r"(<!-- DEPENDENCIES -->).*?(<!-- /DEPENDENCIES -->)", lambda m: m.group(1) + "\n" + "\n".join(lines) + "\n    " + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
print(len(lines), "dependencies")
