#!/bin/bash
# Called by Maven (antrun, generate-sources). Maven puts no AAR on a class path and Gradle's
# resource merging is not here, so: unpack each AAR that maven-dependency-plugin copied (its classes
# into target/classes, or target/test-classes for test-scope AARs), then make R and the resource APK
# with Debian's aapt, and tell Robolectric where they are.
set -e
T=$PWD/target
rm -rf "$T/aar/x" "$T/gen"; mkdir -p "$T/aar/x" "$T/gen" "$T/classes" "$T/test-classes/com/android/tools"
res=(); pkgs=()
for aar in "$T"/aar/all/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar/x/$n
  unzip -qo "$aar" -d "$d"
  out=$T/test-classes; [ -e "$T/aar/main/$n.aar" ] && out=$T/classes
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d "$out"; done
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id name=".."/> nor the API 31 attribute android:lStar
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#' {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -J "$T/gen" -F "$T/resources.ap_"
javac -nowarn -d "$T/classes" $(find "$T/gen" -name R.java)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.ralvalin.tara567
PROPS
