#!/usr/bin/env python3
"""Resolve Android (AAR) dependencies with Gradle-like semantics and write them,
flattened, into pom.xml between the LOCKED-DEPS markers.

Why: many androidx/material POMs name AAR dependencies without <type>aar</type>
(Maven then looks for a .jar that does not exist) and pin exact versions as ranges
([1.7.0]) that make Maven's collector fail with "Could not resolve version conflict".
So we resolve the graph here (highest version wins, as Gradle does), and Maven gets a
flat list in which every entry has exclusions *:* so it never walks those POMs.

POMs are fetched through Maven itself (mvn dependency:resolve on a temporary POM).

Input: android-deps.txt next to pom.xml, lines:
  root  g:a:v [test]        a direct dependency (scope compile, or test)
  pin   g:a:v               force this version wherever g:a appears (g:*:v: the whole group)
  drop  g:a                 leave g:a (and what only it brings) out
  aar   g:a                 g:a is an AAR whatever its POM's packaging says
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
PROJ = os.path.dirname(HERE)
REPO = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        out.append((1, int(p), '') if p.isdigit() else (0, 0, p))  # 1.0-alpha < 1.0
    return out + [(0.5, 0, '')]

def norm_version(v):
    v = v.strip()
    if v[:1] in '[(':
        lo = v[1:-1].split(',')[0].strip()
        return lo or v[1:-1].split(',')[1].strip()
    return v

def pom_path(g, a, v):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.pom')

def fetch_poms(gavs):
    gavs = sorted(set(gavs))
    if not gavs:
        return
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for g, a, v in gavs)
    pom = ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
           '<groupId>tmp</groupId><artifactId>pom-fetch</artifactId><version>1</version>'
           f'<dependencies>{deps}</dependencies></project>')
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, 'pom.xml'), 'w').write(pom)
        r = subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'),
                            'dependency:resolve', '-Dmaven.repo.local=' + REPO],
                           capture_output=True, text=True)
        if r.returncode:
            sys.exit('fetching POMs failed:\n' + r.stdout[-3000:])

_cache = {}
def read_pom(g, a, v):
    key = (g, a, v)
    if key in _cache:
        return _cache[key]
    root = ET.parse(pom_path(g, a, v)).getroot()
    def t(el, name):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else None
    props = {'project.version': v, 'project.groupId': g, 'version': v, 'pom.version': v}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    parent = root.find(NS + 'parent')
    pinfo = None
    if parent is not None:
        pinfo = (t(parent, 'groupId'), t(parent, 'artifactId'), t(parent, 'version'))
        props.setdefault('project.parent.version', pinfo[2])
    def interp(s):
        if s is None:
            return None
        for _ in range(5):
            s2 = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s
    def deps_of(el):
        out = []
        if el is None:
            return out
        for d in el.findall(NS + 'dependency'):
            out.append(dict(g=interp(t(d, 'groupId')), a=interp(t(d, 'artifactId')),
                            v=interp(t(d, 'version')), scope=t(d, 'scope') or 'compile',
                            type=t(d, 'type') or 'jar', optional=(t(d, 'optional') == 'true'),
                            classifier=t(d, 'classifier')))
        return out
    dm = root.find(NS + 'dependencyManagement')
    info = dict(packaging=t(root, 'packaging') or 'jar',
                deps=deps_of(root.find(NS + 'dependencies')),
                dm=deps_of(dm.find(NS + 'dependencies')) if dm is not None else [],
                parent=pinfo)
    _cache[key] = info
    return info

def ensure_poms(gavs):
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    fetch_poms(missing)

def main():
    roots, pins, drops, aars = [], {}, set(), set()
    for line in open(os.path.join(PROJ, 'android-deps.txt')):
        line = line.split('#')[0].split()
        if not line:
            continue
        if line[0] == 'root':
            g, a, v = line[1].split(':')
            roots.append((g, a, v, line[2] if len(line) > 2 else 'compile'))
        elif line[0] == 'pin':
            g, a, v = line[1].split(':')
            pins[(g, a)] = v
        elif line[0] == 'drop':
            drops.add(tuple(line[1].split(':')))
        elif line[0] == 'aar':
            aars.add(tuple(line[1].split(':')))
    # iterate to a fixed point: versions only go up (or are pinned)
    selected = {}
    while True:
        want = {}          # (g,a) -> version
        scope = {}         # (g,a) -> 'compile' if reachable from a compile root
        constraints = {}
        queue = [((g, a), v, s) for g, a, v, s in roots]
        seen = set()
        needed = []
        while queue:
            (g, a), v, s = queue.pop()
            if (g, a) in drops:
                continue
            v = pins.get((g, a), pins.get((g, '*'), v))
            if (g, a) not in want or vkey(v) > vkey(want[(g, a)]):
                want[(g, a)] = v
            if s == 'compile' or (g, a) not in scope:
                scope[(g, a)] = 'compile' if s == 'compile' or scope.get((g, a)) == 'compile' else s
            v = selected.get((g, a), v)
            if vkey(want[(g, a)]) > vkey(v):
                v = want[(g, a)]
            if ((g, a, v), s) in seen:
                continue
            seen.add(((g, a, v), s))
            if not os.path.exists(pom_path(g, a, v)):
                needed.append((g, a, v))
                continue
            info = read_pom(g, a, v)
            for d in info['dm']:
                if d['scope'] == 'import' and d['v']:
                    bv = norm_version(d['v'])
                    if not os.path.exists(pom_path(d['g'], d['a'], bv)):
                        needed.append((d['g'], d['a'], bv))
                        continue
                    for bd in read_pom(d['g'], d['a'], bv)['dm']:
                        if bd['v']:
                            constraints.setdefault((bd['g'], bd['a']), set()).add(norm_version(bd['v']))
                elif d['v']:
                    constraints.setdefault((d['g'], d['a']), set()).add(norm_version(d['v']))
            for d in info['deps']:
                if d['optional'] or d['scope'] not in ('compile', 'runtime') or d['classifier']:
                    continue
                dv = d['v']
                if not dv:
                    cs = constraints.get((d['g'], d['a']))
                    if not cs:
                        continue
                    dv = max(cs, key=vkey)
                queue.append(((d['g'], d['a']), norm_version(dv), s))
        if needed:
            ensure_poms(needed)
            continue
        # dependencyManagement entries act as constraints for artifacts already in the graph
        new = dict(want)
        for ga, cs in constraints.items():
            if ga in new and ga not in pins and (ga[0], '*') not in pins:
                m = max(cs, key=vkey)
                if vkey(m) > vkey(new[ga]):
                    new[ga] = m
        if new == selected:
            break
        selected = new
    ensure_poms([(g, a, v) for (g, a), v in selected.items()])
    # order: every library before the libraries it depends on (as the Android Gradle plugin orders resource
    # overlays); the pom keeps this order, so do Maven's class path, the AAR lists and aapt's -S folders
    def deps_selected(ga):
        info = read_pom(ga[0], ga[1], selected[ga])
        out = []
        for d in info['deps']:
            k = (d['g'], d['a'])
            if k in selected and k != ga and not d['optional'] and d['scope'] in ('compile', 'runtime') and not d['classifier']:
                out.append(k)
        return out
    post, state = [], {}
    def visit(ga):
        if state.get(ga):
            return
        state[ga] = 1
        for d in deps_selected(ga):
            visit(d)
        post.append(ga)
    for g, a, v, s in reversed(roots):
        if (g, a) in selected:
            visit((g, a))
    for ga in sorted(selected):
        visit(ga)
    order = list(reversed(post))
    rows = []
    for (g, a) in order:
        v = selected[(g, a)]
        info = read_pom(g, a, v)
        # a Kotlin-multiplatform root (its classes live in a-android / a-jvm): no artifact of its own
        if any(d['g'] == g and d['a'] in (a + '-android', a + '-jvm') for d in info['deps']):
            continue
        typ = 'aar' if info['packaging'] == 'aar' or (g, a) in aars else 'jar'
        if info['packaging'] == 'pom':
            continue
        rows.append((g, a, v, typ, scope[(g, a)]))
    out = ['    <!-- BEGIN LOCKED-DEPS: generated by tools/lock-android-deps.py from android-deps.txt; do not edit -->']
    for g, a, v, typ, s in rows:
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   + (f'<type>{typ}</type>' if typ != 'jar' else '')
                   + (f'<scope>{s}</scope>' if s != 'compile' else '')
                   + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    out.append('    <!-- END LOCKED-DEPS -->')
    pom = open(os.path.join(PROJ, 'pom.xml')).read()
    pom = re.sub(r' *<!-- BEGIN LOCKED-DEPS.*?<!-- END LOCKED-DEPS -->', lambda m: '\n'.join(out), pom, flags=re.S)
    open(os.path.join(PROJ, 'pom.xml'), 'w').write(pom)
    print(f'{len(rows)} locked dependencies ({sum(1 for r in rows if r[3]=="aar")} AARs)')
    for r in rows:
        print('  ' + ':'.join(r))

main()
