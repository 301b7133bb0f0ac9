#!/usr/bin/env python3
"""Writes src/main/res/layout/<name>.xml for each view-binding class in
src/main/java/com/garronex/cardtide/databinding: the root of the type bind() casts to (with its id
when a field is the root itself) and, flat below it, one view per id that bind() looks up, of the
local variable's type. Roots that take one child (scroll views, refresh layouts) get a LinearLayout
between. Data-binding layouts and code-only layouts come from layout_extra.py (EXTRA).
Usage: python3 build-tools/gen_layouts.py   (from the project root; rewrites the generated files)"""
import os, re, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, 'src/main/java/com/garronex/cardtide/databinding')
OUT = os.path.join(BASE, 'src/main/res/layout')
SHORT = ('android.widget.', 'android.view.', 'android.webkit.')
ONE_CHILD = {'NestedScrollView', 'ScrollView', 'HorizontalScrollView', 'StickyScrollView',
             'PageRefreshLayout', 'SmartRefreshLayout', 'StateLayout', 'SmartDragLayout',
             'RecycleViewCustomHorizontalScrollView'}
NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'


def tag_of(t, imports):
    if '.' not in t:
        t = imports.get(t, 'android.widget.' + t)
    if t == 'android.view.View':
        return 'View'
    for p in SHORT:
        if t.startswith(p) and t.count('.') == 2:
            return t[len(p):]
    return t


def parse(path):
    s = open(path, encoding='utf-8').read()
    s = re.sub(r'//[^\n]*', '', s)
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    lay = re.search(r'R\.layout\.(\w+)', s)
    root = re.search(r'private\s+final\s+([\w.]+)\s+rootView\s*;', s)
    if not lay or not root:
        return None
    imports = {i.split('.')[-1]: i for i in re.findall(r'import\s+([\w.]+)\s*;', s)}
    b = re.search(r'static\s+\w+\s+bind\(\s*(?:@NonNull\s+)?View\s+\w+\s*\)', s)
    body = s[b.start():] if b else s
    views, root_id, cur = [], None, None
    for m in re.finditer(r'\bid\s*=\s*R\.id\.(\w+)\s*;'
                         r'|([\w.]+)\s+(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?ViewBindings\.(?:<[\w.]+>)?findChildViewById\(\s*\w+\s*,\s*(?:id|R\.id\.(\w+))\s*\)'
                         r'|([\w.]+)\s+(\w+)\s*=\s*\(\s*([\w.]+)\s*\)\s*(?:rootView|view)\s*;', body):
        if m.group(1):
            cur = m.group(1)
        elif m.group(2):
            views.append((m.group(4) or cur, tag_of(m.group(2), imports)))
        else:
            root_id = m.group(6)
    return lay.group(1), tag_of(root.group(1), imports), root_id, views


def view_xml(tag, vid, ind, attrs=''):
    return '%s<%s android:id="@+id/%s"\n%s    android:layout_width="wrap_content" android:layout_height="wrap_content"%s />\n' % (
        ind, tag, vid, ind, attrs)


def layout_xml(root_tag, root_id, views, match_height):
    h = 'match_parent' if match_height else 'wrap_content'
    out = ['<?xml version="1.0" encoding="utf-8"?>\n<%s %s' % (root_tag, NS)]
    if root_id:
        out.append('\n    android:id="@+id/%s"' % root_id)
    out.append('\n    android:layout_width="match_parent"\n    android:layout_height="%s"' % h)
    if not views:
        return ''.join(out) + ' />\n'
    out.append('>\n')
    ind = '    '
    simple = root_tag.split('.')[-1]
    if simple in ONE_CHILD:
        out.append('    <LinearLayout\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"\n        android:orientation="vertical">\n')
        ind = '        '
    # A refresh layout shows one content view: give it the first list that has none yet.
    refresh = [v for v in views if v[1].endswith('RefreshLayout')]
    lists = [v for v in views if v[1].endswith('RecyclerView')]
    nested = dict(zip([v[0] for v in refresh], lists))
    for vid, tag in views:
        if vid in nested:
            rv = nested[vid]
            out.append(view_xml(tag, vid, ind)[:-4] + '>\n' + view_xml(rv[1], rv[0], ind + '    ') + '%s</%s>\n' % (ind, tag))
        elif (vid, tag) not in nested.values():
            out.append(view_xml(tag, vid, ind))
    if simple in ONE_CHILD:
        out.append('    </LinearLayout>\n')
    out.append('</%s>\n' % root_tag)
    return ''.join(out)


def main():
    sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
    from layout_extra import EXTRA, EXTRA_IDS
    os.makedirs(OUT, exist_ok=True)
    n = 0
    for f in sorted(os.listdir(SRC)):
        if not f.endswith('Binding.java'):
            continue
        r = parse(os.path.join(SRC, f))
        if r is None:
            continue  # data binding: see EXTRA
        name, root_tag, root_id, views = r
        for vid, tag in EXTRA_IDS.get(name, []):
            if vid == '@root':
                root_id = tag
            else:
                views.append((vid, tag))
        match = name.startswith(('activity_', 'fragment_', 'ct_activity', 'ct_fragment'))
        open(os.path.join(OUT, name + '.xml'), 'w').write(layout_xml(root_tag, root_id, views, match))
        n += 1
    for name, text in EXTRA.items():
        open(os.path.join(OUT, name + '.xml'), 'w').write(text)
        n += 1
    print('%d layouts -> %s' % (n, OUT))


if __name__ == '__main__':
    main()
