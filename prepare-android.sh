#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of every AAR dependency on the class
# paths and makes R and the resource APK with Debian's aapt.
# Usage: prepare-android.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
cd "$(dirname "$0")"
mkdir -p "$target/aar/unpacked" "$target/classes" "$target/test-classes" "$target/tmp" "$target/android" "$target/generated-sources/r"

res=(-S src/main/res)
packages=()
for aar in "$target"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  out="$target/aar/unpacked/$name"
  [ -d "$out" ] || unzip -q -o "$aar" -d "$out"
  if [ -f "$target/aar/main/$name.aar" ]; then classes="$target/classes"; else classes="$target/test-classes"; fi
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$classes"
  done
  [ -f "$target/aar/main/$name.aar" ] || continue
  [ -d "$out/res" ] && res+=(-S "$out/res")
  if [ -s "$out/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" "${assets[@]}" \
  --custom-package com.zalnovio.rongshi --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/android/resources.ap_"
