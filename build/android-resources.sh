#!/usr/bin/env bash
# Run by the pom (maven-antrun-plugin, generate-sources):  android-resources.sh <basedir> <target dir>
#  1. patches the unpacked AAR res for Debian's Android 10 aapt (BUILD-NOTES pitfall 6)
#  2. aapt -> R.java for the app and every AAR package (target/generated-sources/r)
#             + resource package target/resources.ap_   (skipped when nothing changed)
#  3. writes Robolectric's com/android/tools/test_config.properties into target/test-classes
set -euo pipefail
base=$1; target=$2
aars=$target/aars
rsrc=$target/generated-sources/r
apk=$target/resources.ap_
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
res=$base/src/main/res

if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  echo "android-resources.sh: needs Debian packages: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
[ -f "$manifest" ] || { echo "android-resources.sh: missing $manifest" >&2; exit 1; }

app_pkg=$(grep -o '[[:space:]]package="[^"]*"' "$manifest" | head -1 | sed 's/.*"\(.*\)"/\1/')
[ -n "$app_pkg" ] || { echo "android-resources.sh: no package= in $manifest" >&2; exit 1; }

# --- 1. patch AAR values for aapt (idempotent) ---
patch_files=$(grep -lE '<id[[:space:]]|android:lStar' "$aars"/*/res/values*/*.xml 2>/dev/null || true)
for f in $patch_files; do
  sed -i -E \
    -e 's#<id([[:space:]]+)name=#<item type="id"\1name=#g' \
    -e 's#</id>#</item>#g' \
    -e 's#<attr[[:space:]]+name="android:lStar"[[:space:]]*/>##g' \
    "$f"
done

# --- 2. aapt, only when an input is newer than the last resource package ---
inputs=("$manifest" "$aars" "$0")
[ -d "$res" ] && inputs+=("$res")
if [ -f "$apk" ] && [ -d "$rsrc" ] && [ -z "$(find "${inputs[@]}" -newer "$apk" -print -quit)" ]; then
  :  # up to date
else
  args=(package -f -m --auto-add-overlay --no-version-vectors -I "$framework" -M "$manifest")
  [ -d "$res" ] && args+=(-S "$res")         # app res first: highest priority
  pkgs=()
  for d in "$aars"/*/; do
    [ -d "$d/res" ] && args+=(-S "$d/res")
    if [ -f "$d/AndroidManifest.xml" ]; then
      p=$(grep -o '[[:space:]]package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/.*"\(.*\)"/\1/')
      [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
    fi
  done
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  [ -n "$extra" ] && args+=(--extra-packages "$extra")
  rm -rf "$rsrc"; mkdir -p "$rsrc"
  rm -f "$apk"
  printf '%q ' aapt "${args[@]}" -J "$rsrc" -F "$apk" >"$target/aapt.cmd"   # for re-running by hand
  if ! aapt "${args[@]}" -J "$rsrc" -F "$apk" >"$target/aapt.log" 2>&1; then
    cat "$target/aapt.log" >&2
    echo "android-resources.sh: aapt failed (full command in $target/aapt.cmd)" >&2
    exit 1
  fi
fi

# --- 3. Robolectric test config (what the Android Gradle plugin would write) ---
cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat >"$cfg/test_config.properties" <<PROPS
android_resource_apk=$apk
android_merged_manifest=$manifest
android_custom_package=$app_pkg
PROPS
