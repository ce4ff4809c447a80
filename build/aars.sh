#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project's root: opens each aar in target/aars, puts
# its classes in target/classes, and has aapt compile the resources (target/resources.ap_, read
# by Robolectric) and write R for the app and every aar package.
set -euo pipefail
t=target
mkdir -p "$t/classes" "$t/generated-sources/r"
res=()
pkgs=()
for aar in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  rm -rf "$d"
  mkdir -p "$d"
  (cd "$d" && jar xf "../../aars/$(basename "$aar")")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$t/classes" && jar xf "../../$j"); fi
  done
  rm -rf "$t/classes/META-INF"
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
# androidx.core's R is committed (src/main/java/androidx/core/R.java); a second one would clash.
rm -f "$t/generated-sources/r/androidx/core/R.java"
