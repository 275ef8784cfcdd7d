#!/usr/bin/env bash
# Build step run by Maven in generate-sources: lays out the compiled sources, unpacks the AARs,
# makes R with Debian's aapt and writes Robolectric's test config.
set -euo pipefail
T=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
APP_PKG=com.talrovan.heimlich.tool
FW=/usr/share/android-framework-res/framework-res.apk

# 1. The compiled sources: each line of build/sources.txt (file, directory or glob under src/main/java)
#    is linked into $T/src-main with its package layout (the misplaced root src/main/kotlin is folded in).
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
cd "$ROOT/src/main/java"
grep -v -e '^#' -e '^\s*$' "$ROOT/build/sources.txt" | while read -r entry; do
  for p in $entry; do
    find "$p" -type f \( -name '*.java' -o -name '*.kt' \) 2>/dev/null
  done
done | sort -u | while read -r f; do
  rel=${f#./}; rel=${rel#src/main/kotlin/}
  mkdir -p "$T/src-main/$(dirname "$rel")"
  ln -sf "$ROOT/src/main/java/$f" "$T/src-main/$rel"
done
cd "$ROOT"

# 2. AARs: classes onto the classpath (target/classes), resources patched for aapt v1.
mkdir -p "$T/aar" "$T/classes"
resdirs=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar); d="$T/aar/$n"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$a" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
    [ -d "$d/res" ] && python3 "$ROOT/build/patch_res.py" "$d/res"
    touch "$d/.done"
  fi
  if [ ! -f "$T/classes/.aar-$n" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? = 11 ]; fi
    done
    touch "$T/classes/.aar-$n"
  fi
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
done

# 3. R: app resources first, then each AAR's.
gen="$T/generated-sources/r"; rm -rf "$gen"; mkdir -p "$gen"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FW" \
  -J "$gen" -F "$T/resources.ap_" "${assets[@]}" --custom-package "$APP_PKG" -S src/main/res "${resdirs[@]}"
python3 build/library_r.py "$gen" "$APP_PKG" "$T"/aar/*/

# 4. Robolectric reads the merged manifest, resources and assets from here.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
