#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied, puts their
# classes on the class paths and makes R and the resource package with Debian's aapt.
# Usage: android-resources.sh <build directory> <framework-res.apk>
set -euo pipefail
target=$1 framework=$2

unpack() { # <folder of AARs> <folder to unpack into> <classes folder>
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar) dir=$2/$(basename "$aar" .aar)
    [ -f "$3/.unpacked-$name" ] && continue
    rm -rf "$dir" && mkdir -p "$dir" "$3"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$3" && jar xf "$jar")
    done
    touch "$3/.unpacked-$name"
  done
}
unpack "$target/aars" "$target/aar" "$target/classes"
unpack "$target/test-aars" "$target/test-aar" "$target/test-aar-classes"

apk=$target/resources.ap_
if [ -f "$apk" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml -newer "$apk")" ]; then
  exit 0
fi
res=(-S src/main/res) packages=()
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
  "${res[@]}" --extra-packages "$extra" -J "$target/generated-sources/r" -F "$apk"
