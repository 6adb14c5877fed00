#!/usr/bin/env bash
# Compiles src/main/res with the unpacked AARs' res into R.java (the app, each library package with
# resources, and com.lannolix.jawad.mainlibrary) and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
gen=target/generated-sources/r
mkdir -p "$gen"
res=()
pkgs=com.lannolix.jawad.mainlibrary
for aar in target/aar/*/; do
  [ -d "$aar/res" ] || continue
  res+=(-S "$aar/res")
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$pkgs" \
  -F target/resources.ap_
