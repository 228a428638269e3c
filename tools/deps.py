#!/usr/bin/env python3
"""Approximate file dependency graph of src/main/java (+stubs): imports and same-package simple names.
usage: deps.py ERRLOG ROOTFILE...  -> prints the files in the closure of the roots that have errors in ERRLOG
(ERRLOG: a whole-tree kotlinc log such as try.py's or /tmp/kc/full-errors.txt), with how many closure files depend on each."""
import os, re, sys, collections
SRC = '/work/main/src/main/java'; STUBS = '/work/main/stubs'
decl = collections.defaultdict(set)   # fqn -> files
pkgfiles = collections.defaultdict(set)
info = {}
DECL = re.compile(r'^\s*(?:(?:public|private|internal|protected|open|abstract|sealed|data|enum|inline|value|annotation|final|static|fun|const|lateinit|override|expect|actual|external|suspend|tailrec|operator|infix)\s+)*(?:class|interface|object|typealias|fun|val|var|@interface|enum)\s+(?:<[^>]*>\s*)?(?:[A-Za-z_][\w.]*\.)?`?([A-Za-z_]\w*)', re.M)
for base in (SRC, STUBS):
    for d, _, fs in os.walk(base):
        for f in fs:
            if not f.endswith(('.kt', '.java')): continue
            p = os.path.join(d, f)
            try: s = open(p, encoding='utf-8', errors='replace').read()
            except: continue
            m = re.search(r'^\s*package\s+([\w.]+)', s, re.M); pkg = m.group(1) if m else ''
            imps = re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', s, re.M)
            names = set(re.findall(r'\b([A-Za-z_]\w*)\b', re.sub(r'^\s*(package|import)\s.*$', '', s, flags=re.M)))
            info[p] = (pkg, imps, names)
            pkgfiles[pkg].add(p)
            # top-level-ish declarations (indent 0..4) by simple name
            for m in DECL.finditer(s):
                decl[pkg + '.' + m.group(1)].add(p)
def deps(p):
    pkg, imps, names = info[p]
    out = set()
    for i in imps:
        if i.endswith('.*'):
            pk = i[:-2]
            for q in pkgfiles.get(pk, ()):
                out.add(q)
        else:
            out |= decl.get(i, set())
            # nested: a.b.C.D -> a.b.C
            parts = i.split('.')
            for k in range(len(parts) - 1, 1, -1):
                fq = '.'.join(parts[:k])
                if fq in decl: out |= decl[fq]; break
    for n in names:
        out |= decl.get(pkg + '.' + n, set())
    out.discard(p)
    return out
if __name__ == '__main__':
    log = open(sys.argv[1]).read()
    bad = collections.Counter(m.group(1) for m in re.finditer(r'^(/[^:\n]+\.(?:kt|java)):\d+:\d+: error', log, re.M))
    roots = [r if r.startswith('/') else os.path.join(SRC, r) for r in sys.argv[2:]]
    seen = set(); stack = list(roots)
    while stack:
        p = stack.pop()
        if p in seen or p not in info: continue
        seen.add(p); stack.extend(deps(p))
    blockers = sorted((f for f in seen if f in bad), key=lambda f: -bad[f])
    print(f'closure {len(seen)} files, {len(blockers)} with errors')
    for f in blockers: print(bad[f], os.path.relpath(f, SRC))
