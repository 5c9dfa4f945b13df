#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (classes onto target/classes, res/ for aapt),
# then runs Debian's aapt over the app's res/ and the libraries' res/ to make the R classes and
# the resource APK that Robolectric reads (through com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$(pwd)/target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res_args=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*'; done
    touch "$dir/.done"
  fi
  if [ "$name" != "${name#arouter-api}" ] && [ -f "$dir/.done" ] && [ ! -f "$dir/.jetified" ]; then
    # ARouter 1.5.2 still names support-library classes: point them at their AndroidX names.
    java -cp "$T/tools/asm-9.7.1.jar:$T/tools/asm-tree-9.7.1.jar:$T/tools/asm-commons-9.7.1.jar" \
      build/Jetify.java $T/classes com/alibaba/android/arouter
    touch "$dir/.jetified"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
done
packages=$(cat $T/aar/*/AndroidManifest.xml 2>/dev/null | grep -o 'package="[^"]*"' | sed 's/package="//;s/"//' | sort -u | tr '\n' ':')
packages="${packages}com.quanotra.longto.base:com.quanotra.longto.common:com.quanotra.longto.device:com.quanotra.longto.patrol:com.quanotra.longto.notify:com.quanotra.longto.map"
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$FRAMEWORK" --extra-packages "$packages" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.quanotra.longto.robot
PROPS
