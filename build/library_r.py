"""Writes each AAR's R class: the symbols of its R.txt, valued from the app's merged R."""
import os, re, sys
gen, app_pkg, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
app_r = os.path.join(gen, *app_pkg.split('.'), 'R.java')
have = set()
cls = None
for line in open(app_r):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: cls = m.group(1); continue
    m = re.match(r'\s*public static final int(\[\])? (\w+)', line)
    if m and cls: have.add((cls, m.group(2)))
done = set()
for lib in libs:
    man, rtxt = os.path.join(lib, 'AndroidManifest.xml'), os.path.join(lib, 'R.txt')
    if not (os.path.exists(man) and os.path.exists(rtxt)): continue
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    if pkg == app_pkg or pkg in done: continue
    done.add(pkg)
    types = {}
    for line in open(rtxt):
        parts = line.split()
        if len(parts) < 3: continue
        arr, typ, name = parts[0] == 'int[]', parts[1], parts[2]
        if (typ, name) in have:
            types.setdefault(typ, []).append((arr, name))
    out = ['package %s;' % pkg, 'public final class R {']
    for typ, names in types.items():
        out.append('  public static final class %s {' % typ)
        for arr, name in names:
            out.append('    public static %s %s = %s.R.%s.%s;' % ('int[]' if arr else 'int', name, app_pkg, typ, name))
        out.append('  }')
    out.append('}')
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(out) + '\n')
