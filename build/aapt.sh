# Generates R.java (app and library packages) and the resource apk Robolectric reads; run by Maven in generate-sources.
set -e
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=$(pwd)/target; RES=""; PKGS=""; i=0
rm -rf "$T/aar"; mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"
for scope in main test; do
  if [ $scope = main ]; then out=$T/classes; else out=$T/test-classes; fi
  for a in $(tr ':' ' ' < "$T/aar-$scope.txt"); do
    i=$((i+1)); d=$T/aar/$i-$(basename "$a" .aar)
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
    done
    # androidx AARs are needed only for their classes (immersionbar, easypermissions); their res clash with support's
    if [ $scope = main ] && [ "${a#*/androidx/}" = "$a" ]; then
      if [ -d "$d/res" ]; then RES="$RES -S $d/res"; fi
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
      if [ -n "$p" ]; then PKGS="$PKGS${PKGS:+:}$p"; fi
    fi
  done
done
rm -rf "$T/classes/META-INF" "$T/test-classes/META-INF"
ASSETS=""; if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$PKGS" -F "$T/resources.ap_"
