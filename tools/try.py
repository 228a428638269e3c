#!/usr/bin/env python3
"""Compile check for helpers: kotlinc over the WHOLE tree (all of src/main/java) + stubs + R; the candidate
files/dirs given (paths under /work/main/src/main/java, absolute or relative to it). Prints the errors of the
candidates and of stubs; never writes the exclusion list. At most 3 run at once (waits for a slot).
usage: python3 /tmp/kc/try.py [--java] [--subset] PATH...   (--subset: compile only the files the build includes now + the candidates,
   so the candidates show what they still miss in the real build)
     (--java: also javac the candidate .java files + the included .java files, against the Kotlin classes of the last fixpoint run in /tmp/kc/out/kclasses)"""
import fcntl, os, re, subprocess, sys, time, tempfile
sys.argv = [a for a in sys.argv]
ROOT = '/work/main'; SRC = ROOT + '/src/main/java'; EXCL = ROOT + '/app/excluded.txt'
KCP = open('/tmp/kotlinc-cp.txt').read().strip(); CP = open('/tmp/cp.txt').read().strip()
M2 = os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin')
PLUG = [f'-Xplugin={M2}/kotlin-parcelize-compiler/2.3.21/kotlin-parcelize-compiler-2.3.21.jar',
        f'-Xplugin={M2}/kotlin-compose-compiler-plugin-embeddable/2.3.21/kotlin-compose-compiler-plugin-embeddable-2.3.21.jar']
java = '--java' in sys.argv
subset = '--subset' in sys.argv
args = [a for a in sys.argv[1:] if a not in ('--java', '--subset')]
def walk(p):
    if os.path.isdir(p):
        for d, _, fs in os.walk(p):
            for f in fs:
                if f.endswith(('.kt', '.java')): yield os.path.join(d, f)
    elif os.path.exists(p): yield p
cand = set()
for a in args:
    p = a if a.startswith('/') else os.path.join(SRC, a)
    cand.update(os.path.abspath(x) for x in walk(p))
ex = set(l.strip() for l in open(EXCL) if l.strip()) if os.path.exists(EXCL) else set()
inc = set()
for f in walk(SRC):
    if not subset or os.path.relpath(f, SRC) not in ex:
        inc.add(os.path.abspath(f))  # whole tree (default): other files' declarations resolve even where their bodies fail
for e in [ROOT + '/stubs', ROOT + '/app/target/generated-sources/r']:
    inc.update(os.path.abspath(x) for x in walk(e))
files = sorted(inc | cand)
work = tempfile.mkdtemp(prefix='try-', dir='/tmp/kc')
with open(work + '/args', 'w') as f:
    for a in ['-d', work + '/k', '-jvm-target', '17', '-nowarn', '-no-reflect', '-no-stdlib',
              '-Xnullability-annotations=@android.annotation:warn', '-cp', CP] + PLUG + files:
        f.write(a + '\n')
# semaphore: 2 slots
slot = None
while slot is None:
    for i in range(3):
        fd = open(f'/tmp/kc/slot{i}.lock', 'w')
        try:
            fcntl.flock(fd, fcntl.LOCK_EX | fcntl.LOCK_NB); slot = fd; break
        except OSError:
            fd.close()
    if slot is None: time.sleep(5)
t = time.time()
r = subprocess.run(['java', '-Xmx9g', '-Xss16m', '-cp', KCP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + work + '/args'],
                   capture_output=True, text=True, cwd='/tmp')
log = r.stdout + r.stderr
if not subset:
    open(work + '.log', 'w').write(log); os.replace(work + '.log', '/tmp/kc/latest-full.log')
blocks, cur = [], None
for l in log.splitlines():
    m = re.match(r'^([^:\s]+\.(?:kt|java)):\d+:\d+: error', l)  # kotlinc prints paths relative to its working dir, /tmp
    if m:
        cur = [l]; blocks.append((os.path.abspath(os.path.join('/tmp', m.group(1))), cur))
    elif l.startswith('warning:') or re.match(r'^/[^:]+:\d+:\d+: warning', l):
        cur = None
    elif cur is not None:
        cur.append(l)
show = [b for f, b in blocks if f in cand or '/stubs/' in f]
for b in show: print('\n'.join(b))
print(f'kotlinc rc={r.returncode} {time.time()-t:.0f}s, {len(files)} files, {len(show)} errors shown (candidates/stubs)')
if java:
    js = [f for f in files if f.endswith('.java') and (f in cand or '/stubs/' in f or os.path.relpath(f, SRC) not in ex)]
    r = subprocess.run(['javac', '-J-Xmx4g', '-d', work + '/j', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '--release', '17',
                        '-encoding', 'UTF-8', '-implicit:none', '-cp', CP + ':/tmp/kc/out/kclasses'] + js, capture_output=True, text=True)
    print((r.stdout + r.stderr)[-20000:]); print('javac rc=', r.returncode)
subprocess.run(['rm', '-rf', work])
