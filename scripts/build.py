#!/usr/bin/env python3
"""Build steps that Maven has no plugin for: AAR classes and resources, R classes made by Debian's aapt,
the resource APK that Robolectric loads, and the staged source trees that kapt and the compilers read.

  build.py prepare     AARs -> target/aar-classes, aapt -> target/gen/r + target/resources.ap_, stage sources
  build.py after-kapt  drop kapt outputs that the first commit already holds
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs/lib')
RES = os.environ.get('APP_RES', os.path.join(ROOT, 'src/main/res'))
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
EXCLUDES = os.path.join(ROOT, 'build-excludes.txt')
# One R class for each package that the code imports R from; com.belvatix.android.tool keeps its committed R.
R_PACKAGES = ['com.miratec.signin', 'com.miratec.record', 'com.miratec.timer', 'com.miratec.common', 'com.miratec.me',
              'com.miratec.prime', 'com.miratec.recipes', 'com.miratec.journal', 'com.miratec.fasting.trends',
              'com.miratec.fasting.insights', 'com.miratec.reminder', 'com.miratec.achievement', 'com.miratec.other',
              'com.miratec.widgets', 'com.miratec.sensor', 'com.miratec.base', 'com.miratec.user',
              'com.miratec.challenge', 'com.miratec.chinasubscribe', 'com.miratec.fcm']
# Files that Hilt, Dagger and Room write: the committed copies are kept, so kapt must not see them.
GENERATED = re.compile(r'(_Factory|_MembersInjector|_GeneratedInjector|_HiltModules.*|_HiltComponents|_ComponentTreeDeps|'
                       r'_Impl|_AutoMigration_\d+_\d+_Impl|_Provide\w*Factory)\.java$|/Hilt_\w+\.java$|/hilt_aggregated_deps/')


def run(*cmd, **kw):
    subprocess.run(cmd, check=True, **kw)


def stamp_ok(name, key):
    p = os.path.join(T, 'stamps', name)
    return os.path.exists(p) and open(p).read() == key


def stamp(name, key):
    os.makedirs(os.path.join(T, 'stamps'), exist_ok=True)
    open(os.path.join(T, 'stamps', name), 'w').write(key)


def tree_key(*paths):
    h = hashlib.sha1()
    for p in paths:
        for dirpath, _, files in sorted(os.walk(p)) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in sorted(files):
                fp = os.path.join(dirpath, f)
                if os.path.exists(fp):
                    st = os.stat(fp)
                    h.update(f'{fp}{st.st_size}{st.st_mtime_ns}'.encode())
    return h.hexdigest()


# ---------------------------------------------------------------- AARs

# Classes of the old support library that some AARs still name, and their AndroidX homes (what Jetifier would do).
JETIFY = [(b'android/support/annotation/', b'androidx/annotation/'),
          (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
          (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
          (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
          (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
          (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
          (b'android/support/v4/content/', b'androidx/core/content/'),
          (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
          (b'android/support/v4/view/', b'androidx/core/view/'),
          (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
          (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView')]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    if b'android/support/' not in data:
        return data
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + n]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                k += 1
        k += 1
    return bytes(out + data[i:])

def extract_aars(aar_dir, classes_out, res_out):
    """Unzips each AAR's classes.jar and libs/*.jar into classes_out, its res/ into res_out/<name>; returns packages."""
    packages = {}
    os.makedirs(classes_out, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    tmp = os.path.join(T, 'tmp.jar')
                    with open(tmp, 'wb') as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(tmp) as j:
                        for e in j.namelist():
                            if e.endswith('/') or (e.startswith('META-INF/') and not e.startswith('META-INF/services/')
                                                    and not e.endswith('.kotlin_module')):
                                continue
                            if e.endswith('.class'):
                                dest = os.path.join(classes_out, e)
                                os.makedirs(os.path.dirname(dest), exist_ok=True)
                                with open(dest, 'wb') as f:
                                    f.write(jetify(j.read(e)))
                            else:
                                j.extract(e, classes_out)
                    os.remove(tmp)
            if res_out is not None:
                m = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
                pkg = re.search(r'package="([^"]+)"', m).group(1)
                res_entries = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
                if res_entries:
                    d = os.path.join(res_out, name)
                    for e in res_entries:
                        z.extract(e, d)
                    packages[pkg] = os.path.join(d, 'res')
                else:
                    packages.setdefault(pkg, None)
    return packages


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def patch_aar_res(res_dirs):
    """Edits that let legacy aapt read modern AAR resources."""
    macros, fractions = {}, set()
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, 'values*/*.xml')):
            fractions.update(re.findall(r'<dimen name="([^"]+)">-?[\d.]+%</dimen>', open(f, encoding='utf-8').read()))
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, 'values*/*.xml')):
            for n, v in MACRO.findall(open(f, encoding='utf-8').read()):
                macros[n] = v.strip()
    for d in res_dirs:
        for sub in os.listdir(d):
            m = re.search(r'-v(\d+)', sub)
            if m and int(m.group(1)) >= 30:
                shutil.rmtree(os.path.join(d, sub))
        for f in glob.glob(os.path.join(d, '*/*.xml')):
            s = open(f, encoding='utf-8').read()
            o = s
            s = MACRO.sub('', s)
            for _ in range(3):
                s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
            s = re.sub(r'<attr name="android:lStar"\s*/>', '', s)
            s = re.sub(r'<item name="android:lStar">[^<]*</item>', '', s)
            if '/layout' in f:
                s = re.sub(r'"@id/', '"@+id/', s)
            s = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)%</dimen>', r'<item name="\1" type="fraction">\2%</item>', s)
            s = re.sub(r'@dimen/([\w.]+)', lambda m: '@fraction/' + m.group(1) if m.group(1) in fractions else m.group(0), s)
            if '<declare-styleable' in s:
                s = fix_styleables(s)
            if s != o:
                open(f, 'w', encoding='utf-8').write(s)


def fix_styleables(s):
    def one(m):
        body, seen, out = re.sub(r'<!--.*?-->', '', m.group(2), flags=re.S), set(), []
        for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', body, re.S):
            t = a.group(0)
            n = re.search(r'name="([^"]+)"', t).group(1)
            if n in seen:
                continue
            seen.add(n)
            if n.startswith('android:'):
                t = re.sub(r'\s+format="[^"]*"', '', t)
            out.append(t)
        return m.group(1) + '\n'.join(out) + m.group(3)
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', one, s, flags=re.S)


def strip_r(path):
    s = open(path, encoding='utf-8').read()
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    s = re.sub(r'\n\s*\n', '\n', s)
    m = re.search(r'public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);', s)
    if m and 'ColorStateListItem_android_lStar' not in s:
        s = s.replace(m.group(0), m.group(0) + f'\n        public static final int ColorStateListItem_android_lStar={m.group(1)};')
    open(path, 'w', encoding='utf-8').write(s)


def prepare_aars():
    key = tree_key(os.path.join(T, 'aars/main'), os.path.join(T, 'aars/all')) + '-4'
    if stamp_ok('aars', key):
        return
    for d in ('aar-classes', 'aar-test-classes', 'aar-res'):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    pk = extract_aars(os.path.join(T, 'aars/main'), os.path.join(T, 'aar-classes'), os.path.join(T, 'aar-res'))
    test_only = os.path.join(T, 'aars/test-only')
    shutil.rmtree(test_only, ignore_errors=True)
    os.makedirs(test_only)
    main = set(os.listdir(os.path.join(T, 'aars/main')))
    for a in os.listdir(os.path.join(T, 'aars/all')):
        if a not in main:
            shutil.copy(os.path.join(T, 'aars/all', a), test_only)
    extract_aars(test_only, os.path.join(T, 'aar-test-classes'), None)
    res_dirs = [d for d in pk.values() if d]
    patch_aar_res(res_dirs)
    with open(os.path.join(T, 'aar-packages.txt'), 'w') as f:
        for p, d in sorted(pk.items()):
            f.write(f'{p} {d or "-"}\n')
    stamp('aars', key)
    stamp('aapt', '')


def aar_packages():
    out = []
    for line in open(os.path.join(T, 'aar-packages.txt')):
        p, d = line.split()
        out.append((p, None if d == '-' else d))
    return out


# ---------------------------------------------------------------- resources

def run_aapt():
    key = tree_key(RES, MANIFEST, os.path.join(ROOT, 'src/main/assets'), os.path.join(T, 'aar-packages.txt'), __file__)
    if stamp_ok('aapt', key):
        return
    gen, gen_aar = os.path.join(T, 'gen/r'), os.path.join(T, 'gen/r-aar')
    for d in (gen, gen_aar):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    pk = aar_packages()
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST, '-S', RES]
    for _, d in pk:
        if d:
            cmd += ['-S', d]
    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    extra = [p for p in R_PACKAGES if p != app_pkg] + [p for p, _ in pk if p not in R_PACKAGES and p != app_pkg]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(extra), '-F', os.path.join(T, 'resources.ap_')]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    run(*cmd)
    # R classes of the AAR packages go to javac alone, compiled once into the AAR class folder.
    app = set(R_PACKAGES + [app_pkg])
    for dirpath, _, files in os.walk(gen):
        for f in files:
            p = os.path.join(dirpath, f)
            pkg = os.path.relpath(dirpath, gen).replace('/', '.')
            strip_r(p)
            if pkg not in app:
                dest = os.path.join(gen_aar, os.path.relpath(p, gen))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.move(p, dest)
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(gen_aar) for f in fs]
    out = os.path.join(T, 'aar-r-classes')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    argfile = os.path.join(T, 'aar-r-files.txt')
    open(argfile, 'w').write('\n'.join(files))
    run('javac', '-nowarn', '-d', out, '@' + argfile)
    stamp('aapt', key)


def test_config():
    d = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n')
        f.write(f'android_resource_apk={os.path.join(T, "resources.ap_")}\n')
        f.write('android_custom_package=com.miratec.fasting\n')
    if os.path.isdir(os.path.join(T, 'aar-test-classes')):
        shutil.copytree(os.path.join(T, 'aar-test-classes'), os.path.join(T, 'test-classes'), dirs_exist_ok=True)


# ---------------------------------------------------------------- sources

def excluded():
    out = set()
    if os.path.exists(EXCLUDES):
        for line in open(EXCLUDES, encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line:
                out.add(line)
    return out


def stage():
    """target/stage/main: every source in the build; target/stage/kapt: the same less the committed generated files."""
    skip = excluded()
    for d in ('main', 'kapt'):
        shutil.rmtree(os.path.join(T, 'stage', d), ignore_errors=True)
    os.makedirs(os.path.join(T, 'stage', 'none'), exist_ok=True)
    roots = [(SRC, 'src/main/java/'), (STUBS, 'stubs/lib/')]
    for root, prefix in roots:
        if not os.path.isdir(root):
            continue
        for dirpath, _, files in os.walk(root):
            for f in files:
                if not (f.endswith('.kt') or f.endswith('.java')):
                    continue
                p = os.path.join(dirpath, f)
                rel = os.path.relpath(p, root)
                if prefix + rel in skip:
                    continue
                for d in ('main', 'kapt'):
                    if d == 'kapt' and GENERATED.search('/' + rel):
                        continue
                    dest = os.path.join(T, 'stage', d, rel)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    os.symlink(p, dest)


def reset_classes():
    classes = os.path.join(T, 'classes')
    shutil.rmtree(classes, ignore_errors=True)
    shutil.copytree(os.path.join(T, 'aar-classes'), classes)
    shutil.copytree(os.path.join(T, 'aar-r-classes'), classes, dirs_exist_ok=True)
    if os.path.isdir(os.path.join(ROOT, 'src/main/resources')):
        shutil.copytree(os.path.join(ROOT, 'src/main/resources'), classes, dirs_exist_ok=True)


def after_kapt():
    """Kapt's outputs that the first commit holds are dropped; the rest is staged for the compilers."""
    src = os.path.join(T, 'generated-sources/kapt/compile')
    out = os.path.join(T, 'stage/kapt-out')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    main = os.path.join(T, 'stage/main')
    for dirpath, _, files in os.walk(src):
        for f in files:
            p = os.path.join(dirpath, f)
            rel = os.path.relpath(p, src)
            if os.path.exists(os.path.join(main, rel)) or os.path.exists(os.path.join(SRC, rel)):
                continue
            if f.startswith('Dagger') and f.endswith('_HiltComponents_SingletonC.java'):
                continue  # made from the committed *_HiltComponents.java by the dagger-component javac pass
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy(p, dest)


def main():
    step = sys.argv[1]
    if step == 'prepare':
        prepare_aars()
        run_aapt()
        reset_classes()
        test_config()
        stage()
    elif step == 'after-kapt':
        after_kapt()
    elif step == 'stage':
        stage()
    elif step == 'res':
        prepare_aars()
        run_aapt()


if __name__ == '__main__':
    main()
