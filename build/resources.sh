#!/usr/bin/env bash
# Unpacks the AARs (target/aar), puts their classes on the class path (target/classes), and makes
# R for the app and every AAR's package and the resource APK that Robolectric reads (Debian's aapt).
set -euo pipefail
cd "$(dirname "$0")/.."
gen=target/generated-sources/r
config=target/test-classes/com/android/tools
rm -rf "$gen" target/aar/*/ && mkdir -p "$gen" target/classes "$config"
res=() packages=()
for file in target/aar/*.aar; do
  aar=${file%.aar}
  unzip -qo "$file" classes.jar 'res/*' AndroidManifest.xml -d "$aar" 2>/dev/null || true
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d target/classes
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  packages+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | cut -d'"' -f2)")
done
# this aapt reads ids declared as <item type="id">, not the shorter <id> of newer AARs
sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/' target/aar/*/res/values/values.xml
aapt package -f -m -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.dby.imeipro
PROPS
