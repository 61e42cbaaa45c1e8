#!/usr/bin/env python3
"""Shrinks out-list.txt: takes files off it and keeps each that compiles.

  tools/out_list.py PATH...   take these files (or every listed file under these folders) off
  tools/out_list.py --all     take every file off

Then it compiles (mvn -B -o compile) and puts each file that fails back on the list with the
first names it misses, round after round, until the build is clean. Kotlin is compiled first, so
Java files are judged once the Kotlin compiles.
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "out-list.txt")


def read():
    entries = {}
    with open(LIST) as f:
        for line in f:
            if line.strip():
                path, _, reason = line.partition("#")
                entries[path.strip()] = reason.strip()
    return entries


def write(entries):
    with open(LIST, "w") as f:
        for path in sorted(entries):
            f.write(f"{path}  # {entries[path]}\n")


def errors(log):
    found = {}
    for m in re.finditer(r"^\[ERROR\] file://(\S+?\.kt):\d+:\d+ (.*)$", log, re.M):
        found.setdefault(m.group(1), []).append(m.group(2))
    if found:
        return found
    lines = log.splitlines()
    for i, line in enumerate(lines):
        m = re.match(r"^\[ERROR\] (/\S+?\.java):\[\d+,\d+\] (.*)$", line)
        if m:
            message = m.group(2)
            if "cannot find symbol" in message and i + 1 < len(lines):
                message = "cannot find symbol " + lines[i + 1].split("symbol:")[-1].strip()
            found.setdefault(m.group(1), []).append(message)
    return found


def reason(messages):
    names = []
    for message in messages:
        m = re.search(r"Unresolved reference:? '?([\w.]+)'?|symbol:?\s+(?:class|variable|method)?\s*(\S+)"
                      r"|package (\S+) does not exist", message)
        name = next((g for g in m.groups() if g), None) if m else None
        if name and name not in names:
            names.append(name)
    return "needs " + ", ".join(names[:4]) if names else messages[0][:120]


def main():
    entries = read()
    if sys.argv[1:] == ["--all"]:
        taken = set(entries)
    else:
        wanted = [os.path.relpath(os.path.abspath(p), ROOT) for p in sys.argv[1:]]
        taken = {p for p in entries if any(p == w or p.startswith(w.rstrip("/") + "/") for w in wanted)}
    for path in taken:
        del entries[path]
    write(entries)
    while True:
        log = subprocess.run(["mvn", "-B", "-o", "compile"], cwd=ROOT, capture_output=True, text=True).stdout
        with open(os.path.join(ROOT, "target", "out-list.log"), "w") as f:
            f.write(log)
        failing = errors(log)
        if not failing:
            break
        for path, messages in failing.items():
            rel = os.path.relpath(os.path.realpath(path), ROOT)
            entries[rel] = reason(messages)
            print(f"back on the list: {rel}  # {entries[rel]}", flush=True)
        write(entries)
    kept = sorted(taken - set(entries))
    print("\n".join(f"in the build: {p}" for p in kept))
    print("BUILD " + ("CLEAN" if "BUILD SUCCESS" in log else "FAILED: see target/out-list.log"))


if __name__ == "__main__":
    main()
