#!/usr/bin/env python3
"""Exclusion fixpoint: compile the included files (kotlinc over .kt+.java, then javac over .java),
exclude every file with an error, repeat until clean.
usage: loop.py [--once] [--extra DIR ...]   (reads/writes /work/main/app/excluded.txt)
env: CP (compile classpath file), OUT (work dir), ROOT (a copy of the repo to work on)"""
import fcntl, os, re, subprocess, sys, time
ROOT = os.environ.get('ROOT', '/work/main'); SRC = ROOT + '/src/main/java'; EXCL = ROOT + '/app/excluded.txt'
OUT = os.environ.get('OUT', '/tmp/kc/out'); CPF = os.environ.get('CP', '/tmp/cp.txt')
once = '--once' in sys.argv
extra = [ROOT + '/stubs', ROOT + '/app/target/generated-sources/r']
KCP = open('/tmp/kotlinc-cp.txt').read().strip()
M2 = os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin')
PLUG = [f'-Xplugin={M2}/kotlin-parcelize-compiler/2.3.21/kotlin-parcelize-compiler-2.3.21.jar',
        f'-Xplugin={M2}/kotlin-compose-compiler-plugin-embeddable/2.3.21/kotlin-compose-compiler-plugin-embeddable-2.3.21.jar']

def all_files():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith('.kt') or f.endswith('.java'):
                out.append(os.path.relpath(os.path.join(d, f), SRC))
    return sorted(out)

def read_excl():
    return set(l.strip() for l in open(EXCL) if l.strip() and not l.startswith('#')) if os.path.exists(EXCL) else set()

# left out for good: a class the built copy would clash with, and other versions of built classes (README, "Left out of the build")
PERM = {'androidx/activity/FullyDrawnReporter.kt', 'androidx/activity/BackPressedCallback.kt',
        'app/prescription/amo/BridgePrescriptionAmoPresenter.kt',
        'com/dornebex/albusair/scenes/reader/process/ReaderProcessPresenter.kt'} | \
       {f'io/realm/DefaultRealmModuleMediator.{i}.java' for i in range(2, 11)}
def write_excl(ex):
    ex = set(ex) | PERM
    with open(EXCL, 'w') as f:
        f.write(''.join(p + '\n' for p in sorted(ex)))

def extra_files():
    out = []
    for e in extra:
        for d, _, fs in os.walk(e):
            for f in fs:
                if f.endswith('.kt') or f.endswith('.java'):
                    out.append(os.path.join(d, f))
    return out

def kotlinc(files):
    os.makedirs(OUT, exist_ok=True)
    subprocess.run(['rm', '-rf', OUT + '/kclasses', OUT + '/jclasses'])
    arg = OUT + '/kargs.txt'
    cp = open(CPF).read().strip()
    with open(arg, 'w') as f:
        for a in ['-d', OUT + '/kclasses', '-jvm-target', '17', '-nowarn', '-no-reflect', '-no-stdlib',
                  '-Xnullability-annotations=@android.annotation:warn', '-cp', cp] + PLUG:
            f.write(a + '\n')
        for p in files: f.write(p + '\n')
    slot = open('/tmp/kc/slot-lead.lock', 'w')  # one run at a time beside try.py's 3 slots (memory)
    fcntl.flock(slot, fcntl.LOCK_EX)
    t = time.time()
    r = subprocess.run(['java', '-Xmx10g', '-Xss16m', '-cp', KCP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + arg],
                       capture_output=True, text=True, cwd=OUT)  # outside the sources, so the compilers print absolute paths
    slot.close()
    log = r.stdout + r.stderr
    open(OUT + '/kotlinc.log', 'w').write(log)
    print(f'kotlinc {len(files)} files rc={r.returncode} {time.time()-t:.0f}s', flush=True)
    return r.returncode, log

def javac(files):
    cp = open(CPF).read().strip() + ':' + OUT + '/kclasses'
    arg = OUT + '/jargs.txt'
    with open(arg, 'w') as f:
        for a in ['-d', OUT + '/jclasses', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '--release', '17', '-encoding', 'UTF-8', '-cp', cp, '-implicit:none']:
            f.write(a + '\n')
        for p in files: f.write(p + '\n')
    t = time.time()
    r = subprocess.run(['javac', '-J-Xmx6g', '@' + arg], capture_output=True, text=True, cwd=OUT)
    log = r.stdout + r.stderr
    open(OUT + '/javac.log', 'w').write(log)
    print(f'javac {len(files)} files rc={r.returncode} {time.time()-t:.0f}s', flush=True)
    return r.returncode, log

def err_files(log, ext):
    s = set()
    if ext == 'kt':
        for m in re.finditer(r'^(/[^:\n]+\.(?:kt|java)):\d+:\d+: error', log, re.M): s.add(m.group(1))
    else:
        for m in re.finditer(r'^(/[^:\n]+\.java):\d+: error', log, re.M): s.add(m.group(1))
    return s

seed = sys.argv[sys.argv.index('--seed') + 1] if '--seed' in sys.argv else None
if seed:   # start from a recent whole-tree log: exclude its error files instead of compiling everything once
    log = open(seed).read().replace('/work/main/', ROOT + '/')
    bad = {os.path.relpath(b, SRC) for b in err_files(log, 'kt') if b.startswith(SRC + '/')}
    write_excl(bad); print('seeded', len(bad), flush=True)
while True:
    ex = read_excl()
    inc = [p for p in all_files() if p not in ex]
    src = [os.path.join(SRC, p) for p in inc] + extra_files()
    rc, log = kotlinc(src)
    bad = err_files(log, 'kt')
    mine = {os.path.relpath(b, SRC) for b in bad if b.startswith(SRC + '/')}
    other = [b for b in bad if not b.startswith(SRC + '/')]
    if other: print('errors outside src/main/java:', other[:20])
    if rc != 0 and not bad:
        print(log[-3000:]); sys.exit(1)
    if mine:
        print(f'  exclude {len(mine)} kt-error files'); write_excl(ex | mine)
        if once: break
        continue
    if other: break
    jsrc = [s for s in src if s.endswith('.java') and os.path.exists(s)]
    if not jsrc: break
    rc, log = javac(jsrc)
    bad = err_files(log, 'java')
    mine = {os.path.relpath(b, SRC) for b in bad if b.startswith(SRC + '/')}
    other = [b for b in bad if not b.startswith(SRC + '/')]
    if other: print('java errors outside src/main/java:', other[:20])
    if rc != 0 and not bad:
        print(log[-3000:]); sys.exit(1)
    if not mine: break
    print(f'  exclude {len(mine)} java-error files'); write_excl(ex | mine)
    if once: break
print('fixpoint: included', len([p for p in all_files() if p not in read_excl()]), 'of', len(all_files()))
