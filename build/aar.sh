#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes go to
# target/classes, and aapt builds the libraries' R classes and target/resources.ap_ from the
# project's resources and theirs.
set -e
cd "$(dirname "$0")/.."
gen=target/generated-sources/aapt
rm -rf target/aar-x "$gen" && mkdir -p target/aar-x target/classes "$gen"
res=() pkgs=()
for aar in target/aar/*.aar; do
    x=target/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d target/classes
    [ -d "$x/res" ] && res+=(-S "$x/res")
    [ -f "$x/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml")")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J "$gen" -F target/resources.ap_
# The app's own R.java is committed with the ids that the code uses; public.xml pins the same ids.
rm "$gen/com/fenvidor/block/puzzle/free/relax/helper/R.java"
