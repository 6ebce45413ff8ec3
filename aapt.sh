#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the aar libraries' classes onto the
# classpath, runs Debian's aapt over the app's and the libraries' resources to make R.java and
# the resource apk, and writes the config by which Robolectric finds them.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/aars $T/generated-sources/r $T/test-classes/com/android/tools $T/libres
for f in $T/aar-files/*.aar; do
    d=$T/aars/$(basename "$f" .aar)
    [ -d "$d" ] || unzip -qo "$f" -d "$d"
done
for aar in $T/aars/*/; do
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d $T/classes
    for j in "$aar"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
done
RES=()
PKGS=()
for aar in $T/aars/*/; do
    name=$(basename "$aar")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        # aapt 1 knows API 29's attributes only: drop the newer ones that the libraries use
        rm -rf "$T/libres/$name"; cp -r "$aar/res" "$T/libres/$name"
        python3 - "$T/libres/$name" <<'PY'
import os, re, shutil, sys
# aapt 1 predates lStar, <id>, <macro> and tolerates no repeated attr in one styleable
for d in os.listdir(sys.argv[1]):
    v = re.search(r'-v(\d+)', d)
    if v and int(v.group(1)) > 29: shutil.rmtree(os.path.join(sys.argv[1], d))
macros = {}
files = [os.path.join(d, f) for d, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
for f in files:
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()):
        macros[m.group(1)] = m.group(2).strip()
def styleable(m):
    seen = set()
    def attr(a):
        if a.group(1) in seen: return ''
        seen.add(a.group(1)); return a.group(0)
    return re.sub(r'<attr name="([^"]+)"\s*/>', attr, m.group(0))
for f in files:
    s = t = open(f).read()
    s = re.sub(r'\s*android:lStar="[^"]*"', '', s)
    s = re.sub(r'<attr name="android:lStar"\s*/>', '', s)
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
    s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    s = re.sub(r'"@id/', '"@+id/', s)
    s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
    s = re.sub(r'(<dimen name="[^"]+">)[0-9.]+%(</dimen>)', r'\g<1>0dp\2', s)
    s = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, s, flags=re.S)
    if s != t: open(f, 'w').write(s)
PY
        RES+=(-S "$T/libres/$name")
    fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    $([ -d src/main/assets ] && echo -A src/main/assets) \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_ --auto-add-overlay \
    --extra-packages "$EXTRA" --no-version-vectors
# the styleable index that androidx.core reads for android:lStar falls back on its own lStar
find $T/generated-sources/r -name R.java | xargs sed -i -E \
    's/^(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar=\3;/'
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.velredor.santa.santatracker
PROPS
