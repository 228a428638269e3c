#!/usr/bin/env python3
"""Rank the files with errors (in a whole-tree kotlinc log) by how many files depend on them (approx. graph of deps.py),
directly and transitively. usage: blockers.py LOG [N]"""
import sys, os, re, collections
sys.argv, args = sys.argv[:1], sys.argv[1:]
import importlib.util
spec = importlib.util.spec_from_file_location('deps', os.path.join(os.path.dirname(os.path.abspath(__file__)), 'deps.py')); deps = importlib.util.module_from_spec(spec); spec.loader.exec_module(deps)
log = open(args[0]).read(); N = int(args[1]) if len(args) > 1 else 80
bad = collections.Counter(m.group(1) for m in re.finditer(r'^(/[^:\n]+\.(?:kt|java)):\d+:\d+: error', log, re.M))
rev = collections.defaultdict(set)
for p in deps.info:
    for q in deps.deps(p): rev[q].add(p)
rows = []
for b in bad:
    direct = {x for x in rev.get(b, set()) if '/app/di' not in x and '/di/' not in x}
    seen = set(); stack = list(direct)
    while stack:
        x = stack.pop()
        if x in seen: continue
        seen.add(x); stack.extend(y for y in rev.get(x, ()) if '/app/di' not in y and '/di/' not in y)
    rows.append((len(direct), len(seen), bad[b], b))
rows.sort(key=lambda r: (-r[0], -r[1]))
print('direct_dependents transitive_dependents errors file')
for d, t, e, b in rows[:N]:
    print(d, t, e, os.path.relpath(b, deps.SRC) if b.startswith(deps.SRC) else b)
