#!/usr/bin/env python3
"""Rewrites build-excludes.txt so the build compiles: starts from every file of src/main/java and
stubs/ in the build (or, with 'resume', from the current list) and, round by round, leaves out the
files the compilers report errors in, until `mvn -o -q compile` passes."""
import os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
excl = set()
if sys.argv[1:] == ['resume']:
    excl = {l.strip() for l in open('build-excludes.txt') if l.strip() and not l.startswith('#')}
for rnd in range(40):
    with open('build-excludes.txt', 'w') as f:
        f.write('# Files of src/main/java (and stubs/...) left out of the build until they compile (see README).\n')
        f.writelines(p + '\n' for p in sorted(excl))
    r = subprocess.run(['mvn', '-o', '-q', 'compile'], capture_output=True, text=True)
    if r.returncode == 0:
        print(f'round {rnd}: compiles, {len(excl)} files left out')
        break
    bad = {m.group(2) if m.group(1) == 'app' else 'stubs/' + m.group(2)
           for m in re.finditer(r'generated-sources/(app|stubs)/([\w/$.-]+\.(?:kt|java))', r.stdout + r.stderr)}
    # A crash of the Compose compiler's backend names only the file, not its folder.
    for name in re.findall(r'IR lowering failed at: ([\w$.-]+\.kt)', r.stdout + r.stderr):
        bad |= {os.path.relpath(os.path.join(d, name), 'src/main/java')
                for d, _, fs in os.walk('src/main/java') if name in fs}
    if not bad - excl:
        sys.exit((r.stdout + r.stderr)[-3000:])
    print(f'round {rnd}: errors in {len(bad - excl)} more files', flush=True)
    excl |= bad
