#!/usr/bin/env bash
# Generates R.java (app, com.bravozo.base and the libraries' packages) and packs the resources apk
# that Robolectric reads, with Debian's aapt 1; first unpacks the AARs that Maven copied to
# <build directory>/aar-files (res/ for aapt, classes.jar into the class output).
# Called by the pom: build/aapt.sh <build directory>.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$(realpath -m "${1:-target}")
res=() pkgs=(com.bravozo.base com.cynenix.rider com.cynenix.ticketing com.cynenix.ui com.cynenix.payment)
mkdir -p "$out/classes"
for a in "$out"/aar-files/*.aar; do
  d="$out/aars/$(basename "$a" .aar)"
  [ "$d" -nt "$a" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "$a" && if [ -d res ]; then
    # aapt 1 knows no <id> tag (newer AARs): write it as <item type="id">
    find res -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    # nor an @id that a later line of the file defines
    find res -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    # material 1.3's time picker sets one ConstraintLayout 2 attribute that 1.1.3 lacks
    find res -name '*.xml' -exec sed -i '/app:barrierMargin=/d' {} +
  fi && if [ -f classes.jar ]; then cd "$out/classes" && jar xf "$d/classes.jar" && rm -rf META-INF; fi)
done
for d in "$out"/aars/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.cardview keeps the fixed ids of src/main/java/androidx/cardview/R.java
  [ -n "$p" ] && [ -d "$d/res" ] && [ "$p" != androidx.cardview ] && pkgs+=("$p")
done
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=org.brarenor.mt.mobiletickets
PROPS
