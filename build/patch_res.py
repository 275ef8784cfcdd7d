"""Patches an AAR's res/ for Debian's aapt v1: drops android:lStar, writes <id name> as <item type="id">,
drops format= on android: attr redeclarations, and inlines <macro> values where they are used,
lets layouts name ids they define further down, and leaves out resources above API 29."""
import os, re, sys
res = sys.argv[1]
# framework-res is API 29: resources for API 30 and above are left out.
import shutil
for d in os.listdir(res):
    m = re.search(r'-v(\d+)$', d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(res, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macro_re = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for p in files:
    for m in macro_re.finditer(open(p, encoding='utf-8').read()):
        macros[m.group(1)] = m.group(2).strip()
for p in files:
    s = open(p, encoding='utf-8').read()
    t = macro_re.sub('', s)
    t = re.sub(r' android:lStar="[^"]*"', '', t)
    t = re.sub(r'<attr name="android:lStar"[^>]*/>', '', t)
    t = re.sub(r'<item name="android:lStar">[^<]*</item>', '', t)
    t = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<attr (name="android:[^"]*") format="[^"]*"', r'<attr \1', t)
    t = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r'<attr \1', t)
    t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    if os.sep + 'layout' in p:
        t = t.replace('"@id/', '"@+id/')
    if t != s:
        open(p, 'w', encoding='utf-8').write(t)
