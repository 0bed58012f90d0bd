#!/usr/bin/env python3
"""The Android build steps that Maven lacks, run by the pom at generate-sources.

Unpacks each AAR that maven-dependency-plugin copied (its classes onto the class path, its res/ made
readable by Debian's aapt v1), links the app's resources with the libraries' through aapt into R and
the resource apk that Robolectric loads, writes each library's R from its R.txt, writes BuildConfig
and Robolectric's test_config.properties.

Usage: android.py BUILD_DIR BASE_URL VERSION_CODE VERSION_NAME
"""
import glob, os, re, subprocess, sys, zipfile

out, base_url, version_code, version_name = sys.argv[1:5]
out = os.path.abspath(out)
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
main = os.path.join(root, 'src', 'main')
gen = os.path.join(out, 'generated-sources', 'android')
classes = os.path.join(out, 'classes')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP = 'com.ellalix.learner'


def fix_res(res):
    """aapt v1 wants <item type="id">, no format on a framework attr in a styleable, no repeated attr,
    and every @id that a library names declared."""
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        s = o = open(f, encoding='utf-8').read()
        s = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
        s = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', s)

        def dedupe(m):
            seen, parts = set(), []
            for part in re.split(r'(?=<attr\b)', m.group(0)):
                a = re.match(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?/>', part.strip())
                if a:
                    if a.group(1) in seen:
                        part = part[part.index('/>') + 2:]
                    seen.add(a.group(1))
                parts.append(part)
            return ''.join(parts)
        s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, s, flags=re.S)
        if s != o:
            open(f, 'w', encoding='utf-8').write(s)
    ids = set()
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        ids |= set(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', open(f, encoding='utf-8', errors='replace').read()))
    if ids:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'aapt1_ids.xml'), 'w') as w:
            w.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')


def unzip(jar, dest, skip=lambda n: False):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if not skip(n):
                z.extract(n, dest)


libs = []
for aar in sorted(glob.glob(os.path.join(out, 'aars', '*.aar'))):
    dest = os.path.join(out, 'aar', os.path.basename(aar)[:-4])
    if not os.path.isdir(dest):
        unzip(aar, dest)
        for jar in glob.glob(os.path.join(dest, 'classes.jar')) + glob.glob(os.path.join(dest, 'libs', '*.jar')):
            unzip(jar, classes, lambda n: re.match(r'META-INF/.*\.(SF|RSA|DSA)$', n))
        if os.path.isdir(os.path.join(dest, 'res')):
            fix_res(os.path.join(dest, 'res'))
    package = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml')).read()).group(1)
    libs.append((package, dest))

os.makedirs(gen, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(main, 'AndroidManifest.xml'),
       '-I', FRAMEWORK, '-S', os.path.join(main, 'res')]
for _, dest in libs:
    if os.path.isdir(os.path.join(dest, 'res')) and os.listdir(os.path.join(dest, 'res')):
        cmd += ['-S', os.path.join(dest, 'res')]
if os.path.isdir(os.path.join(main, 'assets')):
    cmd += ['-A', os.path.join(main, 'assets')]
cmd += ['-J', gen, '--output-text-symbols', out, '-F', os.path.join(out, 'app.ap_')]
subprocess.run(cmd, check=True)

# Each library reads its own R: the names its R.txt lists, with the values aapt gave the app.
values = {}
for line in open(os.path.join(out, 'R.txt')):
    kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
    values[(rtype, name)] = (kind, value)
by_package = {}
for package, dest in libs:
    rtxt = os.path.join(dest, 'R.txt')
    if package == APP or not os.path.exists(rtxt):
        continue
    names = by_package.setdefault(package, set())
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in values:
            names.add((parts[1], parts[2]))
for package, names in by_package.items():
    types = {}
    for rtype, name in sorted(names):
        kind, value = values[(rtype, name)]
        types.setdefault(rtype, []).append('    public static %s %s = %s;\n' % (kind, name, value))
    body = ''.join('  public static final class %s {\n%s  }\n' % (t, ''.join(f)) for t, f in sorted(types.items()))
    path = os.path.join(gen, *package.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as w:
        w.write('package %s;\n\npublic final class R {\n%s}\n' % (package, body))

# BuildConfig: the backend's address from the build setting, and each endpoint the code reads as a
# path under it (SEND_OTP_API -> "send_otp").
fields = set()
for f in glob.glob(os.path.join(main, 'java', '**', '*.java'), recursive=True):
    fields |= set(re.findall(r'\bBuildConfig\.([A-Z][A-Z0-9_]*)', open(f, encoding='utf-8').read()))
config = {'BASE_URL': base_url, 'IMAGE_URL2': base_url + 'uploads/', 'VERSION_NAME': version_name,
          'APPLICATION_ID': APP, 'ACCESS_KEY': 'stand-in-access-key', 'SECRET_KEY': 'stand-in-secret-key',
          'S3_ENDPOINT': base_url + 's3'}
for name in sorted(fields):
    config.setdefault(name, re.sub(r'_API$', '', name).lower())
path = os.path.join(gen, *APP.split('.'))
with open(os.path.join(path, 'BuildConfig.java'), 'w') as w:
    w.write('package %s;\n\npublic final class BuildConfig {\n  public static final boolean DEBUG = true;\n'
            '  public static final int VERSION_CODE = %s;\n' % (APP, version_code))
    w.write(''.join('  public static final String %s = "%s";\n' % kv for kv in sorted(config.items())))
    w.write('}\n')

tools = os.path.join(out, 'test-classes', 'com', 'android', 'tools')
os.makedirs(tools, exist_ok=True)
with open(os.path.join(tools, 'test_config.properties'), 'w') as w:
    w.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
            % (os.path.join(main, 'AndroidManifest.xml'), os.path.join(out, 'app.ap_'), APP))
