#!/usr/bin/env python3
"""Works out the exclusion list: compiles every file (main and test), leaves out each file that fails, and
repeats until the rest compiles (leaving a file out can break the files that use it).

  python3 build/exclusions.py [--out FILE] [--build-dir DIR] [--keep FILE ...]

Writes FILE (default build/excluded.txt), one path under src/main/java a line. --keep names
files that stay out whatever happens (the ones the README names as out for good); --start FILE
begins from a list as well."""
import argparse, os, re, subprocess, sys

ap = argparse.ArgumentParser()
ap.add_argument("--out", default="build/excluded.txt")
ap.add_argument("--build-dir", default="target")
ap.add_argument("--keep", nargs="*", default=["com/telmerel/flutter_robot/MainActivity.java"])
ap.add_argument("--start", help="begin from the paths in this file as well")
a = ap.parse_args()
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
out, bdir = os.path.abspath(a.out), os.path.abspath(a.build_dir)
excluded = set(a.keep)
if a.start:
    excluded |= {l.strip().replace("?", "$") for l in open(a.start) if l.strip()}
pat = re.compile(r"src-(?:java|test)/(\S+?\.(?:java|kt))(?::|\b)")
for rnd in range(1, 30):
    # Ant reads "$$" in a pattern as "$": "?" stands for each "$" of a nested class's file.
    open(out, "w").write("".join(sorted(p.replace("$", "?") + "\n" for p in excluded)))
    r = subprocess.run(["mvn", "-o", "-q", "-B", "test-compile", "-Dbuild.dir=" + bdir,
                        "-Dexclusions.file=" + out], capture_output=True, text=True)
    log = r.stdout + r.stderr
    bad = {m.group(1) for line in log.splitlines() if "ERROR" in line or line.startswith("e:")
           for m in [pat.search(line)] if m}
    print(f"round {rnd}: exit {r.returncode}, {len(bad)} failing files", flush=True)
    if r.returncode == 0:
        print(f"{len(excluded)} excluded -> {out}")
        sys.exit(0)
    if not bad:
        print(log[-3000:]); sys.exit(1)
    excluded |= bad
print("gave up"); sys.exit(1)
