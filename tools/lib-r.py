#!/usr/bin/env python3
"""Lean R classes for the AAR packages: for each unpacked AAR with an R.txt and a package, write
<out>/<package>/R.java holding only the symbols of that R.txt, with the values aapt gave them in the
app's resource table (<app R.txt>). Symbols that the app's table lacks (dropped API 30+ resources) are left out.
Also strips the comments of every R.java under <out dir>.
Usage: lib-r.py <app R.txt> <dir of unpacked AARs> <out dir>"""
import os, re, sys

app_txt, aars, out = sys.argv[1:4]
table = {}
for line in open(app_txt):
    m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
    if m:
        table[(m.group(2), m.group(3))] = (m.group(1), m.group(4))

own = {}
for d in sorted(os.listdir(aars)):
    man, rtxt = os.path.join(aars, d, 'AndroidManifest.xml'), os.path.join(aars, d, 'R.txt')
    if not (os.path.exists(man) and os.path.exists(rtxt)):
        continue
    m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8', errors='replace').read())
    if not m:
        continue
    names = own.setdefault(m.group(1), set())
    for line in open(rtxt, encoding='utf-8', errors='replace'):
        p = line.split()
        if len(p) >= 3:
            names.add((p[1], p[2]))

for pkg, names in own.items():
    types = {}
    for t, n in sorted(names):
        if (t, n) in table:
            types.setdefault(t, []).append((n,) + table[(t, n)])
    lines = [f'package {pkg};', '', 'public final class R {']
    for t in sorted(types):
        lines.append(f'  public static final class {t} {{')
        for n, kind, val in types[t]:
            if kind == 'int[]':
                lines.append(f'    public static final int[] {n} = {{ {val.strip("{} ")} }};')
            else:
                lines.append(f'    public static final int {n} = {val};')
        lines.append('  }')
    lines.append('}')
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')

# aapt's own R classes carry javadoc for every styleable: drop the comments (javac/kotlinc read less)
for d, _, fs in os.walk(out):
    if 'R.java' in fs:
        p = os.path.join(d, 'R.java')
        src = open(p).read()
        new = re.sub(r'/\*.*?\*/', '', src, flags=re.S)
        new = '\n'.join(l for l in new.split('\n') if l.strip())
        if new != src:
            with open(p, 'w') as f:
                f.write(new + '\n')
