#!/usr/bin/env python3
"""Regenerate the Android dependency block of pom.xml from tools/android-deps.txt.

Maven cannot follow the POMs of Android libraries: many name AAR dependencies
without <type>aar</type> (Maven then asks for a .jar that does not exist), and
Maven's nearest-wins picks older versions than Gradle would.  So pom.xml lists
every Android library (AAR or jar) itself, each with a wildcard exclusion,
between the markers <!-- BEGIN android-deps --> and <!-- END android-deps -->.

This script computes that list like Gradle: from the libraries the app uses
directly (tools/android-deps.txt; their versions are pins), the highest version
of each group:artifact wins.  Kotlin (org.jetbrains.kotlin:*) is left out:
pom.xml declares it at ${kotlin.version}.  Maven downloads the POMs
(dependency:tree reads only POMs); the script reads them from the local
repository.  Libraries are written dependents first: tools/android-res.sh gives
their res/ to aapt in that order, and the first one wins, as with Gradle.

usage: python3 tools/android-deps.py [pom.xml] [tools/android-deps.txt]
"""
import os
import re
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET

POM = sys.argv[1] if len(sys.argv) > 1 else 'pom.xml'
LIST = sys.argv[2] if len(sys.argv) > 2 else 'tools/android-deps.txt'
REPO = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
EXCL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'


def vkey(v):
    return [(0, int(p), '') if p.isdigit() else (-1, 0, p) for p in re.split(r'[.-]', v)]


def fetch_poms(gavs):
    """Let Maven download the POMs of gavs and of everything they reach."""
    deps = ''.join('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>'
                   '<type>pom</type></dependency>' % gav for gav in gavs)
    pom_file = os.path.join(tempfile.mkdtemp(), 'pom.xml')
    with open(pom_file, 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>'
                '<dependencies>%s</dependencies></project>' % deps)
    r = subprocess.run(['mvn', '-q', '-B', '-f', pom_file,
                        'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree'],
                       stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode:
        sys.exit(r.stdout)


cache = {}


def pom(g, a, v):
    """packaging, dependencies and dependencyManagement of g:a:v (with its parents)."""
    if (g, a, v) in cache:
        return cache[(g, a, v)]
    path = os.path.join(REPO, *g.split('.'), a, v, '%s-%s.pom' % (a, v))
    if not os.path.exists(path):
        fetch_poms([(g, a, v)])
    root = ET.parse(path).getroot()
    props, mgmt = {'project.version': v, 'project.groupId': g, 'version': v, 'pom.version': v}, {}
    parent = root.find(NS + 'parent')
    if parent is not None:
        pp = pom(*(parent.findtext(NS + t) for t in ('groupId', 'artifactId', 'version')))
        props, mgmt = dict(pp['props'], **props), dict(pp['mgmt'])
    for e in root.findall(NS + 'properties/*'):
        props[e.tag[len(NS):]] = (e.text or '').strip()

    def sub(s):
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), (s or '').strip())

    def deps(xpath):
        return [dict(g=sub(d.findtext(NS + 'groupId')), a=sub(d.findtext(NS + 'artifactId')),
                     v=sub(d.findtext(NS + 'version')), scope=sub(d.findtext(NS + 'scope')) or 'compile',
                     optional=sub(d.findtext(NS + 'optional')) == 'true') for d in root.findall(xpath)]

    for d in deps('%sdependencyManagement/%sdependencies/%sdependency' % (NS, NS, NS)):
        mgmt[(d['g'], d['a'])] = d['v']
    runtime = []
    for d in deps('%sdependencies/%sdependency' % (NS, NS)):
        if d['optional'] or d['scope'] not in ('compile', 'runtime'):
            continue
        if d['g'] == 'org.jetbrains.kotlin' or (d['g'], d['a']) == ('org.jetbrains', 'annotations'):
            continue
        d['v'] = d['v'] or mgmt.get((d['g'], d['a']))
        if not d['v']:
            print('note: %s:%s:%s names %s:%s without a version; left out' % (g, a, v, d['g'], d['a']))
            continue
        if d['v'].startswith('['):                      # [1.2.3] or [1.0,2.0)
            d['v'] = d['v'].strip('[]()').split(',')[0]
        runtime.append(d)
    cache[(g, a, v)] = dict(props=props, mgmt=mgmt, deps=runtime,
                            packaging=sub(root.findtext(NS + 'packaging')) or 'jar')
    return cache[(g, a, v)]


pins, kept_out = {}, []
for line in open(LIST):
    line = line.split('#')[0].strip()
    if line.startswith('!'):
        kept_out.append(line[1:])
    elif line:
        g, a, v = line.split(':')[:3]
        pins[(g, a)] = v


def out(dga):
    return any(dga[0] == k or '%s:%s' % dga == k for k in kept_out)
fetch_poms([(g, a, v) for (g, a), v in pins.items()])

chosen, above = dict(pins), {}
while True:       # walk from the pins with the versions chosen so far, until nothing changes
    seen, todo, changed = set(), list(pins), False
    while todo:
        ga = todo.pop()
        if ga in seen:
            continue
        seen.add(ga)
        info = pom(ga[0], ga[1], chosen[ga])
        for d in info['deps']:
            dga, v = (d['g'], d['a']), d['v']
            if out(dga):
                continue
            if dga in pins and vkey(v) > vkey(pins[dga]):
                above.setdefault(dga, set()).add('%s:%s:%s wants %s' % (ga[0], ga[1], chosen[ga], v))
            if dga not in pins and (dga not in chosen or vkey(v) > vkey(chosen[dga])):
                chosen[dga], changed = v, True
            todo.append(dga)
        for dga, v in info['mgmt'].items():     # Gradle constraints are published as dependencyManagement
            if dga in chosen and dga not in pins and vkey(v) > vkey(chosen[dga]):
                chosen[dga], changed = v, True
    chosen = {ga: v for ga, v in chosen.items() if ga in seen}
    if not changed:
        break

order, done = [], set()


def visit(ga):                                   # dependents before their dependencies
    if ga in done:
        return
    done.add(ga)
    for d in pom(ga[0], ga[1], chosen[ga])['deps']:
        if (d['g'], d['a']) in chosen and not out((d['g'], d['a'])):
            visit((d['g'], d['a']))
    order.append(ga)


for ga in sorted(chosen):
    visit(ga)
lines = []
for g, a in reversed(order):
    v = chosen[(g, a)]
    t = '<type>aar</type>' if pom(g, a, v)['packaging'] == 'aar' else ''
    lines.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s</dependency>'
                 % (g, a, v, t, EXCL))
block = ('<!-- BEGIN android-deps (generated by tools/android-deps.py from tools/android-deps.txt) -->\n'
         '%s\n    <!-- END android-deps -->' % '\n'.join(lines))
text, n = re.subn(r'<!-- BEGIN android-deps.*?<!-- END android-deps -->', lambda m: block,
                  open(POM).read(), flags=re.S)
if n != 1:
    sys.exit('android-deps markers not found in ' + POM)
open(POM, 'w').write(text)
for dga, why in sorted(above.items()):
    print('note: pinned %s:%s:%s is lower than: %s' % (dga[0], dga[1], pins[dga], '; '.join(sorted(why))))
print('%d Android libraries written to %s, %d of them AARs'
      % (len(lines), POM, sum('<type>aar' in line for line in lines)))
