#!/usr/bin/env python3
"""Copies an AAR's res/ to DST so that Debian's aapt2 (2.19) compiles it: that version predates <macro>, so every
@macro/x reference is replaced by the macro's value and the <macro> elements are dropped (material uses them).
Usage: prep_aar_res.py SRC DST; prints how many macros it inlined."""
import os, re, shutil, sys

src, dst = sys.argv[1], sys.argv[2]
shutil.rmtree(dst, ignore_errors=True)
shutil.copytree(src, dst)
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
xml_files = [os.path.join(dp, f) for dp, _, fn in os.walk(dst) for f in fn if f.endswith('.xml')]
for p in xml_files:
    for m in MACRO.finditer(open(p, encoding='utf-8').read()):
        macros[m.group(1)] = m.group(2).strip()


def resolve(v, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: resolve(macros[m.group(1)], depth + 1), v) if depth < 10 else v


if macros:
    for p in xml_files:
        s = open(p, encoding='utf-8').read()
        o = resolve(MACRO.sub('', s))
        if o != s:
            open(p, 'w', encoding='utf-8').write(o)
print(f'{src}: {len(macros)} macros inlined')
