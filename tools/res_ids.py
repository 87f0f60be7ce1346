#!/usr/bin/env python3
"""Resource ids of the checked-in R.java, for the resource link (tools/link-res.sh).

  res_ids.py stable R.java OUT            aapt2 --stable-ids file: every R.java id under its name
  res_ids.py check R.java LINKED_R.txt    fails (exit 1) if a linked id differs from R.java's, or an R.java entry
                                          is not in the linked table
  res_ids.py libs LINKED_R.txt AARS OUT   one R.java per AAR package with a non-empty R.txt, holding the entries
                                          that R.txt names, with the linked ids
"""
import os, re, sys

PKG = 'lt.lanvifen.tsa'
# R.java fields that name a styleable index under a second name (resources.md 2.2): field -> the field it equals
ALIASES = {'AddServicesView_header': 'AddServicesView_title'}


def read_r_java(path):
    """{(type, name): int or [int]} from a checked-in or aapt-generated R.java."""
    src = open(path, encoding='utf-8').read()
    out = {}
    for m in re.finditer(r'public static (?:final )?class (\w+) \{(.*?)\n    \}', src, re.S):
        t, body = m.group(1), m.group(2)
        for a in re.finditer(r'public static (?:final )?int\[\] (\w+) ?= ?\{([^}]*)\}', body):
            out[(t, a.group(1))] = [int(x, 0) for x in re.findall(r'-?(?:0x[0-9a-fA-F]+|\d+)', a.group(2))]
        for a in re.finditer(r'public static (?:final )?int (\w+) ?= ?(-?(?:0x[0-9a-fA-F]+|\d+));', body):
            out[(t, a.group(1))] = int(a.group(2), 0)
        for a in re.finditer(r'public static (?:final )?int (\w+) ?= ?([A-Za-z_]\w*);', body):  # a second name
            out[(t, a.group(1))] = out[(t, a.group(2))]
    return out


def read_r_txt(path):
    """{(type, name): int or [int]} from an R.txt (aapt2 --output-text-symbols or an AAR's)."""
    out = {}
    for line in open(path, encoding='utf-8'):
        p = line.split(None, 3)
        if len(p) < 3:
            continue
        if p[0] == 'int[]':
            out[(p[1], p[2])] = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', p[3])] if len(p) > 3 else []
        else:
            out[(p[1], p[2])] = int(p[3], 0) if len(p) > 3 else 0
    return out


def stable(r_java, out):
    with open(out, 'w') as f:
        for (t, name), v in sorted(read_r_java(r_java).items()):
            if t == 'style':  # R.java writes a style's dots as '_': App_Theme is App.Theme
                name = re.sub(r'_(?=[A-Z0-9])', '.', name)
            # the Crashlytics build id is read by its dotted name, which R.java writes with '_'
            if name == 'com_google_firebase_crashlytics_mapping_file_id':
                name = 'com.google.firebase.crashlytics.mapping_file_id'
            if t != 'styleable':
                f.write(f'{PKG}:{t}/{name} = 0x{v:08x}\n')


def check(r_java, linked_txt):
    want, got = read_r_java(r_java), read_r_txt(linked_txt)
    bad = []
    for key, v in sorted(want.items()):
        t, name = key
        if t == 'styleable' and name in ALIASES:
            key = (t, ALIASES[name])
        if key not in got:
            bad.append(f'{t}/{name}: in R.java, not in the linked table')
        elif got[key] != v:
            show = (lambda x: x if isinstance(x, list) else hex(x)) if t != 'styleable' or isinstance(v, list) else str
            bad.append(f'{t}/{name}: R.java {show(v)}, linked {show(got[key])}')
    for line in bad:
        print('R.java id check:', line, file=sys.stderr)
    print(f'R.java id check: {len(want) - len(bad)}/{len(want)} entries equal to the linked table')
    return 1 if bad else 0


def libs(linked_txt, aars, out):
    linked = read_r_txt(linked_txt)
    packages, missing = {}, set()
    for d in sorted(os.listdir(aars)):
        rtxt, man = os.path.join(aars, d, 'R.txt'), os.path.join(aars, d, 'AndroidManifest.xml')
        if not os.path.isfile(rtxt) or not os.path.isfile(man) or os.path.getsize(rtxt) == 0:
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
        types = packages.setdefault(pkg, {})
        for (t, name), v in read_r_txt(rtxt).items():
            if (t, name) not in linked:  # an entry of a library outside the closure: no resource, id 0
                missing.add(f'{t}/{name}')
                linked[(t, name)] = [] if isinstance(v, list) else v if t == 'styleable' else 0
            types.setdefault(t, set()).add(name)
    for pkg, types in sorted(packages.items()):
        lines = [f'package {pkg};', '', '/** Generated from the linked resource table (tools/res_ids.py). */',
                 'public final class R {', '    private R() {}']
        for t in sorted(types):
            lines.append(f'    public static final class {t} {{')
            lines.append(f'        private {t}() {{}}')
            for name in sorted(types[t]):
                v = linked[(t, name)]
                if isinstance(v, list):
                    lines.append(f'        public static final int[] {name} = {{ {", ".join(f"0x{x:08x}" for x in v)} }};')
                else:
                    lines.append(f'        public static final int {name} = {v if t == "styleable" else f"0x{v:08x}"};')
            lines.append('    }')
        lines.append('}')
        path = os.path.join(out, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as f:
            f.write('\n'.join(lines) + '\n')
    print(f'R classes for {len(packages)} library packages in {out}; {len(missing)} entries that no linked library '
          f'holds are 0: {" ".join(sorted(missing)[:5])} ...' if missing else '')


if __name__ == '__main__':
    cmd, args = sys.argv[1], sys.argv[2:]
    if cmd == 'stable':
        stable(*args)
    elif cmd == 'check':
        sys.exit(check(*args))
    elif cmd == 'libs':
        libs(*args)
    else:
        sys.exit(__doc__)
