#!/usr/bin/env bash
# Links src/main/java into target/src, less the files held out of the build (the pom's held.out,
# the first argument). Unpacks the AAR libraries that Maven copied to target/aar (classes.jar into target/classes,
# res/ into the resource step) and makes R and target/resources.ap_ with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/src && mkdir -p target/src
cp -as "$PWD/src/main/java/." target/src/
for f in ${1:-}; do rm "target/src/$f"; done
aar=target/aar
mkdir -p target/classes target/generated-sources/r
res=(-S src/main/res)
packages=com.ralsatec.core:com.taptap.sdk.update
for f in "$aar"/*.aar; do
  d="$aar/$(basename "$f" .aar)"
  mkdir -p "$d"
  (cd "$d" && unzip -qo "../$(basename "$f")" classes.jar AndroidManifest.xml 'res/*' 2>/dev/null || true)
  [ -f "$d/classes.jar" ] && (cd target/classes && unzip -qo "../../$d/classes.jar" -x "META-INF/*" >/dev/null)
  [ -d "$d/res" ] && res+=(-S "$d/res")
  packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
(cd "$aar/test" && unzip -qo monitor-*.aar classes.jar)
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml \
  "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ \
  --extra-packages "$packages"
